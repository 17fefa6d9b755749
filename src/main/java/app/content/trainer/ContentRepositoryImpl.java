/*
 * Reads and rates content through restRepository, turning JSON responses into domain models with
 * the two injected mappers. Each read builds a URL, plus a query for searches, from ApiEndpoints.
 * It then issues a GET with no cache time, because get$default with mask 4 forces it to null.
 * Arrays are mapped with contentMapper.toListModel, single items with contentMapper.toModel, and
 * search pages with contentResponseMapper.toModel. Ratings are POSTed as a one-field JSON object,
 * and only their completion is reported.
 */
package app.content.trainer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galsato.contono.domain.model.ContentModel;
import com.midatix.zappbase.data.mapper.IMapperWebService;

import app.data.entity.ContentEntity;
import app.data.entity.ContentResponseEntity;
import app.data.remote.ContentApi;
import app.content.model.ContentResponse;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ContentRepositoryImpl extends ApiEndpoints implements ContentApi {

    public final IMapperWebService<ContentEntity, ContentModel> contentMapper;
    public final IMapperWebService<ContentResponseEntity, ContentResponse> contentResponseMapper;
    public final RestRepository restRepository;

    public ContentRepositoryImpl(IMapperWebService<ContentEntity, ContentModel> contentMapper, IMapperWebService<ContentResponseEntity, ContentResponse> contentResponseMapper, RestRepository restRepository) {
        Intrinsics.checkNotNullParameter(contentMapper, "contentMapper");
        Intrinsics.checkNotNullParameter(contentResponseMapper, "contentResponseMapper");
        Intrinsics.checkNotNullParameter(restRepository, "restRepository");
        this.contentMapper = contentMapper;
        this.contentResponseMapper = contentResponseMapper;
        this.restRepository = restRepository;
    }

    /**
     * These static accessors let the anonymous mapping functions below reach the mapper fields.
     */
    public static final IMapperWebService getContentMapper(ContentRepositoryImpl contentRepositoryImpl) {
        return contentRepositoryImpl.contentMapper;
    }

    public static final IMapperWebService getContentResponseMapper(ContentRepositoryImpl contentRepositoryImpl) {
        return contentRepositoryImpl.contentResponseMapper;
    }

    @Override
    public Single<List<ContentModel>> getContentsByType(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        // The body must be a JSON array; otherwise Gson's getAsJsonArray throws
        // IllegalStateException and the Single fails with it.
        Single<List<ContentModel>> map = RestRepository.DefaultImpls.get$default(this.restRepository, getRelatedUrl(contentId), MapsKt.emptyMap(), null, 4, null).map(new Function<JsonElement, List<ContentModel>>() {
            @Override
            public List<ContentModel> apply(JsonElement it) {
                Intrinsics.checkNotNullParameter(it, "it");
                IMapperWebService service = getContentMapper(ContentRepositoryImpl.this);
                JsonArray asJsonArray = it.getAsJsonArray();
                Intrinsics.checkNotNullExpressionValue(asJsonArray, "it.asJsonArray");
                return service.toListModel(asJsonArray);
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "restRepository.get(getCo\u2026stModel(it.asJsonArray) }");
        return map;
    }

    @Override
    public Single<ContentResponse> searchContents(Map<String, String> paramList, int page, int size) {
        Intrinsics.checkNotNullParameter(paramList, "paramList");
        // Page and size go in first and paramList is merged after. An entry in paramList with the
        // page or size key therefore overrides that value, while the entry keeps its first
        // insertion position. Example: page 2, size 20 and an empty paramList give {pageKey: "2",
        // sizeKey: "20"}.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(getPageKey(), String.valueOf(page));
        linkedHashMap.put(getSizeKey(), String.valueOf(size));
        linkedHashMap.putAll(paramList);
        // The response must be a JSON object, which contentResponseMapper converts into one
        // ContentResponse.
        Single<ContentResponse> map = RestRepository.DefaultImpls.get$default(this.restRepository, getContentUrl(), linkedHashMap, null, 4, null).map(new Function<JsonElement, ContentResponse>() {
            @Override
            public ContentResponse apply(JsonElement it) {
                Intrinsics.checkNotNullParameter(it, "it");
                IMapperWebService service = getContentResponseMapper(ContentRepositoryImpl.this);
                JsonObject asJsonObject = it.getAsJsonObject();
                Intrinsics.checkNotNullExpressionValue(asJsonObject, "it.asJsonObject");
                return (ContentResponse) service.toModel(asJsonObject);
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "restRepository.get(ENDPO\u2026oModel(it.asJsonObject) }");
        return map;
    }

    @Override
    public Completable rateContent(String contentId, int rating) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        JsonObject jsonObject = new JsonObject();
        // The rating is sent as a JSON number, whereas searchContents sends its query values as
        // strings.
        jsonObject.addProperty(getValueKey(), Integer.valueOf(rating));
        // The server's reply is discarded, so only success or the request's error reaches the
        // caller.
        Completable ignoreElement = this.restRepository.postJson(getRateUrl(contentId), jsonObject).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(ignoreElement, "restRepository.postJson(\u2026, params).ignoreElement()");
        return ignoreElement;
    }

    @Override
    public Single<ContentModel> getContent(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        // Same GET and mapping path as getContentsByType, except that the body must be a single
        // JSON object.
        Single<ContentModel> map = RestRepository.DefaultImpls.get$default(this.restRepository, getContentItemUrl(contentId), MapsKt.emptyMap(), null, 4, null).map(new Function<JsonElement, ContentModel>() {
            @Override
            public ContentModel apply(JsonElement it) {
                Intrinsics.checkNotNullParameter(it, "it");
                IMapperWebService service = getContentMapper(ContentRepositoryImpl.this);
                JsonObject asJsonObject = it.getAsJsonObject();
                Intrinsics.checkNotNullExpressionValue(asJsonObject, "it.asJsonObject");
                return (ContentModel) service.toModel(asJsonObject);
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "restRepository.get(getCo\u2026oModel(it.asJsonObject) }");
        return map;
    }
}
