package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.auctions.view.AuctionsViewModel

/**
 * Builds AuctionsViewModel, which takes no arguments: its repository and session manager are
 * resolved from Koin on first use. Any parameters passed at injection are ignored.
 */
internal val auctionsViewModelDefinition: (Scope, DefinitionParameters) -> AuctionsViewModel =
    { _, _ -> AuctionsViewModel() }
