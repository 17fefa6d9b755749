package app.di.data

import app.data.mapper.ContentMapper
import com.midatix.zappbase.data.mapper.IMapperWebService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ContentAggregateDefinition {
    /**
     * Resolving this also resolves category (with subcategory), image and trainer mappers. The
     * image mapper is the same instance the trainer mapper holds.
     */
    val instance: (Scope, DefinitionParameters) -> ContentMapper = { scope, _ ->
        val categoryMapper = scope.get<IMapperWebService>(named("CATEGORY_MAPPER_NAME"))
        val imageMapper = scope.get<IMapperWebService>(named("IMAGE_MAPPER_NAME"))
        val personalTrainerMapper = scope.get<IMapperWebService>(
            named("PERSONAL_TRAINER_MAPPER_NAME")
        )
        ContentMapper(
            categoryMapper = categoryMapper,
            imageMapper = imageMapper,
            personalTrainerMapper = personalTrainerMapper
        )
    }
}
