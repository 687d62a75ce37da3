/*
 * Koin definition that builds InsightsViewModel from an InsightsRepository, a WalletRepository and
 * a PreferenceHelper, all resolved from the scope. It ignores any definition parameters.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.insight.repository.InsightsRepository
import rs.fensaria.app.tatatu.feature.insight.view.viewModel.InsightsViewModel
import rs.fensaria.app.tatatu.feature.wallet.repository.WalletRepository

internal object InsightsViewModelDefinition : (Scope, DefinitionParameters) -> InsightsViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): InsightsViewModel {
        // Each scope.get fails if its type has no definition in a loaded module. The three
        // arguments are passed by position, so they must follow the constructor's order.
        return InsightsViewModel(
            scope.get<InsightsRepository>(),
            scope.get<WalletRepository>(),
            scope.get<PreferenceHelper>()
        )
    }
}
