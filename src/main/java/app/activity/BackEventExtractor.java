/*
 * Converts between platform BackEvent objects and their four raw values: each extract method reads
 * one value, and createBackEvent builds a new event from all four.
 */
package app.activity;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackEventExtractor {

    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final BackEventExtractor INSTANCE = new BackEventExtractor();

    public final float extractTouchX(BackEvent backEvent) {
        // Every extract method throws on a null event before calling the getter.
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float extractTouchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }

    public final float extractProgress(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int extractSwipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    /**
     * Takes only primitives, so unlike the extract methods there is nothing to null-check.
     */
    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }
}
