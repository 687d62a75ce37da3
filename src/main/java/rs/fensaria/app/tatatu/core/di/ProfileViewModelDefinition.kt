/*
 * Koin definition function that builds a ProfileViewModel from five dependencies held in the
 * scope.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.feature.account.profile.view.ProfileViewModel

/**
 * View model creation function for [ProfileViewModel] on demand.
 */
object ProfileViewModelDefinition : (Scope, DefinitionParameters) -> ProfileViewModel {
    /**
     * Each of the five arguments is resolved by its constructor parameter's type, so all five
     * types must be declared in loaded modules.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ProfileViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
