/*
 * Copies the four values of a platform BackEvent into final fields at construction, reading each
 * through BackEventExtractor, so later code works with the copy rather than the event.
 */
package app.activity;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for data from a {@link android.window.BackEvent}.
 */
public final class BackEventCompat {
    public final float touchX;

    public final float touchY;

    public final float progress;

    public final int swipeEdge;

    public BackEventCompat(BackEvent backEvent) {
        // A null event throws here before any value is read.
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        this.touchX = BackEventExtractor.INSTANCE.extractTouchX(backEvent);
        this.touchY = BackEventExtractor.INSTANCE.extractTouchY(backEvent);
        this.progress = BackEventExtractor.INSTANCE.extractProgress(backEvent);
        this.swipeEdge = BackEventExtractor.INSTANCE.extractSwipeEdge(backEvent);
    }

    @Override
    public final String toString() {
        // Yields a string such as BackEventCompat{touchX=0.0, touchY=0.0, progress=0.5,
        // swipeEdge=0}.
        return "BackEventCompat{"
                + "touchX=" + touchX
                + ", touchY=" + touchY
                + ", progress=" + progress
                + ", swipeEdge=" + swipeEdge
                + '}';
    }
}
