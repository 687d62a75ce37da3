/*
 * Gives Koin a definition object that builds a SettingsThemePrivacyViewModel with no constructor
 * arguments. The scope and definition parameters passed in are not read.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsThemePrivacyViewModel

internal object SettingsThemePrivacyViewModelDefinition : (Scope, DefinitionParameters) -> SettingsThemePrivacyViewModel {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsThemePrivacyViewModel =
      SettingsThemePrivacyViewModel()
}
