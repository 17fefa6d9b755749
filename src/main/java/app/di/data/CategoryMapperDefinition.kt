package app.di.data

import app.data.mapper.CategoryMapper
import com.midatix.zappbase.data.mapper.IMapperWebService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CategoryMapperDefinition {
    /**
     * The resulting singleton is shared by OptionsMapper and ContentMapper, so both hold the same
     * subcategory mapper.
     */
    val instance: (Scope, DefinitionParameters) -> CategoryMapper = { scope, _ ->
        val subcategoryMapper = scope.get<IMapperWebService>(
            named("SUBCATEGORY_MAPPER_NAME")
        )
        CategoryMapper(subcategoryMapper = subcategoryMapper)
    }
}
