/*
 * Gives Koin a definition object that creates a new SettingsApi each time it is invoked. How often
 * that happens depends on how the definition is registered.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.account.settings.api.SettingsApi

internal object SettingsApiDefinition : (Scope, DefinitionParameters) -> SettingsApi {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsApi =
      SettingsApi()
}
