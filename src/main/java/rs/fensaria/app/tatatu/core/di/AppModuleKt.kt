package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rs.fensaria.app.tatatu.feature.insight.api.InsightsApi
import rs.fensaria.app.tatatu.feature.insight.repository.InsightsRepository
import rs.fensaria.app.tatatu.feature.insight.view.viewModel.InsightsDetailFollowersViewModel
import rs.fensaria.app.tatatu.feature.insight.view.viewModel.InsightsDetailViewModel
import rs.fensaria.app.tatatu.feature.insight.view.viewModel.InsightsPostViewModel
import rs.fensaria.app.tatatu.feature.insight.view.viewModel.InsightsViewModel

val insightsModule = module {
    // androidApplication() fails at creation unless Koin was started with the Android context
    // registered.
    viewModel { InsightsViewModel(androidApplication(), get(), get(),get()) }
    viewModel { InsightsPostViewModel(androidApplication(), get(), get(),get(),get(),get()) }
    viewModel { InsightsDetailViewModel(get(), get(), get()) }
    viewModel { InsightsDetailFollowersViewModel(get(), get(), get(), get()) }

    // Declared before InsightsApi; this works because Koin resolves get() when the repository is
    // first requested, not while the module is built.
    single { InsightsRepository(get()) }
    single { InsightsApi() }
}
