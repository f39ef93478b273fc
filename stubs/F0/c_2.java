// Shim: F0.c_2 is androidx.room.DatabaseConfiguration (held); a context, b name, c the open-helper factory.
package F0;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class c_2 {
    public final DatabaseConfiguration config;
    public final Context a;
    public final String b;
    public final K0.c_2.Factory c;

    public c_2(DatabaseConfiguration config) {
        this.config = config;
        a = config.context;
        b = config.name;
        c = new K0.c_2.Factory(config.sqliteOpenHelperFactory);
    }
}
