package app.di.data

import app.content.trainer.AlertRepository
import app.content.trainer.CommentRepositoryImpl
import app.content.trainer.ContentRepositoryImpl
import app.content.trainer.HomeRepositoryImpl
import app.content.trainer.OptionsRepositoryImpl
import app.content.trainer.PasswordRepositoryImpl
import app.content.trainer.RestRepository
import app.content.trainer.RestRepositoryImpl
import app.content.trainer.SessionRepository
import app.content.trainer.TokenRepository
import app.content.trainer.TrainerRepository
import app.content.trainer.UserRepository
import app.content.trainer.ViewsRepository
import app.data.remote.PreferencesRepository
import app.data.remote.ContentApi
import app.data.remote.ContentDetailApi
import app.data.remote.ContentListService
import app.data.remote.ContentRemoteDeleter
import app.data.remote.PasswordApi
import app.data.remote.ProfileApi
import app.data.remote.RegistrationApi
import app.data.remote.SettingsApi
import app.data.remote.ViewsApi
import app.session.store.SessionStore
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Every binding is a single, so each container builds one shared instance on first request. Each
 * one is registered only under the interface type in angle brackets, so asking for the concrete
 * class will not resolve. A qualifier name missing elsewhere fails only when that binding is first
 * resolved, not at compile time.
 */
val dataModule = module {

    // Nearly every repository below takes this RestRepository, which in turn needs the
    // TokenRepository. Koin resolves lazily, so declaration order here does not matter.
    single<RestRepository> {
        RestRepositoryImpl(
            get(),
            get(),
            get()
        )
    }

    single<TokenRepository> {
        SessionRepository(
            get(qualifier = named("SESSION_MAPPER_NAME")),
            get(),
            get(),
            get()
        )
    }

    // USER_MAPPER_NAME and OPTIONS_MAPPER_NAME are shared with RegistrationApi and SettingsApi.
    // Changing that definition affects all of them.
    single<PreferencesRepository> {
        SessionStore(
            get(qualifier = named("USER_MAPPER_NAME")),
            get(qualifier = named("COOKIES_MAPPER_NAME")),
            get(qualifier = named("OPTIONS_MAPPER_NAME")),
            get()
        )
    }

    single<RegistrationApi> {
        UserRepository(
            get(qualifier = named("USER_MAPPER_NAME")),
            get(qualifier = named("SESSION_MAPPER_NAME")),
            get()
        )
    }

    single<ProfileApi> {
        HomeRepositoryImpl(
            get(qualifier = named("HOME_MAPPER_NAME")),
            get(qualifier = named("CONTENT_MAPPER_NAME")),
            get()
        )
    }

    single<ViewsApi> {
        ViewsRepository(
            get(qualifier = named("VIEWS_MAPPER_NAME")),
            get()
        )
    }

    single<SettingsApi> {
        OptionsRepositoryImpl(
            get(qualifier = named("OPTIONS_MAPPER_NAME")),
            get()
        )
    }

    single<ContentRemoteDeleter> {
        CommentRepositoryImpl(
            get()
        )
    }

    single<ContentApi> {
        ContentRepositoryImpl(
            get(qualifier = named("CONTENT_MAPPER_NAME")),
            get(qualifier = named("CONTENT_RESPONSE_MAPPER_NAME")),
            get()
        )
    }

    single<PasswordApi> {
        val loginRepository = PasswordRepositoryImpl(
            get()
        )

        return@single loginRepository
    }

    single<ContentListService> {
        AlertRepository(
            get(qualifier = named("PERSONAL_TRAINER_MAPPER_NAME")),
            get(qualifier = named("CONTENT_MAPPER_NAME")),
            get(qualifier = named("ALERT_MAPPER_NAME")),
            get()
        )
    }

    // This uses PERSONAL_TRAINER_RESPONSE_MAPPER_NAME, a different qualifier from
    // ContentListService's PERSONAL_TRAINER_MAPPER_NAME. Swapping them resolves a different
    // definition.
    single<ContentDetailApi> {
        TrainerRepository(
            get(qualifier = named(
                "PERSONAL_TRAINER_RESPONSE_MAPPER_NAME"
            )),
            get(qualifier = named("CONTENT_MAPPER_NAME")),
            get()
        )
    }
}
