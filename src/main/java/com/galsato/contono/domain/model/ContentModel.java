/*
 * Holds one content item with its category, subcategory, images, trainer and type, plus nullable
 * rating, difficulty, duration and viewing progress, and optionally a list of nested items of the
 * same kind. formatSubtitle turns it into display text: a video count for series, a minutes label
 * otherwise. The item travels between Android components as a Parcelable: writeToParcel streams
 * the fields in a fixed order, nesting the category, image, trainer and child models, and
 * ContentCreator reads them back in exactly that order. equals, hashCode and toString cover all
 * sixteen fields, including the two mutable progress fields.
 */
package com.galsato.contono.domain.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.galsato.contono.R;
import app.format.TimeFormatKt;
import app.content.model.ContentType;
import com.midatix.zappbase.domain.model.Idable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContentModel implements Idable, Parcelable {
    public final String id;
    public final String name;
    public final String description;
    public final CategoryModel category;
    public final CategoryModel subcategory;
    public final ImageModel cover;
    public final ImageModel thumbnail;
    public final PersonalTrainerModel personalTrainer;
    public final ContentType type;
    public final Integer rating;
    public final Integer difficulty;
    public final ImageModel resource;
    /**
     * Mutable viewing progress; since equals and hashCode read it, changing it changes the item's
     * equality and hash.
     */
    public Integer lastSecondSeen;
    /**
     * Mutable like lastSecondSeen and likewise part of equals and hashCode.
     */
    public Boolean isFinished;
    public final Integer duration;
    /**
     * Nested items of the same type; they are parcelled recursively, so each child carries its own
     * full field stream.
     */
    public final List<ContentModel> children;
    /**
     * Creator Android uses to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new ContentCreator();

    @Override
    @NotNull
    public String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final CategoryModel getCategory() {
        return this.category;
    }

    @NotNull
    public final CategoryModel getSubcategory() {
        return this.subcategory;
    }

    @NotNull
    public final ImageModel getCover() {
        return this.cover;
    }

    @Nullable
    public final ImageModel getThumbnail() {
        return this.thumbnail;
    }

    @NotNull
    public final PersonalTrainerModel getPersonalTrainer() {
        return this.personalTrainer;
    }

    @NotNull
    public final ContentType getType() {
        return this.type;
    }

    @Nullable
    public final Integer getRating() {
        return this.rating;
    }

    @Nullable
    public final Integer getDifficulty() {
        return this.difficulty;
    }

    @Nullable
    public final ImageModel getResource() {
        return this.resource;
    }

    @Nullable
    public final Integer getLastSecondSeen() {
        return this.lastSecondSeen;
    }

    public final void setLastSecondSeen(@Nullable Integer lastSecondSeen) {
        this.lastSecondSeen = lastSecondSeen;
    }

    @Nullable
    public final Boolean isFinished() {
        return this.isFinished;
    }

    public final void setFinished(@Nullable Boolean finished) {
        this.isFinished = finished;
    }

    @Nullable
    public final Integer getDuration() {
        return this.duration;
    }

    @Nullable
    public final List<ContentModel> getChildren() {
        return this.children;
    }

    /**
     * Chooses the subtitle by type: a series gets the x_videos string filled with its child count,
     * anything else gets the formatted duration in minutes.
     */
    @NotNull
    public final String formatSubtitle(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String subtitle;
        if (this.type == ContentType.SERIE) {
            // A null children list counts as 0, so a series with no list still yields a valid
            // string; three children pass 3 as the format argument.
            Object[] args = new Object[]{this.children != null ? this.children.size() : 0};
            subtitle = context.getString(R.string.x_videos, args);
            Intrinsics.checkNotNullExpressionValue(subtitle, "context.getString(\n     \u2026deos,children?.size ?: 0)");
        } else {
            // With no duration the result falls back to an empty string instead of null, keeping
            // the NotNull return.
            subtitle = this.duration != null ? TimeFormatKt.formatMinutes(this.duration, context) : null;
            if (subtitle == null) {
                subtitle = "";
            }
        }

        return subtitle;
    }

    /**
     * Only the NotNull parameters are checked; a null there throws at once, while the nullable
     * ones are stored as given.
     */
    public ContentModel(@NotNull String id, @NotNull String name, @NotNull String description, @NotNull CategoryModel category, @NotNull CategoryModel subcategory, @NotNull ImageModel cover, @Nullable ImageModel thumbnail, @NotNull PersonalTrainerModel personalTrainer, @NotNull ContentType type, @Nullable Integer rating, @Nullable Integer difficulty, @Nullable ImageModel resource, @Nullable Integer lastSecondSeen, @Nullable Boolean isFinished, @Nullable Integer duration, @Nullable List<ContentModel> children) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(subcategory, "subcategory");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(personalTrainer, "personalTrainer");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.description = description;
        this.category = category;
        this.subcategory = subcategory;
        this.cover = cover;
        this.thumbnail = thumbnail;
        this.personalTrainer = personalTrainer;
        this.type = type;
        this.rating = rating;
        this.difficulty = difficulty;
        this.resource = resource;
        this.lastSecondSeen = lastSecondSeen;
        this.isFinished = isFinished;
        this.duration = duration;
        this.children = children;
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ContentModel) {
            ContentModel otherContent = (ContentModel)other;
            // Every field takes part, including lastSecondSeen and isFinished, so two copies of
            // the same item differ once either one's progress changes.
            if (Intrinsics.areEqual(this.getId(), otherContent.getId()) && Intrinsics.areEqual(this.name, otherContent.name) && Intrinsics.areEqual(description, otherContent.description) && Intrinsics.areEqual(category, otherContent.category) && Intrinsics.areEqual(subcategory, otherContent.subcategory) && Intrinsics.areEqual(cover, otherContent.cover) && Intrinsics.areEqual(thumbnail, otherContent.thumbnail) && Intrinsics.areEqual(personalTrainer, otherContent.personalTrainer) && Intrinsics.areEqual(type, otherContent.type) && Intrinsics.areEqual(rating, otherContent.rating) && Intrinsics.areEqual(difficulty, otherContent.difficulty) && Intrinsics.areEqual(resource, otherContent.resource) && Intrinsics.areEqual(lastSecondSeen, otherContent.lastSecondSeen) && Intrinsics.areEqual(isFinished, otherContent.isFinished) && Intrinsics.areEqual(duration, otherContent.duration) && Intrinsics.areEqual(children, otherContent.children)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Multiplies the running value by 31 and adds the next field's hash in the same order as
     * equals, with null adding 0; for example a running value of 2 followed by a field hash of 5
     * gives 2*31+5 = 67, and overflow simply wraps.
     */
    @Override
    public int hashCode() {
        String id = this.getId();
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (category != null ? category.hashCode() : 0);
        result = result * 31 + (subcategory != null ? subcategory.hashCode() : 0);
        result = result * 31 + (cover != null ? cover.hashCode() : 0);
        result = result * 31 + (thumbnail != null ? thumbnail.hashCode() : 0);
        result = result * 31 + (personalTrainer != null ? personalTrainer.hashCode() : 0);
        result = result * 31 + (type != null ? type.hashCode() : 0);
        result = result * 31 + (rating != null ? rating.hashCode() : 0);
        result = result * 31 + (difficulty != null ? difficulty.hashCode() : 0);
        result = result * 31 + (resource != null ? resource.hashCode() : 0);
        result = result * 31 + (lastSecondSeen != null ? lastSecondSeen.hashCode() : 0);
        result = result * 31 + (isFinished != null ? isFinished.hashCode() : 0);
        result = result * 31 + (duration != null ? duration.hashCode() : 0);
        result = result * 31 + (children != null ? children.hashCode() : 0);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "ContentModel(id=" + this.getId() + ", name=" + this.name + ", description=" + description + ", category=" + category + ", subcategory=" + subcategory + ", cover=" + cover + ", thumbnail=" + thumbnail + ", personalTrainer=" + personalTrainer + ", type=" + type + ", rating=" + rating + ", difficulty=" + difficulty + ", resource=" + resource + ", lastSecondSeen=" + lastSecondSeen + ", isFinished=" + isFinished + ", duration=" + duration + ", children=" + children + ")";
    }

    /**
     * The write order here is the contract: ContentCreator reads the exact same sequence, so
     * adding, removing or reordering a field must be done in both places.
     */
    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        // Nested NotNull models write their own fields inline with no presence flag, since they
        // are never null.
        this.category.writeToParcel(parcel, 0);
        this.subcategory.writeToParcel(parcel, 0);
        this.cover.writeToParcel(parcel, 0);
        // Each nullable value is preceded by a 1/0 presence flag
        if (this.thumbnail != null) {
            parcel.writeInt(1);
            this.thumbnail.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        this.personalTrainer.writeToParcel(parcel, 0);
        // The enum is stored by constant name and read back with Enum.valueOf, which throws if the
        // name is not a current ContentType constant.
        parcel.writeString(this.type.name());
        if (this.rating != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.rating);
        } else {
            parcel.writeInt(0);
        }

        if (this.difficulty != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.difficulty);
        } else {
            parcel.writeInt(0);
        }

        if (this.resource != null) {
            parcel.writeInt(1);
            this.resource.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        if (this.lastSecondSeen != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.lastSecondSeen);
        } else {
            parcel.writeInt(0);
        }

        if (this.isFinished != null) {
            parcel.writeInt(1);
            // A Boolean takes two ints: the presence flag and then 1 or 0, so a non-null false is
            // written as 1, 0.
            parcel.writeInt(this.isFinished ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        if (this.duration != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.duration);
        } else {
            parcel.writeInt(0);
        }

        // Children are written as a flag, a count and then each child's full stream; two children
        // give 1, 2, child one, child two, an empty list gives 1, 0, and null gives a lone 0.
        if (this.children != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.children.size());
            Iterator<ContentModel> iterator = this.children.iterator();

            while(iterator.hasNext()) {
                ContentModel child = iterator.next();
                child.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

    }

    /**
     * Rebuilds a ContentModel by reading values in the same order writeToParcel wrote them.
     */
    public static final class ContentCreator implements Creator {
        @Override
        @NotNull
        public final Object createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String id = in.readString();
            String name = in.readString();
            String description = in.readString();
            CategoryModel category = CategoryModel.CREATOR.createFromParcel(in);
            CategoryModel subcategory = CategoryModel.CREATOR.createFromParcel(in);
            ImageModel cover = (ImageModel)ImageModel.CREATOR.createFromParcel(in);
            ImageModel thumbnail;
            // Each nullable value reads its presence flag first; 0 means the value was null and
            // nothing further was written for it.
            if (in.readInt() != 0) {
                thumbnail = (ImageModel)ImageModel.CREATOR.createFromParcel(in);
            } else {
                thumbnail = null;
            }

            PersonalTrainerModel personalTrainerModel = (PersonalTrainerModel)PersonalTrainerModel.CREATOR.createFromParcel(in);
            // Throws if the stored name matches no ContentType constant.
            ContentType type = Enum.valueOf(ContentType.class, in.readString());
            Integer rating;
            if (in.readInt() != 0) {
                rating = in.readInt();
            } else {
                rating = null;
            }

            Integer difficulty;
            if (in.readInt() != 0) {
                difficulty = in.readInt();
            } else {
                difficulty = null;
            }

            ImageModel resource;
            if (in.readInt() != 0) {
                resource = (ImageModel)ImageModel.CREATOR.createFromParcel(in);
            } else {
                resource = null;
            }

            Integer lastSecondSeen;
            if (in.readInt() != 0) {
                lastSecondSeen = in.readInt();
            } else {
                lastSecondSeen = null;
            }

            Boolean finished;
            if (in.readInt() != 0) {
                // The second int is the stored Boolean; any non-zero value reads as true.
                finished = in.readInt() != 0;
            } else {
                finished = null;
            }

            Integer duration;
            if (in.readInt() != 0) {
                duration = in.readInt();
            } else {
                duration = null;
            }

            // Stays null when the flag is 0, so a null list reads back as null while an empty list
            // reads back as an empty list.
            ArrayList<ContentModel> children = null;
            if (in.readInt() != 0) {
                int count = in.readInt();
                children = new ArrayList<>(count);

                // Counts down from the stored size, rebuilding each child recursively; a count of
                // 0 leaves the list empty.
                for(; count != 0; --count) {
                    children.add((ContentModel)ContentModel.CREATOR.createFromParcel(in));
                }
            }

            // Null id, name or description strings read from the parcel would fail the
            // constructor's null checks here.
            return new ContentModel(id, name, description, category, subcategory, cover, thumbnail, personalTrainerModel, type, rating, difficulty, resource, lastSecondSeen, finished, duration, children);
        }

        @Override
        @NotNull
        public final Object[] newArray(int size) {
            // Typed array so Parcel can hold arrays of ContentModel.
            return new ContentModel[size];
        }
    }
}
