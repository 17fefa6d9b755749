/*
 * Holds a Koin factory lambda that builds a dependency-free ImageMapper, ignoring scope and
 * parameters.
 */
package app.di.data

import app.data.mapper.ImageMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImageMapperDefinition {
    val instance: (Scope, DefinitionParameters) -> ImageMapper = { _, _ ->
        ImageMapper()
    }
}
