package app.di.data

import app.data.mapper.ResponseMapper
import com.midatix.zappbase.data.mapper.IMapperWebService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ContentResponseMapperDefinition {
    /**
     * Gets the same content mapper instance that HomeMapperDefinition receives, by
     * CONTENT_MAPPER_NAME.
     */
    val instance: (Scope, DefinitionParameters) -> ResponseMapper = { scope, _ ->
        val contentMapper = scope.get<IMapperWebService>(named("CONTENT_MAPPER_NAME"))
        ResponseMapper(contentMapper = contentMapper)
    }
}
