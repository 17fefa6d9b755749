/*
 * Holds a Koin factory that builds a ViewsMapper without drawing anything from the scope or
 * parameters.
 */
package app.di.data

import app.data.mapper.ViewsMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ViewsMapperDefinition {
    val instance: (Scope, DefinitionParameters) -> ViewsMapper = { scope, _ ->
        ViewsMapper()
    }
}
