/*
 * Builds UpcomingAuctionViewModel for Koin, handing it the Android Application.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.viewmodel.UpcomingAuctionViewModel

internal object UpcomingAuctionViewModelDefinition :
    Function2<Scope, DefinitionParameters, UpcomingAuctionViewModel> {
    /**
     * androidApplication() requires Koin to have been started with androidContext; otherwise it
     * throws when the view model is first requested.
     */
    override fun invoke(
        _scope_: Scope,
        _parameters_: DefinitionParameters
    ): UpcomingAuctionViewModel = UpcomingAuctionViewModel(_scope_.androidApplication())
}
