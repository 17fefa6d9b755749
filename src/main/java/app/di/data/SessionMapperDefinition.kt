/*
 * Builds a SessionMapper through a Koin factory from the USER_MAPPER_NAME and COOKIES_MAPPER_NAME
 * mappers, creating either singleton on demand if absent.
 */
package app.di.data

import app.data.mapper.SessionMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SessionMapperDefinition {
    val instance: (Scope, DefinitionParameters) -> SessionMapper = { scope, _ ->
        SessionMapper(
            userMapper = scope.get(qualifier = named("USER_MAPPER_NAME")),
            cookiesMapper = scope.get(qualifier = named("COOKIES_MAPPER_NAME"))
        )
    }
}
