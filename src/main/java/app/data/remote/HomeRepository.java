/*
 * Supplies the home content and the getKeepWatching content list, each fetched as a Single.
 */
package app.data.remote;

import com.galsato.contono.domain.model.ContentModel;

import app.content.model.HomeContent;

import io.reactivex.Single;

import java.util.List;

public interface HomeRepository {
   /**
    * Each call emits exactly one value or an error; neither result can be empty.
    */
   Single<HomeContent> getHome();

   Single<List<ContentModel>> getKeepWatching();
}
