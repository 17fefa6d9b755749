/*
 * Groups the content use cases over one ContentApi: loading one item, searching with query
 * parameters and paging, listing related items and saving a rating. Each method checks its
 * reference arguments for null and hands back the API's Single or Completable without transforming
 * it.
 */
package app.domain.usecase;

import com.galsato.contono.domain.model.ContentModel;

import app.content.model.ContentResponse;
import app.data.remote.ContentApi;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public final class ContentInteractor {
    public final ContentApi contentRepository;

    public ContentInteractor(ContentApi contentRepository) {
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        this.contentRepository = contentRepository;
    }

    public final Single<ContentModel> loadContent(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        return contentRepository.getContent(contentId);
    }

    // When bit 4 of mask is set, size was omitted and defaults to 10.
    public static Single fetchContentsByParamsDefaults(ContentInteractor interactor, Map paramList, int page, int size, int mask, Object o) {
        // Only the bit with value 4 is tested: mask 4 or 5 replaces a passed size of 25 with 10,
        // while mask 1 keeps 25. The page is never defaulted.
        if ((mask & 4) != 0) {
            size = 10;
        }
        return interactor.fetchContentsByParams(paramList, page, size);
    }

    /**
     * The map must be non-null but may be empty, and its entries are forwarded as given.
     */
    public final Single<ContentResponse> fetchContentsByParams(Map<String, String> paramList, int page, int size) {
        Intrinsics.checkNotNullParameter(paramList, "paramList");
        return contentRepository.searchContents(paramList, page, size);
    }

    public final Single<List<ContentModel>> loadRelatedContent(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        return contentRepository.getContentsByType(contentId);
    }

    /**
     * The rating is not range-checked here, so whether a value is accepted shows only in how the
     * returned Completable ends.
     */
    public final Completable saveContentRating(String contentId, int rating) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        return contentRepository.rateContent(contentId, rating);
    }
}
