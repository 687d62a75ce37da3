/*
 * Gives Koin a definition object that creates a SettingsRepository with no dependencies on each
 * invocation and ignores both of its inputs.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.account.settings.repository.SettingsRepository

internal object SettingsRepositoryDefinition : (Scope, DefinitionParameters) -> SettingsRepository {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsRepository =
      SettingsRepository()
}
