/*
 * Wraps the CONTENT_MAPPER_NAME mapper in a ResponseMapper through a Koin factory, reusing that
 * singleton rather than building another.
 */
package app.di.data

import app.data.mapper.ResponseMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ContentResponseMapperDefinition {
    val instance: (Scope, DefinitionParameters) -> ResponseMapper = { scope, _ ->
        ResponseMapper(scope.get(named("CONTENT_MAPPER_NAME")))
    }
}
