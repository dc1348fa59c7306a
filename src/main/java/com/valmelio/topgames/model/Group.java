package com.valmelio.topgames.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Группа категорий со своим цветом.
 */
public class Group implements Parcelable {
    private final String title;
    /**
     * A packed ARGB colour, as in 0xFF1565C0: opaque alpha, then red 0x15, green 0x65, blue 0xC0.
     */
    private final int color;
    private final List<Category> categories;

    public Group(String title, int color, List<Category> categories) {
        this.title = title;
        this.color = color;
        this.categories = categories;
    }

    /**
     * Reads title, colour, then categories, matching writeToParcel; each category parcels its own
     * elements.
     */
    protected Group(Parcel in) {
        title = in.readString();
        color = in.readInt();
        categories = in.createTypedArrayList(Category.CREATOR);
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    public List<Category> getCategories() {
        return categories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(color);
        dest.writeTypedList(categories);
    }
}
