package app.data.remote;

import com.galsato.contono.domain.model.ContentModel;

import app.content.model.TrainerResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ContentDetailApi {
   /**
    * Looks content up by an int id, while the other methods take String ids.
    */
   Single<TrainerResponse> getContentDetail(int id);

   Single<TrainerResponse> getContentDetailByKey(String key, int userId);

   Completable removeBookmark(String id);

   Completable markContentRead(String id);

   Single<List<ContentModel>> searchByTag(String tag);
}
