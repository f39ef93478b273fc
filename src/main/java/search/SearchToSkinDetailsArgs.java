/*
 * Navigation directions with the same argument handling as SearchToDetailsArgs, differing only in
 * the action id and the toString label. One non-null Mod is kept under "data". getArguments builds
 * a fresh Bundle from it, using putParcelable when the Mod class implements Parcelable and
 * otherwise putSerializable when it implements Serializable. Equality and hashing follow the
 * stored Mod, and the getClass check in equals means instances of the two direction classes are
 * never equal.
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

public final class SearchToSkinDetailsArgs implements NavDirections {
    public final HashMap arguments = new HashMap();
    public SearchToSkinDetailsArgs(Mod data) {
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
            // The branch is decided by the interfaces Mod declares; a null entry also goes to
            // putParcelable.
            if (Parcelable.class.isAssignableFrom(Mod.class) || data == null) {
                result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(Mod.class)) {
                result.putSerializable("data", (Serializable) Serializable.class.cast(data));
            } else {
                // Reached only when Mod implements neither Parcelable nor Serializable, and then
                // on every call.
                throw new UnsupportedOperationException(Mod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @IdRes
    @Override
    public int getActionId() {
        // Fixed action resource id, used for navigation and also by hashCode.
        return 2131296334;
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
        SearchToSkinDetailsArgs that = (SearchToSkinDetailsArgs) object;
        // Catches the case where one map has lost the key while the other still holds it.
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        // Two null entries count as equal; otherwise Mod.equals decides.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    /**
     * The result is 31 * (31 + dataHash) + getActionId(). With a null data, dataHash is 0, giving
     * 961 + getActionId().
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
        return "ActionSearchFragmentToDetailsSkinFragment(actionId=" + getActionId() + "){"
                + "data=" + getData()
                + "}";
    }
}
