/*
 * Fetches the filter options with one GET that has no cache time, and converts the JSON object
 * body into FilterOptions through optionsMapper.
 */
package app.content.trainer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.midatix.zappbase.data.mapper.IMapperWebService;

import app.data.entity.OptionsEntity;
import app.data.remote.OptionsRepository;
import app.content.model.FilterOptions;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class OptionsRepositoryImpl extends ApiEndpoints implements OptionsRepository {

    public final IMapperWebService<OptionsEntity, FilterOptions> optionsMapper;
    public final RestRepository restRepository;

    public OptionsRepositoryImpl(IMapperWebService<OptionsEntity, FilterOptions> optionsMapper, RestRepository restRepository) {
        Intrinsics.checkNotNullParameter(optionsMapper, "optionsMapper");
        Intrinsics.checkNotNullParameter(restRepository, "restRepository");
        this.optionsMapper = optionsMapper;
        this.restRepository = restRepository;
    }

    /**
     * This static accessor lets the anonymous mapping function reach optionsMapper.
     */
    public static final IMapperWebService getOptionsMapper(OptionsRepositoryImpl optionsRepositoryImpl) {
        return optionsRepositoryImpl.optionsMapper;
    }

    @Override
    public Single<FilterOptions> getOptions() {
        // Empty params plus mask 4, which forces a null cache time, so no cache is set on the
        // request.
        Single<FilterOptions> map = RestRepository.DefaultImpls.get$default(this.restRepository, getOptionsUrl(), MapsKt.emptyMap(), null, 4, null).map(new Function<JsonElement, FilterOptions>() {
            @Override
            public FilterOptions apply(JsonElement it) {
                Intrinsics.checkNotNullParameter(it, "it");
                IMapperWebService service = getOptionsMapper(OptionsRepositoryImpl.this);
                // Gson's getAsJsonObject throws IllegalStateException if the body is an array or a
                // primitive, and the Single fails with it.
                JsonObject asJsonObject = it.getAsJsonObject();
                Intrinsics.checkNotNullExpressionValue(asJsonObject, "it.asJsonObject");
                return (FilterOptions) service.toModel(asJsonObject);
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "restRepository.get(ENDPO\u2026oModel(it.asJsonObject) }");
        return map;
    }
}
