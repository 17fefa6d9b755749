/*
 * Immutable value for one alert: an id, its text, when it was created, whether it has been viewed,
 * and a NavigationTarget that says where opening it leads. The constructor rejects null for every
 * reference field. equals, hashCode and toString each use all five fields. Two alerts are equal
 * only when every field matches, including the created Calendar and the target.
 */
package app.content.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class AlertModel {

    public final String id;

    public final String text;

    public final Calendar created;

    public final boolean viewed;

    public final NavigationTarget type;

    /**
     * Each reference argument is checked before any assignment, so a null id, text, created or
     * type throws before the object is built. viewed is a primitive and needs no check.
     */
    public AlertModel(String id, String text, Calendar created, boolean viewed, NavigationTarget type) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(created, "created");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.id = id;
        this.text = text;
        this.created = created;
        this.viewed = viewed;
        this.type = type;
    }

    public final Calendar getCreated() {
        return created;
    }

    public final String getId() {
        return id;
    }

    public final String getText() {
        return text;
    }

    public final NavigationTarget getType() {
        return type;
    }

    public final boolean isViewed() {
        return viewed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AlertModel) {
                AlertModel alertsModel = (AlertModel) obj;
                // Fields are compared in declaration order and the chain stops at the first
                // mismatch. created uses Calendar.equals, which also compares calendar settings
                // such as the time zone, so two calendars at the same instant in different zones
                // are unequal.
                if (Intrinsics.areEqual(this.id, alertsModel.id) && Intrinsics.areEqual(this.text, alertsModel.text) && Intrinsics.areEqual(this.created, alertsModel.created) && this.viewed == alertsModel.viewed && Intrinsics.areEqual(this.type, alertsModel.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int typeHash = 0;
        String id = this.id;
        // The hash folds id, text, created, viewed and type with multiplier 31, in the same order
        // as equals. The null branches would count a null as 0, but the constructor has already
        // rejected nulls.
        int idPart = (id != null ? id.hashCode() : 0) * 31;
        String text = this.text;
        int textPart = (idPart + (text != null ? text.hashCode() : 0)) * 31;
        Calendar calendar = this.created;
        int createdPart = (textPart + (calendar != null ? calendar.hashCode() : 0)) * 31;
        boolean viewed = this.viewed;
        int viewedHash = 0;
        // viewed adds 1 when true and 0 when false, before the last multiply by 31. Toggling
        // viewed therefore changes the hash by exactly 31, modulo int overflow.
        if (viewed) {
            viewedHash = 1;
        }
        int viewedPart = (createdPart + viewedHash) * 31;
        NavigationTarget navigationTarget = this.type;
        if (navigationTarget != null) {
            typeHash = navigationTarget.hashCode();
        }
        return viewedPart + typeHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed prefix is AlertsModel and the viewed field is labelled is_viewed, so
        // anything reading this text must expect those labels.
        sb.append("AlertsModel(id=");
        sb.append(this.id);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(", is_viewed=");
        sb.append(this.viewed);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
