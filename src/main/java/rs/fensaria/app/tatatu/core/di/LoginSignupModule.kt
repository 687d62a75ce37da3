/*
 * Declares a Koin module that registers six authentication view models as view-model factories, so
 * each Android ViewModel owner keeps its own instance. It also registers the repository and API as
 * shared singletons. Some view models receive the Context from androidContext() and others the
 * Application from androidApplication(); both come from the Android setup given to Koin at start.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rs.fensaria.app.tatatu.feature.authentication.api.AuthApi
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthRepository
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.AuthViewModel
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.ForgotViewModel
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpAddUserViewModel
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpViewModel
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpWelcomeViewModel

val loginSignupModule = module {
    viewModel {
        LoginViewModel(
            androidContext()
        )
    }
    viewModel {
        ForgotViewModel(androidApplication())
    }
    viewModel {
        SignUpViewModel(androidContext())
    }

    viewModel {
        SignUpAddUserViewModel(androidApplication())
    }

    viewModel {
        SignUpWelcomeViewModel()
    }

    viewModel {
        AuthViewModel()
    }

    // single builds one instance on its first request and hands that same object to every later
    // lookup in this Koin container.
    single {
        AuthRepository(context = androidContext())
    }

    single { AuthApi() }
}
