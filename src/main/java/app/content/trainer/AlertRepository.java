/*
 * Fetches one page of notifications through RestRepository and turns each JSON item into an
 * AlertModel. getAlerts builds the query parameters and issues a GET against the notifications URL
 * inherited from ApiEndpoints. It then maps the response inside the returned Single, so nothing is
 * converted until subscription. Each item first becomes an AlertEntity through alertsMapper. The
 * entity's type then decides whether the item's "data" object is also mapped by contentMapper
 * (type 1), by trainerMapper (type 2), or not at all.
 */
package app.content.trainer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galsato.contono.domain.model.ContentModel;
import com.galsato.contono.domain.model.PersonalTrainerModel;
import com.midatix.zappbase.data.mapper.IMapperWebService;

import app.content.model.AlertModel;
import app.data.entity.AlertEntity;
import app.data.entity.ContentEntity;
import app.data.entity.PersonalTrainerEntity;
import app.data.mapper.AlertsMapper;
import app.data.remote.AlertsApi;

import kotlin.collections.CollectionsKt;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

    public final class AlertRepository
            extends ApiEndpoints
            implements AlertsApi
    {
        public final IMapperWebService<PersonalTrainerEntity, PersonalTrainerModel> trainerMapper;
        public final IMapperWebService<ContentEntity, ContentModel> contentMapper;
        public final AlertsMapper alertsMapper;
        public final RestRepository restRepository;

        public AlertRepository(IMapperWebService<PersonalTrainerEntity, PersonalTrainerModel> trainerMapper, IMapperWebService<ContentEntity, ContentModel> contentMapper, AlertsMapper alertsMapper, RestRepository restRepository)
        {
            this.trainerMapper = trainerMapper;
            this.contentMapper = contentMapper;
            this.alertsMapper = alertsMapper;
            this.restRepository = restRepository;
        }

        @Override
        public Single<List<AlertModel>> getAlerts(int page)
        {
            // Insertion order is kept, so page is iterated before size; with page 3 the map is
            // {page: "3", size: "10"}.
            Map linkedHashMap = new LinkedHashMap();
            linkedHashMap.put(getPageKey(), String.valueOf(page));
            linkedHashMap.put(getSizeKey(), "10");
            // A response that is not an object holding an array under itemsKey ("items") makes the
            // mapping throw, and the Single errors instead of emitting a list.
            Single map = RestRepository.DefaultImpls.get$default(this.restRepository, getNotificationsUrl(), linkedHashMap, null, 4, null).map(new Function<JsonElement, List<? extends AlertModel>>() {
                @Override
                public final List<AlertModel> apply(JsonElement jsonElement) {
                    Iterable<JsonElement> asJsonArray = jsonElement.getAsJsonObject().getAsJsonArray(getItemsKey());
                    // JsonArray is not a Collection, so collectionSizeOrDefault returns its
                    // default of 10; this only sizes the list and does not limit it.
                    ArrayList<AlertModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(asJsonArray, 10));
                    for (JsonElement alertParam : asJsonArray) {
                        AlertsMapper alertsMapper = AlertRepository.this.alertsMapper;
                        JsonObject asJsonObject = alertParam.getAsJsonObject();
                        // The entity is built from the whole item first; its type drives the
                        // branch below, and it is passed on to every toModel variant.
                        AlertEntity alertEntity = (AlertEntity) ((IMapperWebService) alertsMapper).toEntity(asJsonObject);
                        int type = alertEntity.getType();
                        AlertModel model;
                        // Type 1 carries content data, type 2 a personal trainer
                        if (type != -1) {
                            if (type != 1) {
                                if (type != 2) {
                                    model = alertsMapper.toModel(alertEntity);
                                } else {
                                    IMapperWebService trainerMapper = AlertRepository.this.trainerMapper;
                                    // For types 1 and 2 the item must carry "data" as a JSON
                                    // object; if it is absent, get returns null, the next line
                                    // throws, and the whole page fails.
                                    JsonElement data = alertParam.getAsJsonObject().get("data");
                                    JsonObject trainerJson = data.getAsJsonObject();
                                    model = alertsMapper.toModelWithTrainer(alertEntity, (PersonalTrainerModel) trainerMapper.toModel(trainerJson));
                                }
                            } else {
                                IMapperWebService contentMapper = AlertRepository.this.contentMapper;
                                JsonElement data = alertParam.getAsJsonObject().get("data");
                                JsonObject contentJson = data.getAsJsonObject();
                                model = alertsMapper.toModelWithContent(alertEntity, (ContentModel) contentMapper.toModel(contentJson));
                            }
                        } else {
                            // Type -1 takes the same plain mapping as any type other than 1 or 2.
                            model = alertsMapper.toModel(alertEntity);
                        }
                        list.add(model);
                    }
                    return list;
                }
            });
            return map;
        }
    }
