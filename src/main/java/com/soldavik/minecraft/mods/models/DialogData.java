/*
 * Holds the texts and a click action for a two-button dialog, with value equality over all six
 * fields. The second constructor takes a bit mask: every set bit forces one parameter to null. The
 * no-argument constructor passes a full mask, so every field ends up null.
 */
package com.soldavik.minecraft.mods.models;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DialogData {

    public final String title, message, buttonLeftTitle, buttonRightTitle;
    public final Function0<Unit> onClickLeft, onClickRight;

    public DialogData() {
        // Mask 63 is 1+2+4+8+16+32, which sets every bit the other constructor checks, so all
        // fields come out null.
        this(null, null, null, null, null, 63);
    }

    public DialogData(String title, String message, String buttonLeftTitle, String buttonRightTitle, Function0 function0, int mask) {
        // Bit 1 clears title, 2 message, 4 buttonLeftTitle, 8 buttonRightTitle and 32 the click
        // action. For example, mask 5 (1+4) keeps message, buttonRightTitle and function0 as
        // passed but nulls title and buttonLeftTitle.
        title = (mask & 1) != 0 ? null : title;
        message = (mask & 2) != 0 ? null : message;
        buttonLeftTitle = (mask & 4) != 0 ? null : buttonLeftTitle;
        buttonRightTitle = (mask & 8) != 0 ? null : buttonRightTitle;
        function0 = (mask & 32) != 0 ? null : function0;
        this.title = title;
        this.message = message;
        this.buttonLeftTitle = buttonLeftTitle;
        this.buttonRightTitle = buttonRightTitle;
        this.onClickLeft = null;
        this.onClickRight = function0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DialogData)) return false;
        DialogData that = (DialogData) o;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(message, that.message)) return false;
        if (!Intrinsics.areEqual(buttonLeftTitle, that.buttonLeftTitle)) return false;
        if (!Intrinsics.areEqual(buttonRightTitle, that.buttonRightTitle)) return false;
        if (!Intrinsics.areEqual(onClickLeft, that.onClickLeft)) return false;
        return Intrinsics.areEqual(onClickRight, that.onClickRight);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds each field in order with multiplier 31, counting null as 0, so objects that are
        // equal above always get the same hash.
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (message == null ? 0 : message.hashCode());
        result = 31 * result + (buttonLeftTitle == null ? 0 : buttonLeftTitle.hashCode());
        result = 31 * result + (buttonRightTitle == null ? 0 : buttonRightTitle.hashCode());
        result = 31 * result + (onClickLeft == null ? 0 : onClickLeft.hashCode());
        result = 31 * result + (onClickRight == null ? 0 : onClickRight.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DialogData(title=" + title + ", message=" + message + ", buttonLeftTitle=" + buttonLeftTitle + ", buttonRightTitle=" + buttonRightTitle + ", onClickLeft=" + onClickLeft + ", onClickRight=" + onClickRight + ")";
    }

}
