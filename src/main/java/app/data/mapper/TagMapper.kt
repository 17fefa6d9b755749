/*
 * Converts tags between entity and model by copying id and name, and supplies the entity class and
 * a TypeToken list type for tag lists.
 */
package app.data.mapper

import app.content.model.Tag
import app.data.entity.TagEntity
import com.google.gson.reflect.TypeToken
import com.midatix.zappbase.data.mapper.IMapperWebService
import java.lang.reflect.Type

class TagMapper : IMapperWebService<TagEntity, Tag> {
    override fun toEntity(data: Tag) = TagEntity(data.id, data.name)

    override fun toModel(entity: TagEntity) = Tag(entity.id, entity.name)

    override fun getClassEntity() = TagEntity::class.java

    override fun getClassListEntity(): Type = object : TypeToken<List<TagEntity>>() {}.type
}
