/*
 * Builds a HomeMapper through a public Koin factory, around the CONTENT_MAPPER_NAME mapper
 * resolved from the scope.
 */
package app.di.data

import app.data.mapper.HomeMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object HomeMapperDefinition {
    val instance: (Scope, DefinitionParameters) -> HomeMapper = { scope, _ ->
        HomeMapper(scope.get(named("CONTENT_MAPPER_NAME")))
    }
}
