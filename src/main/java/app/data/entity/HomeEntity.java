/*
 * Immutable value object that nests one ContentEntity and two ContentEntity lists, mapped from the
 * JSON keys mostViewed, recommendation and lastContent. The constructor stores both lists as given
 * without copying. equals and hashCode delegate to ContentEntity and List equality, so they walk
 * every nested item, trainer, image and child down the content tree.
 */
package app.data.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Home screen payload with one mostViewed item plus two lists. All three fields pass through Intrinsics.checkNotNullParameter
 * in the constructor.
 */
public final class HomeEntity {

    @SerializedName("mostViewed")
    public final ContentEntity mostViewed;

    @SerializedName("recommendation")
    public final List<ContentEntity> recommendation;

    @SerializedName("lastContent")
    public final List<ContentEntity> lastContent;

    public HomeEntity(ContentEntity mostViewed, List<ContentEntity> recommendation, List<ContentEntity> lastContent) {
        Intrinsics.checkNotNullParameter(mostViewed, "mostViewed");
        Intrinsics.checkNotNullParameter(recommendation, "recommendation");
        Intrinsics.checkNotNullParameter(lastContent, "lastContent");
        this.mostViewed = mostViewed;
        this.recommendation = recommendation;
        this.lastContent = lastContent;
    }

    public List<ContentEntity> getLastContent() {
        return lastContent;
    }

    public ContentEntity getMostViewed() {
        return mostViewed;
    }

    public List<ContentEntity> getRecommendation() {
        return recommendation;
    }

    /**
     * Lists compare element by element in order, so the same recommendations in a different order
     * make two HomeEntity values unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof HomeEntity && Intrinsics.areEqual(mostViewed, ((HomeEntity) obj).mostViewed)
                    && Intrinsics.areEqual(recommendation, ((HomeEntity) obj).recommendation)
                    && Intrinsics.areEqual(lastContent, ((HomeEntity) obj).lastContent);
        } else
            return true;
    }

    @Override
    public int hashCode() {
        ContentEntity content = mostViewed;
        // With hashes m, r and l for mostViewed, recommendation and lastContent, the result is (m
        // * 31 + r) * 31 + l. The null branches only matter for an instance whose fields were not
        // set through the checked constructor.
        int result = (content != null ? content.hashCode() : 0) * 31;
        List<ContentEntity> contentList = recommendation;
        result = (result + (contentList != null ? contentList.hashCode() : 0)) * 31;
        contentList = lastContent;
        return result + (contentList != null ? contentList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HomeEntity(mostViewed=" + mostViewed + ", recommendation=" + recommendation
                + ", lastContent=" + lastContent + ")";
    }
}
