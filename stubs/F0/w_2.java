// Shim: F0.w_2 is androidx.room.RoomDatabase. e/d/i/h/f are what createOpenHelper,
// createInvalidationTracker, getRequiredTypeConverters, getRequiredAutoMigrationSpecs and
// getAutoMigrations call; a is the open database, g the callbacks (w_2.b_2, a = onOpen); l(db) is
// internalInitInvalidationTracker.
package F0;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class w_2 extends RoomDatabase {
    public volatile L0.c_2 a;
    public List<? extends b_2> g;

    public abstract K0.c_2 e(c_2 config);

    public abstract k_2 d();

    public abstract Map<Class<?>, List<Class<?>>> i();

    public abstract Set<Class<Object>> h();

    public abstract List f(LinkedHashMap autoMigrationSpecs);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new c_2(config)).helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return i();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return (Set) h();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return f(new LinkedHashMap<>(specs));
    }

    @Override
    public void init(DatabaseConfiguration config) {
        super.init(config);
        if (mCallbacks != null) {
            List<b_2> callbacks = new ArrayList<>();
            for (Callback callback : mCallbacks) {
                callbacks.add(new b_2(callback));
            }
            g = callbacks;
        }
    }

    // Called right after "a = db" on open, so the real mDatabase is set here too.
    public void l(L0.c_2 db) {
        mDatabase = db.db;
        internalInitInvalidationTracker(db.db);
    }

    public static class b_2 {
        public final Callback callback;

        public b_2(Callback callback) {
            this.callback = callback;
        }

        public void a(L0.c_2 db) {
            callback.onOpen(db.db);
        }
    }
}
