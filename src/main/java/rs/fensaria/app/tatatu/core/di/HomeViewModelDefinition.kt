/*
 * Koin definition that builds HomeViewModel from four dependencies taken from the calling scope.
 * It ignores any definition parameters.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.feature.chat.repository.ChatRepository
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.feature.home.view.HomeViewModel
import rs.fensaria.app.tatatu.feature.notification.repository.NotificationRepository

internal object HomeViewModelDefinition : (Scope, DefinitionParameters) -> HomeViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeViewModel {
        // Each scope.get throws if no loaded module defines its type, so all four types must be
        // registered before this view model is requested. The arguments are positional and must
        // stay in the constructor's order.
        return HomeViewModel(
            scope.get<RelationshipManager>(),
            scope.get<UsersRepository>(),
            scope.get<NotificationRepository>(),
            scope.get<ChatRepository>()
        )
    }
}
