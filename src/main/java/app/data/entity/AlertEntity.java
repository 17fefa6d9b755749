/*
 * Immutable value object for one alert, whose five fields map through @SerializedName to the JSON
 * keys id, text, created, is_viewed and type. The constructor assigns each field once, after the
 * null checks. Getters return the same values as the public final fields. equals, hashCode and
 * toString read all five fields in the same order.
 */
package app.data.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class AlertEntity {

    @SerializedName("id")
    public final String id;

    @SerializedName("text")
    public final String text;

    @SerializedName("created")
    public final Calendar created;

    @SerializedName("is_viewed")
    public final boolean isViewed;

    @SerializedName("type")
    public final int type;

    public AlertEntity(String id, String text, Calendar created, boolean isViewed, int type) {
        // Only the three reference fields go through Intrinsics.checkNotNullParameter. isViewed and type are primitives and
        // cannot be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(created, "created");
        this.id = id;
        this.text = text;
        this.created = created;
        this.isViewed = isViewed;
        this.type = type;
    }

    public Calendar getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public boolean isViewed() {
        return isViewed;
    }

    /**
     * Reference fields compare with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals. For created that is Calendar.equals, which also compares calendar
     * settings such as time zone, so the same instant held in two zones is unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof AlertEntity && Intrinsics.areEqual(id, ((AlertEntity) obj).id)
                    && Intrinsics.areEqual(text, ((AlertEntity) obj).text)
                    && Intrinsics.areEqual(created, ((AlertEntity) obj).created) && isViewed == ((AlertEntity) obj).isViewed && type == ((AlertEntity) obj).type;
        } else
            return true;
    }

    @Override
    public int hashCode() {
        String value = id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        String textValue = text;
        result = (result + (textValue != null ? textValue.hashCode() : 0)) * 31;
        Calendar createdValue = created;
        result = (result + (createdValue != null ? createdValue.hashCode() : 0)) * 31;
        // The flag adds 1 when true and 0 when false. type is then added with no final multiply,
        // so with isViewed true and type 2 the hash ends as (result + 1) * 31 + 2.
        result = (result + (isViewed ? 1 : 0)) * 31;
        return result + type;
    }

    @Override
    public String toString() {
        return "AlertsEntity(id=" + id + ", text=" + text + ", created=" + created
                + ", is_viewed=" + isViewed + ", type=" + type + ")";
    }
}
