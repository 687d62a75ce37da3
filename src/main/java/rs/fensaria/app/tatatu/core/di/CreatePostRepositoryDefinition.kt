/*
 * Koin definition that produces a new CreatePostRepository with no dependencies. It ignores the
 * scope and parameters the container passes in, and createPostModule registers it as a singleton.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.feature.createPost.repository.CreatePostRepository

internal object CreatePostRepositoryDefinition : (Scope, DefinitionParameters) -> CreatePostRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): CreatePostRepository {
        return CreatePostRepository()
    }
}
