/*
 * Holds a Koin factory for a dependency-free TagMapper, which OptionsMapper's definition requests
 * by qualifier.
 */
package app.di.data

import app.data.mapper.TagMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TagMapperDefinition {
    val instance: (Scope, DefinitionParameters) -> TagMapper = { _, _ ->
        TagMapper()
    }
}
