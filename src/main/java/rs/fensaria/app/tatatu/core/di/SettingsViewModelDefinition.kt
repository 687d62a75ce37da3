/*
 * Gives Koin a definition object that builds a SettingsViewModel with no constructor arguments and
 * ignores the scope and parameters.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsViewModel

internal object SettingsViewModelDefinition : (Scope, DefinitionParameters) -> SettingsViewModel {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsViewModel =
      SettingsViewModel()
}
