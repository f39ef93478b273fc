/*
 * Holds the single navigation argument, type, taken from a fragment's Bundle. fromBundle fills the
 * map, with "skins" as the default when the key is absent. getType, equals, hashCode and toString
 * each read only that one entry.
 */
package app.mods.ui;

import android.os.Bundle;

import java.util.HashMap;

public final class ModsFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static ModsFragmentArgs fromBundle(Bundle bundle) {
        ModsFragmentArgs modsFragmentArgs = new ModsFragmentArgs();
        bundle.setClassLoader(ModsFragmentArgs.class.getClassLoader());
        // A present key holding null throws instead of falling back to the default.
        if (bundle.containsKey("type")) {
            String string = bundle.getString("type");
            if (string != null) {
                modsFragmentArgs.arguments.put("type", string);
            } else {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
        } else {
            modsFragmentArgs.arguments.put("type", "skins");
        }
        return modsFragmentArgs;
    }

    public final String getType() {
        return (String) this.arguments.get("type");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ModsFragmentArgs modsFragmentArgs = (ModsFragmentArgs) obj;
        // Key presence is compared first, so an instance with no type entry never equals one made
        // by fromBundle.
        if (this.arguments.containsKey("type") != modsFragmentArgs.arguments.containsKey("type")) {
            return false;
        }
        return getType() == null ? modsFragmentArgs.getType() == null : getType().equals(modsFragmentArgs.getType());
    }

    @Override
    public final int hashCode() {
        // For example, type "skins" gives 31 + "skins".hashCode(), and no type gives 31.
        return 31 + (getType() != null ? getType().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ModsFragmentArgs{type=" + getType() + "}";
    }
}
