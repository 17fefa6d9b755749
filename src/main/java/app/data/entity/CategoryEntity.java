/*
 * Immutable value object mapped from the JSON keys id, name and children. The constructor stores
 * the children list as given without copying it, so later changes to that list show through
 * getChildren, equals and hashCode.
 */
package app.data.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Category with its subcategories. children is the one field not passed to Intrinsics.checkNotNullParameter, so callers must
 * allow a null list.
 */
public final class CategoryEntity {

    @SerializedName("id")
    public final String id;

    @SerializedName("name")
    public final String name;

    @SerializedName("children")
    public final List<SubcategoryEntity> children;

    public CategoryEntity(String id, String name, List<SubcategoryEntity> children) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.children = children;
    }

    public List<SubcategoryEntity> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * children compares with Intrinsics.areEqual, so a null list equals only another null list,
     * and an empty list is not equal to null. List equality also needs the same element order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CategoryEntity
                    && Intrinsics.areEqual(id, ((CategoryEntity) obj).id) && Intrinsics.areEqual(name, ((CategoryEntity) obj).name)
                    && Intrinsics.areEqual(children, ((CategoryEntity) obj).children);
        } else
            return true;
    }

    @Override
    public int hashCode() {
        String value = id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = name;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        List<SubcategoryEntity> childList = children;
        // A null children list adds 0, while an empty list adds its List hash of 1, so the two
        // cases hash differently.
        return result + (childList != null ? childList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CategoryEntity(id=" + id + ", name=" + name + ", children=" + children + ")";
    }
}
