/*
 * Registers the data-layer singletons for Koin, binding each interface type to one concrete
 * implementation. Every constructor argument is resolved from the container, either by parameter
 * type through a plain get() or by a string qualifier that selects one definition among several of
 * the same type. Singles are created lazily on first request, so the order of declarations here
 * does not matter. A qualifier with no matching definition fails only when a binding that needs it
 * is first resolved.
 */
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
import app.data.remote.TrainersApi
import app.data.remote.AlertsApi
import app.data.remote.CommentRepository
import app.data.remote.PasswordApi
import app.data.remote.HomeRepository
import app.data.remote.UserApi
import app.data.remote.OptionsRepository
import app.data.remote.ViewsApi
import app.session.store.SessionStore
import org.koin.core.qualifier.named
import org.koin.dsl.module

val dataModule = module {

    // Each unqualified get() resolves by the constructor's parameter type, so this binding depends
    // on an unqualified definition existing for each of those types.
    single<RestRepository> {
        RestRepositoryImpl(
            get(),
            get(),
            get()
        )
    }

    // SessionRepository serves the TokenRepository contract and shares SESSION_MAPPER_NAME with
    // the UserApi binding below.
    single<TokenRepository> {
        SessionRepository(
            get(qualifier = named("SESSION_MAPPER_NAME")),
            get(),
            get(),
            get()
        )
    }

    // USER_MAPPER_NAME and OPTIONS_MAPPER_NAME are shared with UserApi and OptionsRepository.
    // Changing that definition affects all of them.
    single<PreferencesRepository> {
        SessionStore(
            get(qualifier = named("USER_MAPPER_NAME")),
            get(qualifier = named("COOKIES_MAPPER_NAME")),
            get(qualifier = named("OPTIONS_MAPPER_NAME")),
            get()
        )
    }

    // This binding requests both USER_MAPPER_NAME and SESSION_MAPPER_NAME, which ties it to the
    // mappers also used by PreferencesRepository and TokenRepository.
    single<UserApi> {
        UserRepository(
            get(qualifier = named("USER_MAPPER_NAME")),
            get(qualifier = named("SESSION_MAPPER_NAME")),
            get()
        )
    }

    single<HomeRepository> {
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

    single<OptionsRepository> {
        OptionsRepositoryImpl(
            get(qualifier = named("OPTIONS_MAPPER_NAME")),
            get()
        )
    }

    single<CommentRepository> {
        CommentRepositoryImpl(
            get()
        )
    }

    // CONTENT_MAPPER_NAME is also requested by the home, alert and trainer bindings, while
    // CONTENT_RESPONSE_MAPPER_NAME appears only here.
    single<ContentApi> {
        ContentRepositoryImpl(
            get(qualifier = named("CONTENT_MAPPER_NAME")),
            get(qualifier = named("CONTENT_RESPONSE_MAPPER_NAME")),
            get()
        )
    }

    single<PasswordApi> {
        // The instance is built into a local and returned with a labelled return. That yields the
        // same singleton as the single-expression form used by the other bindings.
        val loginRepository = PasswordRepositoryImpl(
            get()
        )

        return@single loginRepository
    }

    single<AlertsApi> {
        AlertRepository(
            get(qualifier = named("PERSONAL_TRAINER_MAPPER_NAME")),
            get(qualifier = named("CONTENT_MAPPER_NAME")),
            get(qualifier = named("ALERT_MAPPER_NAME")),
            get()
        )
    }

    // This uses PERSONAL_TRAINER_RESPONSE_MAPPER_NAME, a different qualifier from
    // AlertsApi's PERSONAL_TRAINER_MAPPER_NAME. Swapping them resolves a different
    // definition.
    single<TrainersApi> {
        TrainerRepository(
            get(qualifier = named(
                "PERSONAL_TRAINER_RESPONSE_MAPPER_NAME"
            )),
            get(qualifier = named("CONTENT_MAPPER_NAME")),
            get()
        )
    }
}
