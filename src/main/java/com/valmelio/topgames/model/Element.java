package com.valmelio.topgames.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Элемент: название, описание и картинка.
 */
public class Element implements Parcelable {
    private final String title;
    private final String description;
    private final Uri image;

    public Element(String title, String description, Uri image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    /**
     * Must read in the order writeToParcel writes: title, description, image. Reordering one side
     * swaps title and description silently.
     */
    protected Element(Parcel in) {
        title = in.readString();
        description = in.readString();
        // The Uri class loader is needed to rebuild the image; null is written and read back as
        // null.
        image = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<Element> CREATOR = new Creator<Element>() {
        @Override
        public Element createFromParcel(Parcel in) {
            return new Element(in);
        }

        @Override
        public Element[] newArray(int size) {
            return new Element[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Uri getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeParcelable(image, flags);
    }
}
