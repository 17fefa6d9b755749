/*
 * Immutable media reference mapped from the JSON keys id, mime, size and url. ContentEntity and
 * PersonalTrainerEntity nest it. equals, hashCode and toString cover all four fields.
 */
package app.data.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Image or media reference. id, mime and url go through Intrinsics.checkNotNullParameter, while size is a primitive int that
 * the constructor does not check.
 */
public final class ImageEntity {

    @SerializedName("id")
    public final String id;

    @SerializedName("mime")
    public final String mime;

    /**
     * size is an int, so it has no null state and is compared with == in equals.
     */
    @SerializedName("size")
    public final int size;

    @SerializedName("url")
    public final String url;

    public ImageEntity(String id, String mime, int size, String url) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mime, "mime");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.mime = mime;
        this.size = size;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getMime() {
        return mime;
    }

    public int getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A different mime or size alone makes two images with the same id and url unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ImageEntity && Intrinsics.areEqual(id, ((ImageEntity) obj).id)
                    && Intrinsics.areEqual(mime, ((ImageEntity) obj).mime) && size == ((ImageEntity) obj).size
                    && Intrinsics.areEqual(url, ((ImageEntity) obj).url);
        } else
            return true;
    }

    @Override
    public int hashCode() {
        String value = id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = mime;
        // With hashes i, m and u for id, mime and url, this line gives (i * 31 + m) * 31 + size.
        // The return step then multiplies by 31 again before adding u.
        result = (result + (value != null ? value.hashCode() : 0)) * 31 + size;
        value = url;
        return result * 31 + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ImageEntity(id=" + id + ", mime=" + mime + ", size=" + size + ", url=" + url + ")";
    }
}
