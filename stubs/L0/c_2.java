// Shim: L0.c_2 is androidx.sqlite.db.SupportSQLiteDatabase (held, as the real one is final);
// s(sql) is execSQL.
package L0;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class c_2 {
    public final SupportSQLiteDatabase db;

    public c_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void s(String sql) {
        db.execSQL(sql);
    }
}
