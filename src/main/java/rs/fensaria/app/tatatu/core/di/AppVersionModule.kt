/*
 * Registers the app-version and maintenance services as shared singles, and the version and splash
 * ViewModels; only AppVersionViewModel receives the Application.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rs.fensaria.app.tatatu.feature.commonApi.appversion.AppVersionRepository
import rs.fensaria.app.tatatu.feature.commonApi.appversion.AppVersionViewModel
import rs.fensaria.app.tatatu.feature.maintenance.api.MaintenanceApi
import rs.fensaria.app.tatatu.feature.splash.view.SplashViewModel

/**
 * These definitions resolve only if this module is loaded into Koin too.
 */
val appVersionModule = module {
    // Each single is built on first request and then shared by everything that injects it.
    single {
        AppVersionRepository()
    }

    single {
        MaintenanceApi()
    }

    viewModel { AppVersionViewModel(androidApplication()) }
    viewModel { SplashViewModel() }
}
