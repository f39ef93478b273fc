/*
 * Pairs a Filter with an observable on/off flag for data binding, and can travel through a Parcel.
 * toggle flips the flag, remembers the value from before the first flip in savedState, and
 * notifies bound views. Only the filter and the flag are written to a Parcel, so a rebuilt
 * instance starts with onToggle and savedState null.
 */
package com.soldavik.minecraft.mods.models;

import androidx.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class FilterValue extends BaseObservable implements Parcelable {

    /**
     * Android uses this creator to rebuild instances from a Parcel; it must read fields in the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<FilterValue> CREATOR = new FilterValue.Creator();
    public final Filter filter;
    public boolean value;
    public Function0<Unit> onToggle;
    /** The value before the first toggle since the last apply; null when unchanged. */
    public Boolean savedState;

    public FilterValue(Filter filter, boolean value) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
        this.value = value;
    }

    public Filter getCategory() { return filter; }

    public boolean isSelected() { return value; }

    public boolean getSelected() { return value; }

    public void toggle() {
        // Only the first toggle records the old value. Starting at true, one toggle gives value
        // false with savedState true, and a second gives value true with savedState still true.
        if (savedState == null) savedState = value;
        value = !value;
        // Tells every observer that all bound properties may have changed, so views reading
        // isSelected or getSelected refresh.
        notifyChange();
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterValue)) return false;
        FilterValue that = (FilterValue) o;
        if (this.filter != that.filter) return false;
        return this.value == that.value;
    }

    public int hashCode() {
        // Uses the same two fields as equals, adding 1 for a selected value and 0 otherwise.
        int result = this.filter.hashCode();
        result = 31 * result + (this.value ? 1 : 0);
        return result;
    }

    public String toString() {
        return "FilterValue(filter=" + this.filter + ", _value=" + this.value + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The filter writes its own fields first, then the flag follows as 1 or 0;
        // createFromParcel reads back in this order.
        this.filter.writeToParcel(out, flags);
        out.writeInt(this.value ? 1 : 0);
    }

    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator {

        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The Filter is read first, then any non-zero int becomes true, matching the 1/0
            // written above.
            return new FilterValue((Filter) Filter.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        public Object[] newArray(int size) {
            return new FilterValue[size];
        }
    }

}
