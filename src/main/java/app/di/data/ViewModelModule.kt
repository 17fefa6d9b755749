/*
 * Declares a Koin module describing how to build each screen's view model. Each viewModel block is
 * a factory run when that view model is requested, and each get() is filled by type from
 * definitions in other loaded modules. The JvmName annotations expose it to Java as
 * ViewModelModule.getModule().
 */
@file:JvmName("ViewModelModule")

package app.di.data

import app.account.AccountViewModel
import app.alerts.AlertsViewModel
import app.ui.base.SessionViewModel
import app.ui.base.TokenViewModel
import app.category.OptionsViewModel
import app.content.ContentViewModel
import app.ui.detail.ContentDetailViewModel
import app.ui.help.HelpViewModel
import app.ui.home.HomeViewModel
import app.login.LoginViewModel
import app.logout.LogoutViewModel
import app.navigation.NavigationViewModel
import app.search.SearchViewModel
import app.ui.search.ResetPasswordViewModel
import app.splash.SplashViewModel
import app.trainer.TrainersViewModel
import app.presentation.ui.trainerdetail.TrainerDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@get:JvmName("getModule")
val viewModelModule = module {
    // These two constructors take no arguments, so they depend on no other definitions.
    viewModel { SessionViewModel() }
    viewModel { TokenViewModel() }
    viewModel {
        SplashViewModel(
            get(),
            get()
        )
    }
    viewModel {
        LoginViewModel(
            get(),
            get()
        )
    }
    viewModel { TrainersViewModel(get()) }
    viewModel { NavigationViewModel() }
    viewModel {
        HomeViewModel(
            get(),
            get()
        )
    }
    viewModel {
        ContentViewModel(
            get(),
            get()
        )
    }
    viewModel { TrainerDetailViewModel(get()) }
    viewModel {
        // Koin matches each get() to its constructor parameter by type, so every one of these
        // three types must be registered somewhere.
        ContentDetailViewModel(
            get(),
            get(),
            get()
        )
    }
    viewModel { LogoutViewModel(get()) }
    viewModel {
        // If any of these four dependencies has no definition, Koin throws when this view model is
        // first requested, not when the module loads.
        SearchViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel { AlertsViewModel(get()) }
    viewModel {
        AccountViewModel(
            get(),
            get()
        )
    }
    viewModel { HelpViewModel(get()) }
    viewModel { OptionsViewModel(get()) }
    viewModel { ResetPasswordViewModel(get()) }
}
