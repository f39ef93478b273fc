/*
 * A category id and display name that can be written to a Parcel.
 */
package com.soldavik.minecraft.mods.models;

import android.os.Parcel;
import android.os.Parcelable;

/** A category that the mods can be filtered by. */
public final class Filter implements Parcelable {
    public static final Parcelable.Creator<Filter> CREATOR = new Parcelable.Creator<Filter>() {
        public Filter createFromParcel(Parcel parcel) {
            // Reads id then name, the same order writeToParcel writes them; changing one side
            // alone corrupts both fields.
            return new Filter(parcel.readLong(), parcel.readString());
        }

        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    public final long id;
    public final String name;

    public Filter(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public int hashCode() {
        // Hashes the id alone, so the name plays no part in hashing.
        return Long.hashCode(id);
    }

    public String toString() {
        return "Filter(id=" + id + ", name=" + name + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(name);
    }

    public int describeContents() {
        return 0;
    }
}
