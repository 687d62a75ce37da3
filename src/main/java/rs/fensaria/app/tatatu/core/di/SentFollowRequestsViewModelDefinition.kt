/*
 * Koin definition function that builds a SentFollowRequestsViewModel from the scope it receives.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.SentFollowRequestsViewModel

/**
 * View model creation function for [SentFollowRequestsViewModel] on demand.
 */
object SentFollowRequestsViewModelDefinition : (Scope, DefinitionParameters) -> SentFollowRequestsViewModel {
    /**
     * Both arguments are looked up by the constructor parameter types, and a missing declaration
     * fails when Koin creates this view model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SentFollowRequestsViewModel(scope.get(), scope.get())
}
