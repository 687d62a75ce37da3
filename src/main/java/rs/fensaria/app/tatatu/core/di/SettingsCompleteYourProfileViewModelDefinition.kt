/*
 * Gives Koin a definition object that builds a SettingsCompleteYourProfileViewModel with no
 * arguments. Its function type matches the shape of a Koin definition, so it can be passed
 * wherever a definition lambda is expected.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsCompleteYourProfileViewModel

internal object SettingsCompleteYourProfileViewModelDefinition : (Scope, DefinitionParameters) -> SettingsCompleteYourProfileViewModel {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsCompleteYourProfileViewModel =
      SettingsCompleteYourProfileViewModel()
}
