/*
 * Builds a PersonalTrainerMapper through a Koin factory around the IMAGE_MAPPER_NAME mapper, the
 * same singleton ContentMapper also receives.
 */
package app.di.data

import app.data.mapper.PersonalTrainerMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PersonalTrainerMapperDefinition {
    val instance: (Scope, DefinitionParameters) -> PersonalTrainerMapper = { scope, _ ->
        PersonalTrainerMapper(imageMapper = scope.get(named("IMAGE_MAPPER_NAME")))
    }
}
