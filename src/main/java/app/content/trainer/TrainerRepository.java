/*
 * Handles trainer requests through RestRepository and maps the JSON replies with the injected
 * mappers. Listing and search send page, size and text to the personal-trainers URL and map the
 * whole reply into a TrainerResponse. Follow and unfollow PATCH an empty JSON object and discard
 * the reply. Trainer contents fetch a fixed first page and map only its items array into
 * ContentModel values.
 */
package app.content.trainer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galsato.contono.domain.model.ContentModel;
import com.midatix.zappbase.data.mapper.IMapperWebService;

import app.data.entity.ContentEntity;
import app.data.entity.TrainerResponseEntity;
import app.data.remote.TrainersApi;
import app.content.model.TrainerResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TrainerRepository extends ApiEndpoints implements TrainersApi {
    public final IMapperWebService<TrainerResponseEntity, TrainerResponse> trainerMapper;
    public final IMapperWebService<ContentEntity, ContentModel> contentMapper;
    public final RestRepository restRepository;

    public TrainerRepository(
            IMapperWebService<TrainerResponseEntity, TrainerResponse> trainerResponseMapper,
            IMapperWebService<ContentEntity, ContentModel> contentMapper,
            RestRepository restRepository
    ) {
        this.trainerMapper = trainerResponseMapper;
        this.contentMapper = contentMapper;
        this.restRepository = restRepository;
    }

    /**
     * Fetches page page with a fixed size of 30 and an empty text value. searchTrainers
     * differs only by sending the filter.
     */
    @Override
    public Single<TrainerResponse> getTrainers(int page){

        // LinkedHashMap keeps insertion order, so the query parameters go out as page, size, text.
        Map<String, String> params = new LinkedHashMap<>();
        params.put(getPageKey(), String.valueOf(page));
        params.put(getSizeKey(), "30");
        params.put(getTextKey(), "");
        // mask 4: the third parameter of get keeps its default value
        return RestRepository.DefaultImpls.get$default(restRepository, getPersonalTrainersUrl(), params, null, 4, null)
                .map(new Function<JsonElement, TrainerResponse>() {
                    @Override
                    public final TrainerResponse apply(JsonElement it) {
                        // getAsJsonObject throws IllegalStateException for a non-object reply, and
                        // map turns that into an error of the returned Single.
                        return trainerMapper.toModel(it.getAsJsonObject());
                    }
                });
    }

    /**
     * Same request as getTrainers with filter as the text value; the page size is still 30.
     */
    @Override
    public Single<TrainerResponse> searchTrainers(String filter, int page) {

        Map<String, String> params = new LinkedHashMap<>();
        params.put(getPageKey(), String.valueOf(page));
        params.put(getSizeKey(), "30");
        // An empty filter produces exactly the request getTrainers sends.
        params.put(getTextKey(), filter);

        // Same defaulted get call as getTrainers, with the third argument again left at its
        // default.
        return RestRepository.DefaultImpls.get$default(restRepository, getPersonalTrainersUrl(), params, null, 4, null)
                .map(new Function<JsonElement, TrainerResponse>() {
                    @Override
                    public final TrainerResponse apply(JsonElement it) {
                        return trainerMapper.toModel(it.getAsJsonObject());
                    }
                });
    }

    @Override
    public Completable followTrainer(String id) {

        // ignoreElement drops the reply body and keeps only completion or error.
        return restRepository.patch(getFollowUrl(id), new JsonObject()).ignoreElement();
    }

    @Override
    public Completable unfollowTrainer(String id) {
        // Mirrors followTrainer with the unfollow URL; the empty body and the discarded reply are
        // the same.
        return restRepository.patch(getUnfollowUrl(id), new JsonObject()).ignoreElement();
    }

    @Override
    public Single<List<ContentModel>> getTrainerContents(String idTrainer) {

        Map<String, String> params = new LinkedHashMap<>();
        // Fixed at page 1 with size 10, so at most the first ten contents of a trainer are
        // returned.
        params.put(getPageKey(), "1");
        params.put(getSizeKey(), "10");
        params.put(getPersonalTrainerKey(), idTrainer);

        return RestRepository.DefaultImpls.get$default(restRepository, getContentUrl(), params, null, 4, null)
                .map(new Function<JsonElement, List<ContentModel>>() {
                    @Override
                    public final List<ContentModel> apply(JsonElement it) {
                        // Only the items array of the reply is mapped; other fields are ignored.
                        return contentMapper.toListModel(it.getAsJsonObject().getAsJsonArray(getItemsKey()));
                    }
                });

    }
}
