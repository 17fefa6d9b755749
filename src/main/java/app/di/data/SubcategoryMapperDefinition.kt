/*
 * Holds a Koin factory for a dependency-free SubcategoryMapper, which CategoryMapper's definition
 * requests by qualifier.
 */
package app.di.data

import app.data.mapper.SubcategoryMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SubcategoryMapperDefinition {
    val instance: (Scope, DefinitionParameters) -> SubcategoryMapper = { _, _ ->
        SubcategoryMapper()
    }
}
