/*
 * Text view that starts at three lines and switches maxLines between COLLAPSED and
 * Integer.MAX_VALUE on each tap. Any other maxLines set elsewhere becomes COLLAPSED on the next
 * tap.
 */
package com.soldavik.minecraft.mods.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A description that shows three lines until tapped; a tap toggles the whole text. */
public class CollapseTextView extends AppCompatTextView {
    static final int COLLAPSED = 3;

    public CollapseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED);
        setOnClickListener(v -> setMaxLines(getMaxLines() == COLLAPSED ? Integer.MAX_VALUE : COLLAPSED));
    }

    public void setBody(String body) {
        setText(body);
    }
}
