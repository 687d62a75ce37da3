/*
 * Koin definition that constructs HomeApi without reading the scope or the parameters. homeModule
 * registers it as a singleton.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.feature.home.api.HomeApi

internal object HomeApiDefinition : (Scope, DefinitionParameters) -> HomeApi {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeApi {
        return HomeApi()
    }
}
