/*
 * Holds a Koin factory lambda that builds a dependency-free CookiesMapper, ignoring scope and
 * parameters.
 */
package app.di.data

import app.data.mapper.CookiesMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CookiesMapperDefinition {
    val instance: (Scope, DefinitionParameters) -> CookiesMapper = { _, _ ->
        CookiesMapper()
    }
}
