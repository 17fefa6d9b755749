/*
 * Converts one page of trainer results between entity and model. The paging numbers total, page,
 * size and maxPages are copied unchanged, while the items are converted as a list by the injected
 * trainerMapper, so how each trainer maps is decided there.
 */
package app.data.mapper

import app.content.model.TrainerResponse
import app.data.entity.PersonalTrainerEntity
import app.data.entity.TrainerResponseEntity
import com.galsato.contono.domain.model.PersonalTrainerModel
import com.google.gson.reflect.TypeToken
import com.midatix.zappbase.data.mapper.IMapperWebService
import java.lang.reflect.Type

class TrainerResponseMapper(val trainerMapper: IMapperWebService<PersonalTrainerEntity, PersonalTrainerModel>) :
    IMapperWebService<TrainerResponseEntity, TrainerResponse> {
    override fun toEntity(data: TrainerResponse) =
        TrainerResponseEntity(data.total, data.page, data.size, data.maxPages, trainerMapper.toListEntity(data.items))

    override fun toModel(entity: TrainerResponseEntity) =
        TrainerResponse(entity.total, entity.page, entity.size, entity.maxPages, trainerMapper.toListModel(entity.items))

    override fun getClassEntity() = TrainerResponseEntity::class.java

    override fun getClassListEntity(): Type = object : TypeToken<List<TrainerResponseEntity>>() {}.type
}
