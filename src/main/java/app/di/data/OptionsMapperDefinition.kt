package app.di.data

import app.data.mapper.OptionsMapper
import com.midatix.zappbase.data.mapper.IMapperWebService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object OptionsMapperDefinition {
    /**
     * Resolves the tag and category mappers. The category one brings in the subcategory mapper,
     * all as shared singletons.
     */
    val instance: (Scope, DefinitionParameters) -> OptionsMapper = { scope, _ ->
        val tagMapper = scope.get<IMapperWebService>(named("TAG_MAPPER_NAME"))
        val categoryMapper = scope.get<IMapperWebService>(
            named("CATEGORY_MAPPER_NAME")
        )
        OptionsMapper(tagMapper = tagMapper, categoryMapper = categoryMapper)
    }
}
