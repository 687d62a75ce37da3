/*
 * Koin definition function that creates a FriendsApi whenever the container asks for one.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.feature.account.followFriendList.api.FriendsApi

/**
 * Singleton creation function for [FriendsApi] on demand.
 */
object FriendsApiDefinition : (Scope, DefinitionParameters) -> FriendsApi {
    /**
     * FriendsApi is built with its no-argument constructor, so nothing is looked up in the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = FriendsApi()
}
