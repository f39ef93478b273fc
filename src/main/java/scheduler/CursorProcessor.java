package scheduler;

import android.database.Cursor;

import com.smarteist.autoimageslider.SliderView;

import f2.v_2;

/**
 * target's type depends on the method called: f2.d_2 for c() and v_2 for apply. A mismatch fails
 * the cast.
 */
public final class CursorProcessor implements g2.b_2.a_2, v_2.a_2, SliderView.b_2 {
    public final Object target;

    public CursorProcessor(Object target) {
        this.target = target;
    }

    @Override
    public final Object c() {
        return ((f2.d_2) this.target).a();
    }

    @Override
    public final Object apply(Object obj) {
        v_2 store = (v_2) this.target;
        Cursor cursor = (Cursor) obj;
        V1.c_2 ignored = v_2.y;
        store.getClass();
        // Each row holds an id and a text value, both reported as having reached the retry limit.
        while (cursor.moveToNext()) {
            // Column 0 is read as int and column 1 as string, so the query must select them in
            // that order.
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            store.c(i, b2.c_2.a_2.MAX_RETRIES_REACHED, string);
        }
        // Always returns null. Only the per-row side effect matters.
        return null;
    }
}
