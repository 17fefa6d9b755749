/*
 * Declares the data layer's mapper singletons as a Koin module body. Most are bound to
 * IMapperWebService<*, *> under a string qualifier. Each definition object's factory pulls its own
 * dependencies back out by those same qualifier strings, so the names here and in the definitions
 * must match exactly. Singletons are created on first request, so declaration order does not
 * matter, and a mistyped qualifier only fails when a dependent is first resolved.
 */
package app.di.data

import app.data.mapper.AlertsMapper
import app.data.mapper.ErrorFactory
import app.data.mapper.GenericMapper
import com.midatix.zappbase.data.mapper.IMapperWebService
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object MapperModuleConfig {
    /**
     * GenericMapper and ErrorFactory are bound by their own type, and ErrorFactory's two
     * unqualified get() calls resolve by its constructor parameter types.
     */
    val instance: Module.() -> Unit = {
        single { GenericMapper() }
        single { ErrorFactory(get(), get()) }

        single<IMapperWebService<*, *>>(named("USER_MAPPER_NAME")) {
            // Passing this (the definition Scope) and it (its DefinitionParameters) lets each
            // definition resolve further named mappers, and none of the definitions reads the
            // parameters.
            UserMapperDefinition.instance(this, it)
        }

        single<IMapperWebService<*, *>>(named("SESSION_MAPPER_NAME")) {
            SessionMapperDefinition.instance(this, it)
        }

        single<IMapperWebService<*, *>>(named("COOKIES_MAPPER_NAME")) {
            CookiesMapperDefinition.instance(this, it)
        }

        single<IMapperWebService<*, *>>(named("SUBCATEGORY_MAPPER_NAME")) {
            SubcategoryMapperDefinition.instance(this, it)
        }

        single<IMapperWebService<*, *>>(named("CATEGORY_MAPPER_NAME")) {
            // Resolving this one first also creates the SUBCATEGORY_MAPPER_NAME singleton it
            // depends on.
            CategoryMapperDefinition.instance(this, it)
        }

        single<IMapperWebService<*, *>>(named("TAG_MAPPER_NAME")) {
            TagMapperDefinition.instance(this, it)
        }

        single<IMapperWebService<*, *>>(named("OPTIONS_MAPPER_NAME")) {
            OptionsMapperDefinition.instance(this, it)
        }

        single<IMapperWebService<*, *>>(named("IMAGE_MAPPER_NAME")) {
            ImageMapperDefinition.instance(this, it)
        }

        single<IMapperWebService<*, *>>(named("PERSONAL_TRAINER_MAPPER_NAME")) {
            PersonalTrainerMapperDefinition.instance(this, it)
        }

        single<IMapperWebService<*, *>>(named("PERSONAL_TRAINER_RESPONSE_MAPPER_NAME")) {
            // The chain runs from this mapper to PERSONAL_TRAINER_MAPPER_NAME and on to
            // IMAGE_MAPPER_NAME, all shared singletons.
            PersonalTrainerResponseMapperDefinition.instance(this, it)
        }

        single<IMapperWebService<*, *>>(named("CONTENT_MAPPER_NAME")) {
            // Both CONTENT_RESPONSE_MAPPER_NAME and HOME_MAPPER_NAME receive this single
            // ContentMapper instance.
            ContentAggregateDefinition.instance(this, it)
        }

        single<IMapperWebService<*, *>>(named("CONTENT_RESPONSE_MAPPER_NAME")) {
            ContentResponseMapperDefinition.instance(this, it)
        }

        single<IMapperWebService<*, *>>(named("HOME_MAPPER_NAME")) {
            HomeMapperDefinition.instance(this, it)
        }

        single<IMapperWebService<*, *>>(named("VIEWS_MAPPER_NAME")) {
            ViewsMapperDefinition.instance(this, it)
        }

        // Registered under its own type, not as IMapperWebService
        single<AlertsMapper>(named("ALERT_MAPPER_NAME")) {
            // Callers must ask for AlertsMapper with this qualifier, because a lookup by
            // IMapperWebService finds no definition for it.
            AlertMapperDefinition.instance(this, it)
        }
    }
}
