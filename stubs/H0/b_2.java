// Shim: H0.b_2 is androidx.room.util.DBUtil; a(db) is dropFtsSyncTriggers.
package H0;

import androidx.room.util.DBUtil;

public final class b_2 {
    public static void a(L0.c_2 db) {
        DBUtil.dropFtsSyncTriggers(db.db);
    }
}
