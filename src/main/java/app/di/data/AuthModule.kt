/*
 * Declares the Koin singletons for the REST configuration and the interactors of the session, the
 * preferences and the account, each built from dependencies resolved by type.
 */
package app.di.data

import app.content.trainer.ApiConfiguration
import app.domain.usecase.MyAccountInteractor
import app.domain.usecase.PreferencesInteractor
import app.domain.usecase.UserInteractor
import com.midatix.zappwebservices.ConfigurationRestClient
import org.koin.dsl.module

/**
 * The REST client configuration (its headers come from the stored session) and the interactors of
 * the session and the account. Java reads it as AuthModuleKt.getModule().
 */
@get:JvmName("getModule")
val authModule = module {
    // Registered only under ConfigurationRestClient, so asking Koin for ApiConfiguration itself
    // finds nothing.
    single<ConfigurationRestClient> { ApiConfiguration(get(), get(), get()) }
    single { PreferencesInteractor(get()) }
    single { UserInteractor(get(), get()) }
    single { MyAccountInteractor(get()) }
}
