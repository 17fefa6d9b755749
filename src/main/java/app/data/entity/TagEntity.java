package app.data.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tag with id and name, both passed to Intrinsics.checkNotNullParameter. Equality needs both to match, so the same id under a
 * new name is a different tag.
 */
public final class TagEntity {

    @SerializedName("id")
    public final String id;

    @SerializedName("name")
    public final String name;

    public TagEntity(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof TagEntity && Intrinsics.areEqual(id, ((TagEntity) obj).id)
                    && Intrinsics.areEqual(name, ((TagEntity) obj).name);
        } else
            return true;
    }

    @Override
    public int hashCode() {
        // Example: id "a" and name "b" give 97*31 + 98 = 3105.
        String value = id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = name;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TagEntity(id=" + id + ", name=" + name + ")";
    }
}
