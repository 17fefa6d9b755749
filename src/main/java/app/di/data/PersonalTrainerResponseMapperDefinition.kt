/*
 * Wraps the PERSONAL_TRAINER_MAPPER_NAME mapper in a TrainerResponseMapper through a Koin factory,
 * so resolving it also builds the image mapper beneath.
 */
package app.di.data

import app.data.mapper.TrainerResponseMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PersonalTrainerResponseMapperDefinition {
    val instance: (Scope, DefinitionParameters) -> TrainerResponseMapper = { scope, _ ->
        TrainerResponseMapper(trainerMapper = scope.get(named("PERSONAL_TRAINER_MAPPER_NAME")))
    }
}
