/*
 * A mod record used three ways: parsed from JSON with Gson, stored by Room while it is a
 * favourite, and passed between components as a Parcelable. Bindings observe it as a
 * BaseObservable, and setProgress is the only setter that notifies them. Each serialized name
 * matches its column name, so the JSON and the table use the same keys.
 */
package com.soldavik.minecraft.mods.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.soldavik.minecraft.mods.App;

/**
 * One mod, read from assets/<type id>.json and kept in the table mods while it is a favourite.
 * progress runs 0 (not downloaded) .. 10000 (downloaded) and notifies BR id 5.
 */
@Entity(tableName = "mods")
public class Mod extends BaseObservable implements Parcelable {
    /**
     * Room's key, and also the id that isFavourite looks up and that the image URLs use.
     */
    @PrimaryKey @NonNull @ColumnInfo(name = "primary_id") @SerializedName("primary_id")
    public String primaryId = "";
    public Long id;
    @ColumnInfo(name = "title") @SerializedName("title")
    public String name;
    public String objectId;
    public String description;
    @ColumnInfo(name = "countImages") @SerializedName("countImages")
    public Integer imageCount;
    @ColumnInfo(name = "fileSize") @SerializedName("fileSize")
    public Double size;
    public Integer priority;
    public Integer pack;
    public String version;
    public Long addDate;
    @ColumnInfo(name = "installs") @SerializedName("installs")
    public Long downloads;
    public Long likes;
    public Type type;
    /**
     * Stored as category; ModsViewModel builds its filter list from these values.
     */
    @ColumnInfo(name = "category") @SerializedName("category")
    public int categoryId;
    /**
     * Set to the current time by FavouriteDataSource.setFavourite.
     */
    public long favouriteDate;
    /**
     * Ignored by Room, skipped by Gson's default settings because it is transient, and not written
     * to the Parcel, so every copy starts at 0.
     */
    @Ignore
    public transient int progress;

    public Mod() {
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Notifies observers of id 5, so bound views such as the progress button refresh.
        notifyPropertyChanged(5);
    }

    public String getImageUrl() {
        return getImageUrl(0);
    }

    public String getImageUrl(int index) {
        // For example, primaryId ab and index 2 give the server URL followed by /images/ab_2.png.
        return App.Companion.getServerUrl() + "/images/" + primaryId + "_" + index + ".png";
    }

    public String getFileUrl() {
        return App.Companion.getServerUrl() + "/files/" + objectId;
    }

    public String getDetails() {
        // Returns null when there is no version, so a bound text view shows nothing.
        return version == null ? null : "Minecraft " + version;
    }

    public static String format(Double size) {
        return size + " Mb";
    }

    public static String format(Long count) {
        // Null counts show as 0; other values print unformatted, so 12000 shows as 12000.
        return count == null ? "0" : count.toString();
    }

    protected Mod(Parcel in) {
        primaryId = in.readString();
        // readValue returns null where writeValue wrote null, which keeps the boxed fields
        // nullable.
        id = (Long) in.readValue(null);
        name = in.readString();
        objectId = in.readString();
        description = in.readString();
        imageCount = (Integer) in.readValue(null);
        size = (Double) in.readValue(null);
        priority = (Integer) in.readValue(null);
        pack = (Integer) in.readValue(null);
        version = in.readString();
        addDate = (Long) in.readValue(null);
        downloads = (Long) in.readValue(null);
        likes = (Long) in.readValue(null);
        String t = in.readString();
        // Stored by enum name; a name missing from Type throws IllegalArgumentException.
        type = t == null ? null : Type.valueOf(t);
        categoryId = in.readInt();
        favouriteDate = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order must stay the same as in the Parcel constructor.
        dest.writeString(primaryId);
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(objectId);
        dest.writeString(description);
        dest.writeValue(imageCount);
        dest.writeValue(size);
        dest.writeValue(priority);
        dest.writeValue(pack);
        dest.writeString(version);
        dest.writeValue(addDate);
        dest.writeValue(downloads);
        dest.writeValue(likes);
        dest.writeString(type == null ? null : type.name());
        dest.writeInt(categoryId);
        dest.writeLong(favouriteDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Mod> CREATOR = new Creator<Mod>() {
        @Override
        public Mod createFromParcel(Parcel in) {
            return new Mod(in);
        }

        @Override
        public Mod[] newArray(int size) {
            return new Mod[size];
        }
    };
}
