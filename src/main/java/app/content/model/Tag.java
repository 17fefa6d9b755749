/*
 * Immutable tag with an id and a display name, exposing its id through Idable. Both fields are
 * required. Equality needs both to match, so two tags with the same id but different names are
 * unequal.
 */
package app.content.model;

import com.midatix.zappbase.domain.model.Idable;

import kotlin.jvm.internal.Intrinsics;

public final class Tag implements Idable {

    public final String id;

    public final String name;

    public Tag(String id, String name) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.id = id;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Tag) {
                Tag tagModel = (Tag) obj;
                // Reads the id through getId(), which returns the field, so the result matches a
                // direct field comparison.
                if (Intrinsics.areEqual(getId(), tagModel.getId()) && Intrinsics.areEqual(this.name, tagModel.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = getId();
        int nameHash = 0;
        // The hash is the id hash times 31 plus the name hash, over the same two fields equals
        // compares.
        int idPart = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return idPart + nameHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TagModel(id=");
        sb.append(getId());
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
