/*
 * Turns a view click into a handler call that carries a fixed number, so one binding can tell its
 * buttons apart by that id.
 */
package app.mods.callback;

import android.view.View;

/**
 * Click listener of the bindings: reports its source id to the binding's handler.
 */
public final class ClickListener implements View.OnClickListener {
    public interface ClickHandler {
        void _onClick(int sourceId);
    }

    final ClickHandler handler;
    final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler._onClick(sourceId);
    }
}
