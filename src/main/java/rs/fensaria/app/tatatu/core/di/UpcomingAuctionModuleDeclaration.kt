package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.viewmodel.UpcomingAuctionViewModel

/**
 * Only the ViewModel is declared here, as a factory flagged by setIsViewModel. Because override is
 * false, another UpcomingAuctionViewModel declaration would conflict.
 */
internal object UpcomingAuctionModuleDeclaration : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        val definition = BeanDefinition<UpcomingAuctionViewModel>(null, null, UpcomingAuctionViewModel::class)
        definition.definition = UpcomingAuctionViewModelDefinition
        definition.kind = Kind.Factory
        module.declareDefinition(definition, Options(false, false))
        definition.setIsViewModel()
    }
}
