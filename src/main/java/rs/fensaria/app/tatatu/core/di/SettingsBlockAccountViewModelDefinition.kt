/*
 * Gives Koin a definition object that builds a SettingsBlockAccountViewModel with no constructor
 * arguments. The scope and definition parameters it receives go unused.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsBlockAccountViewModel

internal object SettingsBlockAccountViewModelDefinition : (Scope, DefinitionParameters) -> SettingsBlockAccountViewModel {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsBlockAccountViewModel =
      SettingsBlockAccountViewModel()
}
