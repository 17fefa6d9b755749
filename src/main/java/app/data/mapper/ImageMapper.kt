/*
 * Converts images between the web-service entity and the domain model field by field, in both
 * directions, and supplies the entity class and a TypeToken list type.
 */
package app.data.mapper

import app.data.entity.ImageEntity
import com.galsato.contono.domain.model.ImageModel
import com.google.gson.reflect.TypeToken
import com.midatix.zappbase.data.mapper.IMapperWebService
import java.lang.reflect.Type

class ImageMapper : IMapperWebService<ImageEntity, ImageModel> {
    override fun toEntity(data: ImageModel) = ImageEntity(data.id, data.mime, data.size, data.url)

    override fun toModel(entity: ImageEntity) = ImageModel(entity.id, entity.mime, entity.size, entity.url)

    override fun getClassEntity() = ImageEntity::class.java

    override fun getClassListEntity(): Type = object : TypeToken<List<ImageEntity>>() {}.type
}
