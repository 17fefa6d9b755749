/*
 * Holds a trainer's profile: id and name, optional rating, slogan, about text, professional number
 * and image, an int default image value, and a mutable following flag. As an ItemViewable it names
 * the list-item layout used to show it, and as an Idable it exposes its id. It is Parcelable:
 * writeToParcel writes the fields in a fixed order, using presence flags only for the boxed and
 * nested values, and PersonalTrainerCreator reads them back in that same order, with the nested
 * ImageModel reading and writing itself inline.
 */
package com.galsato.contono.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galsato.contono.R;
import com.midatix.zappbase.domain.model.Idable;
import com.midatix.zappbase.domain.model.ItemViewable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PersonalTrainerModel implements Parcelable, ItemViewable, Idable {
    public final String id;
    public final String name;
    public final Integer rating;
    public final String slogan;
    public final String about;
    public final String professionalNumber;
    public final ImageModel image;
    /**
     * Plain int stored, compared and hashed as given.
     */
    public final int defaultImage;
    /**
     * Mutable and part of equals and hashCode, so toggling it changes the model's equality and
     * hash.
     */
    public Boolean following;
    public static final Creator CREATOR = new PersonalTrainerCreator();

    @Override
    @NotNull
    public String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Integer getRating() {
        return this.rating;
    }

    @Nullable
    public final String getSlogan() {
        return this.slogan;
    }

    @Nullable
    public final String getAbout() {
        return this.about;
    }

    /**
     * Never returns null: a null number becomes an empty string; getRawProfessionalNumber gives
     * the stored value unchanged.
     */
    @NotNull
    public final String getProfessionalNumber() {
        String number = this.professionalNumber;
        return number != null ? number : "";
    }

    @Nullable
    public final ImageModel getImage() {
        return this.image;
    }

    public final int getDefaultImage() {
        return this.defaultImage;
    }

    @Nullable
    public final Boolean getFollowing() {
        return this.following;
    }

    public final void setFollowing(@Nullable Boolean following) {
        this.following = following;
    }

    @Nullable
    public final String getRawProfessionalNumber() {
        return this.professionalNumber;
    }

    /**
     * Only id and name are checked for null; the nullable fields are stored as given.
     */
    public PersonalTrainerModel(@NotNull String id, @NotNull String name, @Nullable Integer rating, @Nullable String slogan, @Nullable String about, @Nullable String professionalNumber, @Nullable ImageModel image, int defaultImage, @Nullable Boolean following) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.rating = rating;
        this.slogan = slogan;
        this.about = about;
        this.professionalNumber = professionalNumber;
        this.image = image;
        this.defaultImage = defaultImage;
        this.following = following;
    }

    // Bit 0x20 of mask means professionalNumber was omitted and defaults to an empty string
    public PersonalTrainerModel(String id, String name, Integer rating, String slogan, String about, String professionalNumber, ImageModel image, int defaultImage, Boolean following, int mask, DefaultConstructorMarker marker) {
        this(id, name, rating, slogan, about, (mask & 0x20) != 0 ? "" : professionalNumber, image, defaultImage, following);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PersonalTrainerModel) {
            PersonalTrainerModel trainerModel = (PersonalTrainerModel)other;
            // Compares all nine fields, including the mutable following flag; defaultImage is
            // compared as a primitive.
            if (Intrinsics.areEqual(this.getId(), trainerModel.getId()) && Intrinsics.areEqual(this.name, trainerModel.name) && Intrinsics.areEqual(this.rating, trainerModel.rating) && Intrinsics.areEqual(this.slogan, trainerModel.slogan) && Intrinsics.areEqual(this.about, trainerModel.about) && Intrinsics.areEqual(this.professionalNumber, trainerModel.professionalNumber) && Intrinsics.areEqual(this.image, trainerModel.image) && this.defaultImage == trainerModel.defaultImage && Intrinsics.areEqual(this.following, trainerModel.following)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int getLayout() {
        // Layout resource used to show this model as a trainer list item.
        return R.layout.item_trainer;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order, multiplying by 31 before each addition; null adds 0
        // and defaultImage adds its own value.
        String id = this.getId();
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.rating != null ? this.rating.hashCode() : 0);
        result = result * 31 + (this.slogan != null ? this.slogan.hashCode() : 0);
        result = result * 31 + (this.about != null ? this.about.hashCode() : 0);
        result = result * 31 + (this.professionalNumber != null ? this.professionalNumber.hashCode() : 0);
        result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
        result = result * 31 + this.defaultImage;
        result = result * 31 + (this.following != null ? this.following.hashCode() : 0);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "PersonalTrainerModel(id=" + this.getId() + ", name=" + this.name + ", rating=" + this.rating + ", slogan=" + this.slogan + ", about=" + this.about + ", professionalNumber=" + this.professionalNumber + ", image=" + this.image + ", defaultImage=" + this.defaultImage + ", following=" + this.following + ")";
    }

    /**
     * The write order is the contract: PersonalTrainerCreator reads the exact same sequence, so
     * any field change must be mirrored there.
     */
    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // Each nullable value is preceded by a 1/0 presence flag
        if (this.rating != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.rating);
        } else {
            parcel.writeInt(0);
        }

        // These nullable strings need no presence flag because Parcel.writeString encodes null
        // itself and readString returns it.
        parcel.writeString(this.slogan);
        parcel.writeString(this.about);
        parcel.writeString(this.professionalNumber);
        if (this.image != null) {
            parcel.writeInt(1);
            this.image.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // Written without a flag because it is a primitive int that is always present.
        parcel.writeInt(this.defaultImage);
        if (this.following != null) {
            parcel.writeInt(1);
            // Two ints: presence flag, then 1 or 0, so a non-null false becomes 1, 0.
            parcel.writeInt(this.following ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

    }

    /**
     * Rebuilds a PersonalTrainerModel by reading values in the same order writeToParcel wrote
     * them.
     */
    public static final class PersonalTrainerCreator implements Creator {
        @Override
        @NotNull
        public final Object createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String id = in.readString();
            String name = in.readString();
            Integer rating;
            // A 0 flag means the rating was null and no value follows.
            if (in.readInt() != 0) {
                rating = in.readInt();
            } else {
                rating = null;
            }

            String slogan = in.readString();
            String about = in.readString();
            String professionalNumber = in.readString();
            ImageModel image;
            if (in.readInt() != 0) {
                image = (ImageModel)ImageModel.CREATOR.createFromParcel(in);
            } else {
                image = null;
            }

            int defaultImage = in.readInt();
            Boolean following;
            if (in.readInt() != 0) {
                // Any non-zero stored value reads back as true.
                following = in.readInt() != 0;
            } else {
                following = null;
            }

            // A null id or name read from the parcel would fail the constructor's null checks.
            return new PersonalTrainerModel(id, name, rating, slogan, about, professionalNumber, image, defaultImage, following);
        }

        @Override
        @NotNull
        public final Object[] newArray(int size) {
            // Typed array so Parcel can hold arrays of PersonalTrainerModel.
            return new PersonalTrainerModel[size];
        }
    }
}
