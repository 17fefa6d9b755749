/*
 * Builds a ContentMapper through a Koin factory from three named mappers (category, image and
 * personal trainer), resolved from the calling scope in constructor order.
 */
package app.di.data

import app.data.mapper.ContentMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ContentAggregateDefinition {
    val instance: (Scope, DefinitionParameters) -> ContentMapper = { scope, _ ->
        ContentMapper(
            scope.get(named("CATEGORY_MAPPER_NAME")),
            scope.get(named("IMAGE_MAPPER_NAME")),
            scope.get(named("PERSONAL_TRAINER_MAPPER_NAME"))
        )
    }
}
