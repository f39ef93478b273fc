/*
 * Models a manifest document, whose JSON keys "format_version", "header" and "modules" map onto
 * the three fields and stay null until Gson sets them. Equality and hashing compare all three
 * fields with null-safe checks, and the nested header and module list are compared through their
 * own equals. toString prints every field for logging.
 */
package com.soldavik.minecraft.mods.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Manifest {

    @SerializedName("format_version")
    public Integer formatVersion = null;

    @SerializedName("header")
    public Header header = null;

    @SerializedName("modules")
    public List<ModulesItem> modules = null;

    public Manifest() {
        this(null);
    }

    // The argument is ignored; every field keeps its default.
    public Manifest(Object o) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Manifest)) return false;
        Manifest that = (Manifest) o;
        if (!Intrinsics.areEqual(formatVersion, that.formatVersion)) return false;
        // The comparison moves into Header.equals, so two manifests match only when name, uuid and
        // version in their headers match as well.
        if (!Intrinsics.areEqual(header, that.header)) return false;
        return Intrinsics.areEqual(modules, that.modules);
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, and the rest are combined with 31 in the same order that
        // equals compares them.
        int result = formatVersion == null ? 0 : formatVersion.hashCode();
        result = 31 * result + (header == null ? 0 : header.hashCode());
        result = 31 * result + (modules == null ? 0 : modules.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Manifest(formatVersion=" + formatVersion + ", header=" + header + ", modules=" + modules + ")";
    }

}
