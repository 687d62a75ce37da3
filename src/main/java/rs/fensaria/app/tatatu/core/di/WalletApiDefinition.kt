/*
 * Koin factory for WalletApi, built with its no-argument constructor.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.wallet.api.WalletApi

internal object WalletApiDefinition : Function2<Scope, DefinitionParameters, WalletApi> {
    /**
     * Scope and parameters are ignored, so nothing is resolved from the container.
     */
    override fun invoke(
        _scope_: Scope,
        _parameters_: DefinitionParameters
    ): WalletApi = WalletApi()
}
