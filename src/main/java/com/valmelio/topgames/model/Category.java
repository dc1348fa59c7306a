package com.valmelio.topgames.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Категория с картинкой и списком элементов.
 */
public class Category implements Parcelable {
    private final String title;
    private final Uri image;
    private final List<Element> elements;

    public Category(String title, Uri image, List<Element> elements) {
        this.title = title;
        this.image = image;
        // The list is kept as passed, so later changes by the caller show through getElements.
        this.elements = elements;
    }

    /**
     * Must read in the order writeToParcel writes: title, image, then elements. Change both
     * together.
     */
    protected Category(Parcel in) {
        title = in.readString();
        image = in.readParcelable(Uri.class.getClassLoader());
        elements = in.createTypedArrayList(Element.CREATOR);
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public Uri getImage() {
        return image;
    }

    public List<Element> getElements() {
        return elements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeParcelable(image, flags);
        // A null list is written as -1 and read back as null, so null survives the parcel.
        dest.writeTypedList(elements);
    }
}
