package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Only the ViewModel is declared here, as a factory flagged by setIsViewModel. Because override is
 * false, another UpcomingAuctionViewModel declaration would conflict.
 */
internal object UpcomingAuctionModuleDeclaration : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Koin 2.2.3 form of the 2.1 declaration (a factory flagged as a ViewModel, no override)
        module.viewModel(definition = UpcomingAuctionViewModelDefinition)
    }
}
