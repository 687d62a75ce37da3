/*
 * Supplies the auction checkout flow: one shared repository, and a ViewModel per owner built with
 * the Application.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.repository.CheckoutAuctionRepository
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.viewmodel.CheckoutAuctionViewModel

/**
 * Singles are created lazily, once per Koin container, and kept for its lifetime; viewModel
 * entries are tied to their ViewModelStoreOwner and survive configuration changes.
 */
val checkoutAuctionModule = module {
    single { CheckoutAuctionRepository() }
    // androidApplication() works here because TTUApp passes itself, an Application, to Koin as the
    // context.
    viewModel { CheckoutAuctionViewModel(androidApplication()) }
}
