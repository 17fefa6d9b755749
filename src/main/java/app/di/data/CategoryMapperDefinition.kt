/*
 * Builds a CategoryMapper through a Koin factory, feeding it the mapper registered under the
 * SUBCATEGORY_MAPPER_NAME qualifier.
 */
package app.di.data

import app.data.mapper.CategoryMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CategoryMapperDefinition {
    val instance: (Scope, DefinitionParameters) -> CategoryMapper = { scope, _ ->
        CategoryMapper(scope.get(named("SUBCATEGORY_MAPPER_NAME")))
    }
}
