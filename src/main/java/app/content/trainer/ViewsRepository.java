/*
 * Reads and updates view progress for one content item at a single views URL. getViews sends a GET
 * with an empty parameter map and maps the reply into a ViewsModel. updateViews POSTs the current
 * and total values plus the bits, serialized to a JSON tree, and ignores the reply.
 */
package app.content.trainer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.midatix.zappbase.data.mapper.IMapperWebService;

import app.data.entity.ViewsEntity;
import app.data.remote.ViewsApi;
import app.content.model.ViewsModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.LinkedHashMap;

public final class ViewsRepository extends ApiEndpoints implements ViewsApi {

    /**
     * Dependencies of this Repository, injected via constructor.
     */
    public final IMapperWebService<ViewsEntity, ViewsModel> viewsMapper;
    public final RestRepository restRepository;

    public ViewsRepository(IMapperWebService<ViewsEntity, ViewsModel> viewsMapper,
                           RestRepository restRepository) {

        this.viewsMapper = viewsMapper;
        this.restRepository = restRepository;
    }

    @Override
    public Single<ViewsModel> getViews(String contentId) {
        // mask 4: the third parameter of get keeps its default value
        return RestRepository.DefaultImpls.get$default(restRepository, getViewsUrl(contentId), new LinkedHashMap<String, String>(), null, 4, null)
                .map(new Function<JsonElement, ViewsModel>() {
                    @Override
                    public final ViewsModel apply(JsonElement it) {
                        // A reply that is not a JSON object makes getAsJsonObject throw, and map
                        // surfaces that as an error of the Single.
                        return viewsMapper.toModel(it.getAsJsonObject());
                    }
                });
    }

    @Override
    public Completable updateViews(String contentId, ViewsModel viewsModel) {
        JsonObject params = new JsonObject();
        params.addProperty(getCurrentKey(), viewsModel.getCurrent());
        params.addProperty(getTotalKey(), viewsModel.getTotal());
        // Uses the mapper's own Gson to turn bits into a JSON tree; a null bits value becomes JSON
        // null.
        params.add(getBitsKey(), viewsMapper.getGson().toJsonTree(viewsModel.getBits()));
        // The same URL as getViews, but posted; ignoreElement keeps only completion or error.
        return restRepository.postJson(getViewsUrl(contentId), params)
                .ignoreElement();
    }
}
