/*
 * Holds the "name", "uuid" and "version" entries of a manifest header, filled by Gson through the
 * SerializedName keys. Every field starts null. Equality and hashing compare all three fields
 * null-safely, so two empty headers are equal.
 */
package com.soldavik.minecraft.mods.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Header {

    @SerializedName("name")
    public String name = null;

    @SerializedName("uuid")
    public String uuid = null;

    @SerializedName("version")
    public List<Integer> version = null;

    public Header() {
        this(null);
    }

    // The argument is ignored; every field keeps its default.
    public Header(Object o) {
    }

    public String toString() {
        return "Header(name=" + this.name + ", uuid=" + this.uuid + ", version=" + this.version + ")";
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Header)) return false;
        Header that = (Header) o;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.uuid, that.uuid)) return false;
        return Intrinsics.areEqual(this.version, that.version);
    }

    public int hashCode() {
        int result;
        // Null fields count as 0 and the rest are folded with 31, in the same field order that
        // equals checks.
        result = this.name == null ? 0 : this.name.hashCode();
        result = 31 * result + (this.uuid == null ? 0 : this.uuid.hashCode());
        result = 31 * result + (this.version == null ? 0 : this.version.hashCode());
        return result;
    }

}
