package app.data.remote;

import app.content.model.ViewsModel;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ViewsApi {
   Single<ViewsModel> getViews(String contentId);

   /**
    * Sends a whole views model for each content, not single fields.
    */
   Completable updateViews(String contentId, ViewsModel views);
}
