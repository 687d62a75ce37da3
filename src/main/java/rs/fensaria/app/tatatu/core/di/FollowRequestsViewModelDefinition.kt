/*
 * Koin definition function that builds a FollowRequestsViewModel from the scope it is called with.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FollowRequestsViewModel

/**
 * View model creation function for [FollowRequestsViewModel] on demand.
 */
object FollowRequestsViewModelDefinition : (Scope, DefinitionParameters) -> FollowRequestsViewModel {
    /**
     * Koin resolves both arguments by type from the constructor's parameters, so each type must be
     * declared in a loaded module.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = FollowRequestsViewModel(scope.get(), scope.get())
}
