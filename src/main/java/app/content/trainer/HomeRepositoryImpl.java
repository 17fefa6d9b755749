/*
 * Loads the home content and the keep-watching list through restRepository. Both reads issue a GET
 * with empty params and no cache time, then map the JSON body. getHome expects an object and
 * converts it with homeMapper. getKeepWatching expects an array and converts it into a list with
 * contentMapper.toListModel.
 */
package app.content.trainer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galsato.contono.domain.model.ContentModel;
import com.midatix.zappbase.data.mapper.IMapperWebService;

import app.data.entity.ContentEntity;
import app.data.entity.HomeEntity;
import app.data.remote.HomeRepository;
import app.content.model.HomeContent;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

public final class HomeRepositoryImpl extends ApiEndpoints implements HomeRepository {

    /**
     * Converts each element of the keep-watching array; it uses the same entity-to-model pair as
     * ContentRepositoryImpl.
     */
    public final IMapperWebService<ContentEntity, ContentModel> contentMapper;
    public final IMapperWebService<HomeEntity, HomeContent> homeMapper;
    public final RestRepository restRepository;

    public HomeRepositoryImpl(IMapperWebService<HomeEntity, HomeContent> homeMapper, IMapperWebService<ContentEntity, ContentModel> contentMapper, RestRepository restRepository) {
        Intrinsics.checkNotNullParameter(homeMapper, "homeMapper");
        Intrinsics.checkNotNullParameter(contentMapper, "contentMapper");
        Intrinsics.checkNotNullParameter(restRepository, "restRepository");
        this.homeMapper = homeMapper;
        this.contentMapper = contentMapper;
        this.restRepository = restRepository;
    }

    /**
     * These static accessors let the anonymous mapping functions reach the mapper fields.
     */
    public static final IMapperWebService getContentMapper(HomeRepositoryImpl homeRepositoryImpl) {
        return homeRepositoryImpl.contentMapper;
    }

    public static final IMapperWebService getHomeMapper(HomeRepositoryImpl homeRepositoryImpl) {
        return homeRepositoryImpl.homeMapper;
    }

    @Override
    public Single<HomeContent> getHome() {
        // Mask 4 in get$default makes the cache time null, so no cache is set on this GET.
        Single<HomeContent> map = RestRepository.DefaultImpls.get$default(this.restRepository, getHomeUrl(), MapsKt.emptyMap(), null, 4, null).map(new Function<JsonElement, HomeContent>() {
            @Override
            public HomeContent apply(JsonElement it) {
                Intrinsics.checkNotNullParameter(it, "it");
                IMapperWebService service = getHomeMapper(HomeRepositoryImpl.this);
                // A body that is not a JSON object makes getAsJsonObject throw
                // IllegalStateException, which fails the Single.
                JsonObject asJsonObject = it.getAsJsonObject();
                Intrinsics.checkNotNullExpressionValue(asJsonObject, "it.asJsonObject");
                return (HomeContent) service.toModel(asJsonObject);
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "restRepository.get(ENDPO\u2026oModel(it.asJsonObject) }");
        return map;
    }

    @Override
    public Single<List<ContentModel>> getKeepWatching() {
        Single<List<ContentModel>> map = RestRepository.DefaultImpls.get$default(this.restRepository, getKeepWatchingUrl(), MapsKt.emptyMap(), null, 4, null).map(new Function<JsonElement, List<ContentModel>>() {
            @Override
            public List<ContentModel> apply(JsonElement it) {
                Intrinsics.checkNotNullParameter(it, "it");
                IMapperWebService service = getContentMapper(HomeRepositoryImpl.this);
                // A body that is not a JSON array makes getAsJsonArray throw
                // IllegalStateException, which fails the Single.
                JsonArray asJsonArray = it.getAsJsonArray();
                Intrinsics.checkNotNullExpressionValue(asJsonArray, "it.asJsonArray");
                return service.toListModel(asJsonArray);
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "restRepository.get(ENDPO\u2026stModel(it.asJsonArray) }");
        return map;
    }
}
