/*
 * Registers the insights and wallet ViewModels and their single instances with Koin, which fills
 * each get() by type when the object is first requested, so declaration order here does not
 * matter.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rs.fensaria.app.tatatu.feature.insight.api.InsightsApi
import rs.fensaria.app.tatatu.feature.insight.repository.InsightsRepository
import rs.fensaria.app.tatatu.feature.insight.view.viewModel.InsightsDetailFollowersViewModel
import rs.fensaria.app.tatatu.feature.insight.view.viewModel.InsightsDetailViewModel
import rs.fensaria.app.tatatu.feature.wallet.repository.WalletRepository
import rs.fensaria.app.tatatu.feature.wallet.view.viewModel.WalletViewModel

val insightsModule = module {
    viewModel(definition = InsightsViewModelDefinition)
    viewModel(definition = InsightsPostViewModelDefinition)
    // Each get() needs a registered matching type, or creating this ViewModel fails at runtime,
    // not at compile time.
    viewModel { InsightsDetailViewModel(get(), get(), get()) }
    viewModel { InsightsDetailFollowersViewModel(get(), get(), get(), get()) }

    // single keeps one instance, so every injection receives the same repository object.
    single { InsightsRepository(get()) }
    single { InsightsApi() }

    // the wallet, whose calls (the currency rates) the insights' ViewModels share
    viewModel { WalletViewModel(get(), get(), get()) }
    single(definition = WalletApiDefinition)
    single { WalletRepository() }
}
