/*
 * Converts subcategories between entity and model, copying id, name and image.
 */
package app.data.mapper

import app.data.entity.SubcategoryEntity
import com.galsato.contono.domain.model.SubcategoryModel
import com.google.gson.reflect.TypeToken
import com.midatix.zappbase.data.mapper.IMapperWebService
import java.lang.reflect.Type

class SubcategoryMapper : IMapperWebService<SubcategoryEntity, SubcategoryModel> {
    override fun toEntity(data: SubcategoryModel) = SubcategoryEntity(data.id, data.name, data.image)

    /**
     * The model's fourth field has no entity source and always starts as null, and toEntity drops
     * it.
     */
    override fun toModel(entity: SubcategoryEntity) = SubcategoryModel(entity.id, entity.name, entity.image, null)

    override fun getClassEntity() = SubcategoryEntity::class.java

    override fun getClassListEntity(): Type = object : TypeToken<List<SubcategoryEntity>>() {}.type
}
