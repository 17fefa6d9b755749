/*
 * Reads and updates the view data of one content item through ViewsApi, returning its Single or
 * Completable unchanged.
 */
package app.domain.usecase;

import app.content.model.ViewsModel;
import app.data.remote.ViewsApi;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class ViewsInteractor {
    public final ViewsApi viewRepository;

    public ViewsInteractor(ViewsApi viewRepository) {
        Intrinsics.checkNotNullParameter(viewRepository, "viewRepository");
        this.viewRepository = viewRepository;
    }

    public final Single<ViewsModel> getViews(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        return viewRepository.getViews(contentId);
    }

    /**
     * Both the id and the model must be non-null; the model is sent as given, and it is not merged
     * here with values from getViews.
     */
    public final Completable updateViews(String contentId, ViewsModel viewsModel) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(viewsModel, "viewsModel");
        return viewRepository.updateViews(contentId, viewsModel);
    }
}
