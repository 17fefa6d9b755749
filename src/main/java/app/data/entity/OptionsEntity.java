/*
 * Immutable holder for two lists from JSON, tags and categories. Both are stored exactly as passed
 * without a copy, so later changes to either list show through the getters, equals and hashCode.
 */
package app.data.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Filter options made of tag and category lists, both passed to Intrinsics.checkNotNullParameter. Equality and hash depend on
 * element order within each list.
 */
public final class OptionsEntity {

    @SerializedName("tags")
    public final List<TagEntity> tags;

    @SerializedName("categories")
    public final List<CategoryEntity> categories;

    public OptionsEntity(List<TagEntity> tags, List<CategoryEntity> categories) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.tags = tags;
        this.categories = categories;
    }

    public List<CategoryEntity> getCategories() {
        return categories;
    }

    public List<TagEntity> getTags() {
        return tags;
    }

    /**
     * The comparison goes down into each CategoryEntity, including its children list of
     * SubcategoryEntity values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof OptionsEntity && Intrinsics.areEqual(tags, ((OptionsEntity) obj).tags)
                    && Intrinsics.areEqual(categories, ((OptionsEntity) obj).categories);
        } else
            return true;
    }

    @Override
    public int hashCode() {
        List<TagEntity> tagList = tags;
        // With list hashes t and c the result is t * 31 + c; two empty lists give 1 * 31 + 1 = 32.
        int result = (tagList != null ? tagList.hashCode() : 0) * 31;
        List<CategoryEntity> categoryList = categories;
        return result + (categoryList != null ? categoryList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OptionsEntity(tags=" + tags + ", categories=" + categories + ")";
    }
}
