/*
 * Factory for SettingsUpgradeAccountVerifyNowViewModel, which the settings module declaration
 * passes to module.viewModel.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowViewModel

internal object SettingsUpgradeAccountVerifyNowViewModelDefinition : Function2<Scope, DefinitionParameters, SettingsUpgradeAccountVerifyNowViewModel> {
    /**
     * Scope and parameters are ignored, so resolving this view model depends on no other Koin
     * definition.
     */
    override fun invoke(
        _scope_: Scope,
        _parameters_: DefinitionParameters
    ): SettingsUpgradeAccountVerifyNowViewModel = SettingsUpgradeAccountVerifyNowViewModel()
}
