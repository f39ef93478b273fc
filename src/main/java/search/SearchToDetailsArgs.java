/*
 * Navigation directions that carry one Mod under the key "data" to the destination of a fixed
 * action id. The constructor rejects null. Each call to getArguments copies the stored Mod into a
 * new Bundle, choosing putParcelable or putSerializable by the interfaces the Mod class
 * implements. equals and hashCode both follow the stored Mod, so two instances built from equal
 * Mods compare equal.
 */
package search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldavik.minecraft.mods.models.Mod;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class SearchToDetailsArgs implements NavDirections {
    /**
     * Keyed by argument name; getData, getArguments, equals and hashCode all read the "data"
     * entry.
     */
    public final HashMap arguments = new HashMap();
    public SearchToDetailsArgs(Mod data) {
        if (data == null) {
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        arguments.put("data", data);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (arguments.containsKey("data")) {
            Mod data = (Mod) arguments.get("data");
            // The check looks at the Mod class, not the instance, so every call takes the same
            // branch. A null value, possible only if the map was changed after construction, is
            // stored through putParcelable.
            if (Parcelable.class.isAssignableFrom(Mod.class) || data == null) {
                result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(Mod.class)) {
                result.putSerializable("data", (Serializable) Serializable.class.cast(data));
            } else {
                // Reached only when Mod implements neither interface, and then on every call.
                throw new UnsupportedOperationException(Mod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @IdRes
    @Override
    public int getActionId() {
        // Constant navigation action resource id, which is also mixed into hashCode.
        return 2131296333;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Mod getData() {
        return (Mod) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SearchToDetailsArgs that = (SearchToDetailsArgs) object;
        // Key presence is compared first, so a missing key and a key mapped to null stay unequal.
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        // The comparison handles null: two null entries count as equal, otherwise Mod.equals
        // decides.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    /**
     * For data hash h and action id getActionId(), the result is 31 * (31 + h) + getActionId(). For
     * h = 0 that gives 961 + getActionId().
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionSearchFragmentToDetailsFragment(actionId=" + getActionId() + "){"
                + "data=" + getData()
                + "}";
    }
}
