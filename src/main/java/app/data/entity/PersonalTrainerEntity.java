/*
 * Immutable trainer profile mapped from eight JSON keys, holding an ImageEntity in image. It also
 * serves as the element type of TrainerResponseEntity.items, so its equals and hashCode decide how
 * those pages compare. All eight fields, nullable ones included, count toward equals, hashCode and
 * toString.
 */
package app.data.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Trainer profile, also nested inside ContentEntity. Only id and name go through Intrinsics.checkNotNullParameter; the other
 * six fields may be null.
 */
public final class PersonalTrainerEntity {

    @SerializedName("id")
    public final String id;

    @SerializedName("name")
    public final String name;

    /**
     * rating is a boxed Integer, so null stays distinct from 0 in equals and hashCode.
     */
    @SerializedName("rating")
    public final Integer rating;

    @SerializedName("slogan")
    public final String slogan;

    @SerializedName("about")
    public final String about;

    @SerializedName("professionalNumber")
    public final String professionalNumber;

    @SerializedName("image")
    public final ImageEntity image;

    /**
     * following is a boxed Boolean with three states: true, false and null. Callers that unbox it
     * must check for null first.
     */
    @SerializedName("following")
    public final Boolean following;

    public PersonalTrainerEntity(String id, String name, Integer rating, String slogan, String about, String professionalNumber, ImageEntity image, Boolean following) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.rating = rating;
        this.slogan = slogan;
        this.about = about;
        this.professionalNumber = professionalNumber;
        this.image = image;
        this.following = following;
    }

    public String getAbout() {
        return about;
    }

    public Boolean getFollowing() {
        return following;
    }

    public String getId() {
        return id;
    }

    public ImageEntity getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getProfessionalNumber() {
        return professionalNumber;
    }

    public Integer getRating() {
        return rating;
    }

    public String getSlogan() {
        return slogan;
    }

    /**
     * Nullable fields compare with Intrinsics.areEqual, so a trainer with a null slogan equals
     * another only when that one's slogan is also null. An empty string does not match it.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof PersonalTrainerEntity && Intrinsics.areEqual(id, ((PersonalTrainerEntity) obj).id)
                    && Intrinsics.areEqual(name, ((PersonalTrainerEntity) obj).name) && Intrinsics.areEqual(rating, ((PersonalTrainerEntity) obj).rating)
                    && Intrinsics.areEqual(slogan, ((PersonalTrainerEntity) obj).slogan)
                    && Intrinsics.areEqual(about, ((PersonalTrainerEntity) obj).about)
                    && Intrinsics.areEqual(professionalNumber, ((PersonalTrainerEntity) obj).professionalNumber)
                    && Intrinsics.areEqual(image, ((PersonalTrainerEntity) obj).image) && Intrinsics.areEqual(following, ((PersonalTrainerEntity) obj).following);
        } else
            return true;
    }

    @Override
    public int hashCode() {
        String value = id;
        // Hashing runs in the same field order as equals, and each null field adds 0 before the
        // next multiply by 31. For example, a trainer with only id and name set, with hashes i and
        // n, hashes to (i * 31 + n) * 31^6 in wrapping int arithmetic.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = name;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        Integer ratingValue = rating;
        result = (result + (ratingValue != null ? ratingValue.hashCode() : 0)) * 31;
        value = slogan;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = about;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = professionalNumber;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        ImageEntity imageValue = image;
        result = (result + (imageValue != null ? imageValue.hashCode() : 0)) * 31;
        Boolean followingValue = following;
        return result + (followingValue != null ? followingValue.hashCode() : 0);
    }

    /**
     * Embeds ImageEntity.toString for image, so the image url appears inside the trainer string.
     */
    @Override
    public String toString() {
        return "PersonalTrainerEntity(id=" + id + ", name=" + name + ", rating=" + rating
                + ", slogan=" + slogan + ", about=" + about + ", professionalNumber=" + professionalNumber + ", image=" + image + ", following=" + following + ")";
    }
}
