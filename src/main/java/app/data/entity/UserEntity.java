/*
 * Carries one user's device registration as a Gson-mapped value: email, device id, numeric device
 * type, push value and organization, each set once at construction. Gson reads and writes the
 * fields under the keys in their SerializedName annotations. equals, hashCode and toString all
 * cover the same five fields.
 */
package app.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class UserEntity {

    /**
     * The SerializedName keys fix the JSON names, so renaming a Java field leaves the JSON format
     * unchanged, but editing a key string changes it.
     */
    @SerializedName("email")
    public final String email;

    @SerializedName("deviceId")
    public final String deviceId;

    @SerializedName("deviceType")
    public final Integer deviceType;

    @SerializedName("push")
    public final String push;

    @SerializedName("organization")
    public final String organization;

    public UserEntity(String email, String deviceId, Integer deviceType, String push, String organization) {
        this.email = email;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.push = push;
        this.organization = organization;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final Integer getDeviceType() {
        return deviceType;
    }

    public final String getEmail() {
        return email;
    }

    public final String getOrganization() {
        return organization;
    }

    public final String getPush() {
        return push;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserEntity)) {
            return false;
        }
        UserEntity that = (UserEntity) other;
        // Objects.equals treats two nulls as equal, so entities that are missing the same fields
        // still compare equal.
        return Objects.equals(email, that.email)
                && Objects.equals(deviceId, that.deviceId)
                && Objects.equals(deviceType, that.deviceType)
                && Objects.equals(push, that.push)
                && Objects.equals(organization, that.organization);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, which keeps the hash consistent with equals. Worked case: if
        // only email is set, with hash e, it is multiplied by 31 four times, giving 923521*e, and
        // int overflow wraps silently.
        int result = (email != null ? email.hashCode() : 0) * 31;
        result = (result + (deviceId != null ? deviceId.hashCode() : 0)) * 31;
        result = (result + (deviceType != null ? deviceType.hashCode() : 0)) * 31;
        result = (result + (push != null ? push.hashCode() : 0)) * 31;
        return result + (organization != null ? organization.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserEntity(email=" + email + ", deviceId=" + deviceId + ", deviceType=" + deviceType + ", push="
                + push + ", organization=" + organization + ")";
    }
}
