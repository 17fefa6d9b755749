/*
 * Immutable pair of lists offered as filter options: tags and categories. Both lists are required
 * and stored as passed. Equality and hashing use list semantics, so element order matters.
 */
package app.content.model;

import com.galsato.contono.domain.model.CategoryModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterOptions {

    public final List<Tag> tags;

    public final List<CategoryModel> categories;

    public FilterOptions(List<Tag> tags, List<CategoryModel> categories) {
        Intrinsics.checkParameterIsNotNull(tags, "tags");
        Intrinsics.checkParameterIsNotNull(categories, "categories");
        this.tags = tags;
        this.categories = categories;
    }

    public final List<CategoryModel> getCategories() {
        return this.categories;
    }

    public final List<Tag> getTags() {
        return this.tags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FilterOptions) {
                FilterOptions optionsModel = (FilterOptions) obj;
                // Both lists use List.equals, so the same elements in a different order make two
                // options unequal.
                if (Intrinsics.areEqual(this.tags, optionsModel.tags) && Intrinsics.areEqual(this.categories, optionsModel.categories)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the tags hash times 31 plus the categories hash. Two empty lists give 1·31 +
        // 1 = 32.
        List<Tag> tagList = this.tags;
        int categoriesHash = 0;
        int tagsPart = (tagList != null ? tagList.hashCode() : 0) * 31;
        List<CategoryModel> categoryList = this.categories;
        if (categoryList != null) {
            categoriesHash = categoryList.hashCode();
        }
        return tagsPart + categoriesHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OptionsModel(tags=");
        sb.append(this.tags);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(")");
        return sb.toString();
    }
}
