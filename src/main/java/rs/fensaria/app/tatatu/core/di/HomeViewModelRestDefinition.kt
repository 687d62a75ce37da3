/*
 * Koin definition that gives HomeViewModelRest the Android Application as its only constructor
 * argument.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.feature.home.rest.HomeViewModelRest

internal object HomeViewModelRestDefinition : (Scope, DefinitionParameters) -> HomeViewModelRest {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeViewModelRest {
        // scope.androidApplication() works only if the Application was registered with
        // androidContext when Koin started; otherwise resolution fails at this point.
        return HomeViewModelRest(scope.androidApplication())
    }
}
