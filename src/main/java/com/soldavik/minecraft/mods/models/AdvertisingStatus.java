/*
 * Holds an advertising id and an on/off status read from JSON keys "id" and "status", both null
 * until parsing fills them. Equality, hash and text form cover both fields, and null values are
 * treated as equal to each other.
 */
package com.soldavik.minecraft.mods.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingStatus {

    @SerializedName("id")
    public final String adId = null;

    @SerializedName("status")
    public final Boolean adStatus = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdvertisingStatus)) return false;
        AdvertisingStatus that = (AdvertisingStatus) o;
        if (!Intrinsics.areEqual(adId, that.adId)) return false;
        return Intrinsics.areEqual(adStatus, that.adStatus);
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, keeping hashCode consistent with the null-safe equals above.
        int result = adId == null ? 0 : adId.hashCode();
        result = 31 * result + (adStatus == null ? 0 : adStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AdvertisingStatus(id=" + adId + ", status=" + adStatus + ")";
    }

}
