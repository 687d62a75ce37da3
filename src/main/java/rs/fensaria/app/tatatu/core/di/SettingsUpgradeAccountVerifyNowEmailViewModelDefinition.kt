/*
 * Builds SettingsUpgradeAccountVerifyNowEmailViewModel for Koin's viewModel registration in the
 * settings module, with no lookups in the container.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowEmailViewModel

internal object SettingsUpgradeAccountVerifyNowEmailViewModelDefinition : Function2<Scope, DefinitionParameters, SettingsUpgradeAccountVerifyNowEmailViewModel>
        {
    /**
     * Both arguments are unused, so any injection parameters passed at request time are dropped;
     * each call constructs a new instance.
     */
    override fun invoke(
        _scope_: Scope,
        _parameters_: DefinitionParameters
    ): SettingsUpgradeAccountVerifyNowEmailViewModel = SettingsUpgradeAccountVerifyNowEmailViewModel()
}
