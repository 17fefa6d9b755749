/*
 * Declares the app-wide Koin bindings. It provides a navigator resolvable both as AppNavigator and
 * as ZappBaseNavigator, an empty ZappBaseLogger object, one instance of each interactor, and a
 * fresh ExoPlayerWrapper on every request. Every get() is resolved by the constructor's parameter
 * type from whatever modules are loaded.
 */
package app.di.data

import app.cast.AppNavigator
import app.domain.usecase.AlertsInteractor
import app.domain.usecase.ContentInteractor
import app.domain.usecase.HelpInteractor
import app.domain.usecase.HomeInteractor
import app.domain.usecase.OptionsInteractor
import app.domain.usecase.TrainersInteractor
import app.domain.usecase.ViewsInteractor
import app.player.ExoPlayerWrapper
import com.midatix.zappbase.app.ui.context.ZappBaseNavigator
import com.midatix.zappbase.app.ui.logger.ZappBaseLogger
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Navigation, logging, the player and the content interactors. The Application and the Context
 * come from androidContext() in ZappBaseApplication. Java reads it as AppModuleKt.getModule().
 */
@get:JvmName("getModule")
val appModule = module {
    // bind adds ZappBaseNavigator as a second key for this same single instance.
    single { AppNavigator(androidContext()) } bind ZappBaseNavigator::class
    // The explicit type makes Koin register the anonymous object under ZappBaseLogger rather than
    // under its own unnamed class.
    single<ZappBaseLogger> { object : ZappBaseLogger {} }
    // A released player cannot play again, so every screen gets its own.
    factory { ExoPlayerWrapper(androidContext()) }
    single { AlertsInteractor(get()) }
    single { ContentInteractor(get()) }
    single { HelpInteractor(get()) }
    single { HomeInteractor(get()) }
    // The two get() calls are resolved independently, each by the type of its constructor
    // parameter.
    single { OptionsInteractor(get(), get()) }
    single { TrainersInteractor(get()) }
    single { ViewsInteractor(get()) }
}
