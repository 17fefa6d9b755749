/*
 * Holds viewing progress as a Gson-mapped value: total and current counts, a finished flag, an
 * array of Boolean bits and a rating. Four fields are final, but bits is public and can be
 * reassigned. equals, hashCode and toString read that array by its contents through
 * java.util.Arrays.
 */
package app.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Objects;

public final class ViewsEntity {

    @SerializedName("total")
    public final Integer total;

    @SerializedName("current")
    public final Integer current;

    @SerializedName("isFinished")
    public final boolean isFinished;

    /**
     * getBits returns this same array, not a copy. Writing into it, or reassigning this field,
     * changes the result of equals and hashCode for an object that may already sit in a hash-based
     * collection.
     */
    @SerializedName("bits")
    public Boolean[] bits;

    @SerializedName("rating")
    public final Integer rating;

    public ViewsEntity(Integer total, Integer current, boolean isFinished, Boolean[] bits, Integer rating) {
        this.total = total;
        this.current = current;
        this.isFinished = isFinished;
        this.bits = bits;
        this.rating = rating;
    }

    public final Boolean[] getBits() {
        return bits;
    }

    public final Integer getCurrent() {
        return current;
    }

    public final Integer getRating() {
        return rating;
    }

    public final Integer getTotal() {
        return total;
    }

    public final boolean isFinished() {
        return isFinished;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewsEntity)) {
            return false;
        }
        ViewsEntity that = (ViewsEntity) other;
        return Objects.equals(total, that.total)
                && Objects.equals(current, that.current)
                && isFinished == that.isFinished
                && Arrays.equals(bits, that.bits)
                && Objects.equals(rating, that.rating);
    }

    @Override
    public int hashCode() {
        int result = (total != null ? total.hashCode() : 0) * 31;
        result = (result + (current != null ? current.hashCode() : 0)) * 31;
        // The primitive flag adds 1 when true and 0 when false, before the next multiply by 31.
        result = (result + (isFinished ? 1 : 0)) * 31;
        // bits are hashed by content, as equals compares them. A null array counts as 0.
        result = (result + (bits != null ? Arrays.hashCode(bits) : 0)) * 31;
        return result + (rating != null ? rating.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Arrays.toString prints the elements, for example [true, false], or null for a missing
        // array, instead of the array's identity.
        return "ViewsEntity(total=" + total + ", current=" + current + ", isFinished=" + isFinished + ", bits="
                + Arrays.toString(bits) + ", rating=" + rating + ")";
    }
}
