/*
 * Converts filter options between entity and model by passing the tag list to tagMapper and the
 * category list to categoryMapper, in both directions. It adds no logic of its own and holds no
 * state beyond those two injected mappers, so a change to how tags or categories map belongs in
 * them.
 */
package app.data.mapper

import app.content.model.FilterOptions
import app.content.model.Tag
import app.data.entity.CategoryEntity
import app.data.entity.OptionsEntity
import app.data.entity.TagEntity
import com.galsato.contono.domain.model.CategoryModel
import com.google.gson.reflect.TypeToken
import com.midatix.zappbase.data.mapper.IMapperWebService
import java.lang.reflect.Type

class OptionsMapper(
    val tagMapper: IMapperWebService<TagEntity, Tag>,
    val categoryMapper: IMapperWebService<CategoryEntity, CategoryModel>
) : IMapperWebService<OptionsEntity, FilterOptions> {
    override fun toEntity(data: FilterOptions) =
        OptionsEntity(tagMapper.toListEntity(data.tags), categoryMapper.toListEntity(data.categories))

    override fun toModel(entity: OptionsEntity) =
        FilterOptions(tagMapper.toListModel(entity.tags), categoryMapper.toListModel(entity.categories))

    override fun getClassEntity() = OptionsEntity::class.java

    override fun getClassListEntity(): Type = object : TypeToken<List<OptionsEntity>>() {}.type
}
