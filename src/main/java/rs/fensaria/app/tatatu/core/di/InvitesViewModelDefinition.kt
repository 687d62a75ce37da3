/*
 * Koin definition function that creates an InvitesViewModel from the scope it receives.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.InvitesViewModel

/**
 * View model creation function for [InvitesViewModel] on demand.
 */
object InvitesViewModelDefinition : (Scope, DefinitionParameters) -> InvitesViewModel {
    /**
     * Koin infers each scope.get() type from the constructor parameter in that position, so both
     * must be declared in loaded modules.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = InvitesViewModel(
        scope.get(), scope.get()
    )
}
