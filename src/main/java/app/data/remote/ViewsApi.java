package app.data.remote;

import app.content.model.ViewsModel;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ViewsApi {
   Single<ViewsModel> getViews(String organization);

   /**
    * Sends a whole views model for each organization, not single fields.
    */
   Completable updateViews(String organization, ViewsModel views);
}
