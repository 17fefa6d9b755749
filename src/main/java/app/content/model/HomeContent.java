/*
 * Immutable home-screen payload: one most-viewed item, a list of recommendations and a list of the
 * latest content. The constructor requires all three. equals, hashCode and toString use them in
 * that order. Nothing here stops the same ContentModel from appearing both as mostViewed and
 * inside a list.
 */
package app.content.model;

import com.galsato.contono.domain.model.ContentModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeContent {

    public final ContentModel mostViewed;

    public final List<ContentModel> recommendation;

    public final List<ContentModel> lastContent;

    /**
     * Checks run before any assignment, so a null argument throws before any field is set.
     */
    public HomeContent(ContentModel mostViewed, List<ContentModel> recommendation, List<ContentModel> lastContent) {
        Intrinsics.checkParameterIsNotNull(mostViewed, "mostViewed");
        Intrinsics.checkParameterIsNotNull(recommendation, "recommendation");
        Intrinsics.checkParameterIsNotNull(lastContent, "lastContent");
        this.mostViewed = mostViewed;
        this.recommendation = recommendation;
        this.lastContent = lastContent;
    }

    public final List<ContentModel> getLastContent() {
        return this.lastContent;
    }

    public final ContentModel getMostViewed() {
        return this.mostViewed;
    }

    public final List<ContentModel> getRecommendation() {
        return this.recommendation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomeContent) {
                HomeContent homeModel = (HomeContent) obj;
                // Lists are compared with List.equals, so order matters: the same recommendations
                // in a different order are unequal.
                if (Intrinsics.areEqual(this.mostViewed, homeModel.mostViewed) && Intrinsics.areEqual(this.recommendation, homeModel.recommendation) && Intrinsics.areEqual(this.lastContent, homeModel.lastContent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ContentModel contentModel = this.mostViewed;
        int lastContentHash = 0;
        // Folds mostViewed, recommendation and lastContent with multiplier 31. For example, a
        // mostViewed hash of 2 with two empty lists gives (2·31+1)·31+1 = 1954.
        int mostViewedPart = (contentModel != null ? contentModel.hashCode() : 0) * 31;
        List<ContentModel> recommendationList = this.recommendation;
        int recommendationPart = (mostViewedPart + (recommendationList != null ? recommendationList.hashCode() : 0)) * 31;
        List<ContentModel> lastContentList = this.lastContent;
        if (lastContentList != null) {
            lastContentHash = lastContentList.hashCode();
        }
        return recommendationPart + lastContentHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed prefix is HomeModel and includes each item's own toString.
        sb.append("HomeModel(mostViewed=");
        sb.append(this.mostViewed);
        sb.append(", recommendation=");
        sb.append(this.recommendation);
        sb.append(", lastContent=");
        sb.append(this.lastContent);
        sb.append(")");
        return sb.toString();
    }
}
