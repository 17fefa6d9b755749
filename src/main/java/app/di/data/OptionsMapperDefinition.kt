/*
 * Builds an OptionsMapper through a Koin factory from the TAG_MAPPER_NAME and CATEGORY_MAPPER_NAME
 * mappers, passed by parameter name.
 */
package app.di.data

import app.data.mapper.OptionsMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object OptionsMapperDefinition {
    val instance: (Scope, DefinitionParameters) -> OptionsMapper = { scope, _ ->
        OptionsMapper(tagMapper = scope.get(named("TAG_MAPPER_NAME")), categoryMapper = scope.get(named("CATEGORY_MAPPER_NAME")))
    }
}
