/*
 * Koin definition that builds InsightsPostViewModel from a WalletRepository and a PreferenceHelper
 * resolved from the scope. It ignores any definition parameters.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.insight.view.viewModel.InsightsPostViewModel
import rs.fensaria.app.tatatu.feature.wallet.repository.WalletRepository

internal object InsightsPostViewModelDefinition : (Scope, DefinitionParameters) -> InsightsPostViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): InsightsPostViewModel {
        // Both types must be defined in a loaded module, or scope.get throws when this view model
        // is created. The argument order follows the constructor.
        return InsightsPostViewModel(
            scope.get<WalletRepository>(),
            scope.get<PreferenceHelper>()
        )
    }
}
