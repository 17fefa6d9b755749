/*
 * Describes one stored media file by id, MIME type, integer size and URL, all required. It is
 * Parcelable so it can be nested inside other models: writeToParcel writes the four values in a
 * fixed order with no presence flags, and ImageCreator reads them back in that order. equals and
 * hashCode compare all four fields.
 */
package com.galsato.contono.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageModel implements Parcelable {
    public final String id;
    public final String mime;
    /**
     * Plain int, so it takes part in equals by == and enters hashCode as its own value.
     */
    public final int size;
    public final String url;
    public static final Creator CREATOR = new ImageCreator();

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getMime() {
        return this.mime;
    }

    public final int getSize() {
        return this.size;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public ImageModel(@NotNull String id, @NotNull String mime, int size, @NotNull String url) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mime, "mime");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.mime = mime;
        this.size = size;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ImageModel) {
            ImageModel imageModel = (ImageModel)other;
            // Equal only when all four fields match; size is compared as a primitive.
            if (Intrinsics.areEqual(this.id, imageModel.id) && Intrinsics.areEqual(this.mime, imageModel.mime) && this.size == imageModel.size && Intrinsics.areEqual(this.url, imageModel.url)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 before each addition; with an
        // id hash of 1, mime hash 0, size 10 and url hash 0, the result is ((1*31+0)*31+10)*31+0 =
        // 30101.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.mime != null ? this.mime.hashCode() : 0);
        result = result * 31 + this.size;
        result = result * 31 + (this.url != null ? this.url.hashCode() : 0);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "ImageModel(id=" + this.id + ", mime=" + this.mime + ", size=" + this.size + ", url=" + this.url + ")";
    }

    /**
     * Order is id, mime, size, url; ImageCreator must read in the same order, and since every
     * field is required no flags are written.
     */
    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.mime);
        parcel.writeInt(this.size);
        parcel.writeString(this.url);
    }

    public static final class ImageCreator implements Creator {
        @Override
        @NotNull
        public final Object createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so the reads follow the write order; a null
            // string read back would fail the constructor's null checks.
            return new ImageModel(in.readString(), in.readString(), in.readInt(), in.readString());
        }

        @Override
        @NotNull
        public final Object[] newArray(int size) {
            // Typed array so Parcel can hold arrays of ImageModel.
            return new ImageModel[size];
        }
    }
}
