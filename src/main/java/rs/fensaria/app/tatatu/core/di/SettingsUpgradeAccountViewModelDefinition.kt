/*
 * Gives Koin a definition object that builds a SettingsUpgradeAccountViewModel with no constructor
 * arguments. Neither the scope nor the definition parameters are consulted.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountViewModel

internal object SettingsUpgradeAccountViewModelDefinition : (Scope, DefinitionParameters) -> SettingsUpgradeAccountViewModel {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsUpgradeAccountViewModel =
      SettingsUpgradeAccountViewModel()
}
