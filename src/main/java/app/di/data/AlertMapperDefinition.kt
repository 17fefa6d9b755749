/*
 * Holds a Koin factory lambda that builds a dependency-free AlertsMapper, ignoring scope and
 * parameters.
 */
package app.di.data

import app.data.mapper.AlertsMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AlertMapperDefinition {
    val instance: (Scope, DefinitionParameters) -> AlertsMapper = { _, _ ->
        AlertsMapper()
    }
}
