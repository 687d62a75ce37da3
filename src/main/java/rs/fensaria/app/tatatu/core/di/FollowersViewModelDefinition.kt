/*
 * Koin definition function that builds a FollowersViewModel from the scope it receives.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FollowersViewModel

/**
 * View model creation function for [FollowersViewModel] on demand.
 */
object FollowersViewModelDefinition : (Scope, DefinitionParameters) -> FollowersViewModel {
    /**
     * Both constructor arguments come from the scope by inferred type, so a missing declaration
     * fails when the view model is created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = FollowersViewModel(scope.get(), scope.get())
}
