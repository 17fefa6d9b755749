/*
 * Converts a personal trainer between entity and model, passing a nested image through imageMapper
 * only when one is present, so a null image stays null in both directions.
 */
package app.data.mapper

import app.data.entity.ImageEntity
import app.data.entity.PersonalTrainerEntity
import com.galsato.contono.R
import com.galsato.contono.domain.model.ImageModel
import com.galsato.contono.domain.model.PersonalTrainerModel
import com.google.gson.reflect.TypeToken
import com.midatix.zappbase.data.mapper.IMapperWebService
import java.lang.reflect.Type

/**
 * The model's defaultImage is the placeholder drawn while the trainer's image loads or when it has none.
 */
class PersonalTrainerMapper(val imageMapper: IMapperWebService<ImageEntity, ImageModel>) :
    IMapperWebService<PersonalTrainerEntity, PersonalTrainerModel> {
    /**
     * Writes rawProfessionalNumber into the entity, while toModel reads the entity's
     * professionalNumber. The placeholder drawable has no entity field and is dropped.
     */
    override fun toEntity(data: PersonalTrainerModel) = PersonalTrainerEntity(
        data.id, data.name, data.rating, data.slogan, data.about, data.rawProfessionalNumber,
        data.image?.let { imageMapper.toEntity(it) }, data.following
    )

    /**
     * Every model gets the same placeholder drawable, whatever the entity holds.
     */
    override fun toModel(entity: PersonalTrainerEntity) = PersonalTrainerModel(
        entity.id, entity.name, entity.rating, entity.slogan, entity.about, entity.professionalNumber,
        entity.image?.let { imageMapper.toModel(it) }, R.drawable.img_trainer_placeholder, entity.following
    )

    override fun getClassEntity() = PersonalTrainerEntity::class.java

    override fun getClassListEntity(): Type = object : TypeToken<List<PersonalTrainerEntity>>() {}.type
}
