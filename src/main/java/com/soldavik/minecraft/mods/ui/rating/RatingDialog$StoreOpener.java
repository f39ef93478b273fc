/*
 * Opens the app's store listing when invoked, ignoring the value it receives. It first tries a
 * market URI restricted to the store app's package. If starting that activity throws, it starts a
 * plain VIEW intent for the store web page instead.
 */
package com.soldavik.minecraft.mods.ui.rating;

import android.content.Intent;
import android.net.Uri;

import core.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RatingDialog$StoreOpener extends Lambda implements Function1 {
    public final RatingDialog dialog;

    public RatingDialog$StoreOpener(RatingDialog ratingDialog) {
        super(1);
        this.dialog = ratingDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The incoming value must be a non-null Boolean, or unboxing it throws; its true or false
        // value does not change what happens.
        Uri parse = Uri.parse("market://details?id=".concat("com.example.minecraft.mods"));
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        // Limits the intent to the store app's package, so no other handler is offered.
        intent.setPackage("com.android.vending");
        // NO_HISTORY | NEW_DOCUMENT | MULTIPLE_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        RatingDialog ratingDialog = this.dialog;
        Object result;
        // Any Throwable from startActivity, such as having no activity to handle the intent, is
        // captured as a failure value instead of propagating.
        try {
            ratingDialog.startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // falls back to the store web page when the store app could not be opened
        if (Result.exceptionOrNull(result) != null) {
            // This second start is outside the try block, so an exception here propagates out of
            // invoke.
            ratingDialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=".concat("com.example.minecraft.mods"))));
        }
        return Unit.INSTANCE;
    }
}
