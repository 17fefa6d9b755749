/*
 * Holds a Koin factory for a dependency-free UserMapper, which SessionMapper's definition requests
 * by qualifier.
 */
package app.di.data

import app.data.mapper.UserMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserMapperDefinition {
    val instance: (Scope, DefinitionParameters) -> UserMapper = { _, _ ->
        UserMapper()
    }
}
