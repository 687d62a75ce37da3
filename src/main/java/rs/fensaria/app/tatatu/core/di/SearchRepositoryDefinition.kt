/*
 * Assembles a SearchRepository for Koin after resolving the multimedia API, users API and
 * AuthManager from the scope by type.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.commonApi.UsersApi
import rs.fensaria.app.tatatu.feature.multimediaContent.api.MultimediaApi
import rs.fensaria.app.tatatu.feature.search.repository.SearchRepository

internal object SearchRepositoryDefinition : Function2<Scope, DefinitionParameters, SearchRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchRepository {
        val multimediaApi: MultimediaApi = scope.get()
        val usersApi: UsersApi = scope.get()
        val authManager: AuthManager = scope.get()
        // If any of the three has no registered definition, scope.get throws before the repository
        // is built. The argument order here follows the constructor.
        return SearchRepository(multimediaApi, usersApi, authManager)
    }
}
