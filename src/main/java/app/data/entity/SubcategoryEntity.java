/*
 * Immutable value object mapped from the JSON keys id, name and image. equals, hashCode and
 * toString all cover the three strings.
 */
package app.data.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subcategory inside CategoryEntity.children. Here image is a String, not an ImageEntity, and it
 * is the one field not passed to Intrinsics.checkNotNullParameter.
 */
public final class SubcategoryEntity {

    @SerializedName("id")
    public final String id;

    @SerializedName("name")
    public final String name;

    @SerializedName("image")
    public final String image;

    public SubcategoryEntity(String id, String name, String image) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    /**
     * image compares with Intrinsics.areEqual, so null and an empty string are different values.
     * Either one makes two otherwise matching subcategories unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SubcategoryEntity && Intrinsics.areEqual(id, ((SubcategoryEntity) obj).id)
                    && Intrinsics.areEqual(name, ((SubcategoryEntity) obj).name)
                    && Intrinsics.areEqual(image, ((SubcategoryEntity) obj).image);
        } else
            return true;
    }

    @Override
    public int hashCode() {
        String value = id;
        // With hashes i, n and m for id, name and image, the result is (i * 31 + n) * 31 + m. A
        // null image makes m equal to 0, leaving (i * 31 + n) * 31.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = name;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = image;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SubcategoryEntity(id=" + id + ", name=" + name + ", image=" + image + ")";
    }
}
