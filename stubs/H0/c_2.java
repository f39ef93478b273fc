// Shim: H0.c_2 is androidx.room.util.TableInfo (held, as the real one is final); a(db, name) is read;
// H0.c_2.a_2 is TableInfo.Column with the arguments (pk position, created from, name, type, default, not null).
package H0;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class c_2 {
    public final TableInfo info;

    public c_2(TableInfo info) {
        this.info = info;
    }

    public c_2(String name, Map<String, a_2> columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> real = new HashMap<>();
        for (Map.Entry<String, a_2> column : columns.entrySet()) {
            real.put(column.getKey(), column.getValue().column);
        }
        info = new TableInfo(name, real, foreignKeys, indices);
    }

    public static c_2 a(L0.c_2 db, String tableName) {
        return new c_2(TableInfo.read(db.db, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && info.equals(((c_2) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class a_2 {
        public final TableInfo.Column column;

        public a_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}
