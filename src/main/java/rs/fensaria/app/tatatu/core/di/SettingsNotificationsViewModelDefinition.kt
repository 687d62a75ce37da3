/*
 * Gives Koin a definition object that builds a SettingsNotificationsViewModel with no constructor
 * arguments. It takes nothing from the scope or the definition parameters.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsNotificationsViewModel

internal object SettingsNotificationsViewModelDefinition : (Scope, DefinitionParameters) -> SettingsNotificationsViewModel {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsNotificationsViewModel =
      SettingsNotificationsViewModel()
}
