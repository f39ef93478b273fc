// Shim: F0.x_2 is androidx.room.RoomOpenHelper; x_2.a_2 its Delegate (a createAllTables, b dropAllTables,
// c onCreate, d onOpen, e onPreMigrate, f onValidateSchema); x_2.b_2 its ValidationResult (message, valid).
package F0;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class x_2 extends RoomOpenHelper {
    public x_2(c_2 config, a_2 delegate, String identityHash, String legacyHash) {
        super(config.config, delegate, identityHash, legacyHash);
    }

    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        public abstract void a(L0.c_2 db);

        public abstract void b(L0.c_2 db);

        public abstract void c(L0.c_2 db);

        public abstract void d(L0.c_2 db);

        public abstract void e(L0.c_2 db);

        public abstract b_2 f(L0.c_2 db);

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            a(new L0.c_2(db));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            b(new L0.c_2(db));
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            c(new L0.c_2(db));
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            d(new L0.c_2(db));
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            e(new L0.c_2(db));
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return f(new L0.c_2(db));
        }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(String expectedFoundMsg, boolean isValid) {
            super(isValid, expectedFoundMsg);
        }
    }
}
