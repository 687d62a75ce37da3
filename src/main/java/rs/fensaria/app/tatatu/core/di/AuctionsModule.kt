/*
 * Declares the auctions ViewModel through a separate definition function, which ignores injection
 * parameters, plus one shared repository and one shared API.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rs.fensaria.app.tatatu.feature.auctions.api.AuctionsApi
import rs.fensaria.app.tatatu.feature.auctions.repository.AuctionsRepository

val auctionsModule = module {
    // this is the resolving scope and it holds the parameters passed where the view model is
    // injected.
    viewModel { auctionsViewModelDefinition(this, it) }
    single { AuctionsRepository() }
    single { AuctionsApi() } // auctions API
}
