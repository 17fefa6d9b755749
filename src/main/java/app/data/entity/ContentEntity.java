/*
 * Immutable model of one content item mapped from JSON. It ties together a category and a
 * subcategory (both CategoryEntity), three ImageEntity slots, a PersonalTrainerEntity and a list
 * of child ContentEntity values. The constructor checks seven reference parameters for null and
 * then assigns all sixteen fields. Because children holds more ContentEntity objects, equals,
 * hashCode and toString recurse through the whole child tree and through every nested entity.
 */
package app.data.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContentEntity {

    @SerializedName("id")
    public final String id;

    @SerializedName("name")
    public final String name;

    @SerializedName("description")
    public final String description;

    /**
     * category and subcategory share the CategoryEntity type, so a subcategory here has the id,
     * name and children shape rather than the SubcategoryEntity shape with its image string.
     */
    @SerializedName("category")
    public final CategoryEntity category;

    @SerializedName("subcategory")
    public final CategoryEntity subcategory;

    @SerializedName("cover")
    public final ImageEntity cover;

    @SerializedName("thumbnail")
    public final ImageEntity thumbnail;

    @SerializedName("personalTrainer")
    public final PersonalTrainerEntity personalTrainer;

    /**
     * type is a primitive int with no null state. rating, difficulty, lastSecondSeen and duration
     * are boxed Integer values that can be null, and that null stays distinct from 0 in equals and
     * hashCode.
     */
    @SerializedName("type")
    public final int type;

    @SerializedName("rating")
    public final Integer rating;

    @SerializedName("difficulty")
    public final Integer difficulty;

    @SerializedName("resource")
    public final ImageEntity resource;

    @SerializedName("lastSecondSeen")
    public final Integer lastSecondSeen;

    @SerializedName("isFinished")
    public final Boolean isFinished;

    @SerializedName("duration")
    public final Integer duration;

    /**
     * children nests ContentEntity inside ContentEntity. The constructor keeps the list reference
     * as passed, with no copy.
     */
    @SerializedName("children")
    public final List<ContentEntity> children;

    public ContentEntity(String id, String name, String description, CategoryEntity category, CategoryEntity subcategory, ImageEntity cover, ImageEntity thumbnail, PersonalTrainerEntity personalTrainer, int type, Integer rating, Integer difficulty, ImageEntity resource, Integer lastSecondSeen, Boolean isFinished, Integer duration, List<ContentEntity> children) {
        // thumbnail, resource and children are the reference fields not passed to Intrinsics.checkNotNullParameter, so they may
        // be null along with the boxed numbers and flag.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(subcategory, "subcategory");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(personalTrainer, "personalTrainer");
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

    public CategoryEntity getCategory() {
        return category;
    }

    public List<ContentEntity> getChildren() {
        return children;
    }

    public ImageEntity getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public Integer getLastSecondSeen() {
        return lastSecondSeen;
    }

    public String getName() {
        return name;
    }

    public PersonalTrainerEntity getPersonalTrainer() {
        return personalTrainer;
    }

    public Integer getRating() {
        return rating;
    }

    public ImageEntity getResource() {
        return resource;
    }

    public CategoryEntity getSubcategory() {
        return subcategory;
    }

    public ImageEntity getThumbnail() {
        return thumbnail;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the boxed Boolean as stored, so callers that unbox it to a primitive need a null
     * check first or the unboxing throws.
     */
    public Boolean isFinished() {
        return isFinished;
    }

    /**
     * All sixteen fields take part. type is the one field compared with ==, and the rest use
     * Intrinsics.areEqual, so a null in both objects counts as equal. Nested values are compared
     * by their own equals, so two items with the same id but a different trainer, cover or child
     * list are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ContentEntity
                    && Intrinsics.areEqual(id, ((ContentEntity) obj).id) && Intrinsics.areEqual(name, ((ContentEntity) obj).name)
                    && Intrinsics.areEqual(description, ((ContentEntity) obj).description) && Intrinsics.areEqual(category, ((ContentEntity) obj).category)
                    && Intrinsics.areEqual(subcategory, ((ContentEntity) obj).subcategory) && Intrinsics.areEqual(cover, ((ContentEntity) obj).cover)
                    && Intrinsics.areEqual(thumbnail, ((ContentEntity) obj).thumbnail) && Intrinsics.areEqual(personalTrainer, ((ContentEntity) obj).personalTrainer)
                    && type == ((ContentEntity) obj).type && Intrinsics.areEqual(rating, ((ContentEntity) obj).rating)
                    && Intrinsics.areEqual(difficulty, ((ContentEntity) obj).difficulty) && Intrinsics.areEqual(resource, ((ContentEntity) obj).resource)
                    && Intrinsics.areEqual(lastSecondSeen, ((ContentEntity) obj).lastSecondSeen) && Intrinsics.areEqual(isFinished, ((ContentEntity) obj).isFinished) && Intrinsics.areEqual(duration, ((ContentEntity) obj).duration) && Intrinsics.areEqual(children, ((ContentEntity) obj).children);
        } else
            return true;
    }

    /**
     * Walks the fields in the same order as equals. The running total is multiplied by 31 before
     * each next field, and a null field adds 0.
     */
    @Override
    public int hashCode() {
        String text = id;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = description;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        CategoryEntity categoryValue = category;
        result = (result + (categoryValue != null ? categoryValue.hashCode() : 0)) * 31;
        categoryValue = subcategory;
        result = (result + (categoryValue != null ? categoryValue.hashCode() : 0)) * 31;
        ImageEntity image = cover;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        image = thumbnail;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        PersonalTrainerEntity trainer = personalTrainer;
        result = (result + (trainer != null ? trainer.hashCode() : 0)) * 31;
        // type is added directly as an int; for example, a running value of 100 with type 3
        // becomes (100 + 3) * 31 = 3193.
        result = (result + type) * 31;
        Integer number = rating;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = difficulty;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        image = resource;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        number = lastSecondSeen;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        // A non-null Boolean adds Boolean.hashCode, which is 1231 for true and 1237 for false. A
        // null flag adds 0, so it hashes differently from false.
        Boolean flag = isFinished;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        number = duration;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        List<ContentEntity> childList = children;
        // The last field is added without a final multiply by 31.
        return result + (childList != null ? childList.hashCode() : 0);
    }

    /**
     * Embeds the full toString of every nested entity and child item, so a deep children tree
     * gives a long string.
     */
    @Override
    public String toString() {
        return "ContentEntity(id=" + id + ", name=" + name + ", description=" + description
                + ", category=" + category + ", subcategory=" + subcategory + ", cover=" + cover + ", thumbnail=" + thumbnail + ", personalTrainer=" + personalTrainer
                + ", type=" + type + ", rating=" + rating + ", difficulty=" + difficulty + ", resource=" + resource + ", lastSecondSeen=" + lastSecondSeen + ", isFinished=" +
                isFinished + ", duration=" + duration + ", children=" + children + ")";
    }
}
