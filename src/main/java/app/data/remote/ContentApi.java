/*
 * Declares remote content operations as RxJava types: lookups and searches emit one value through
 * Single, and rating signals only completion through Completable.
 */
package app.data.remote;

import com.galsato.contono.domain.model.ContentModel;

import app.content.model.ContentResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface ContentApi {
   Single<List<ContentModel>> getContentsByType(String type);

   Single<ContentResponse> searchContents(Map<String, String> filters, int page, int limit);

   Completable rateContent(String id, int rating);

   Single<ContentModel> getContent(String id);
}
