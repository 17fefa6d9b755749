package app.di.data

import app.data.mapper.SessionMapper
import com.midatix.zappbase.data.mapper.IMapperWebService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SessionMapperDefinition {
    /**
     * Needs both USER_MAPPER_NAME and COOKIES_MAPPER_NAME registered; if either is missing,
     * resolving the session mapper throws.
     */
    val instance: (Scope, DefinitionParameters) -> SessionMapper = { scope, _ ->
        val userMapper = scope.get<IMapperWebService>(
            qualifier = named("USER_MAPPER_NAME")
        )
        val cookiesMapper = scope.get<IMapperWebService>(
            qualifier = named("COOKIES_MAPPER_NAME")
        )
        SessionMapper(userMapper = userMapper, cookiesMapper = cookiesMapper)
    }
}
