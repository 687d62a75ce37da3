/*
 * Koin definition that creates a HomeRepositoryRest with no arguments. homeRestModule registers it
 * as a singleton, separate from the HomeRepository that homeModule provides.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.feature.home.rest.HomeRepositoryRest

internal object HomeRepositoryRestDefinition : (Scope, DefinitionParameters) -> HomeRepositoryRest {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeRepositoryRest {
        return HomeRepositoryRest()
    }
}
