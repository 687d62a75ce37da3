/*
 * Koin definition that builds a new CreatePostApi with no arguments. It ignores the scope and
 * parameters, and createPostModule registers it as a singleton.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.feature.createPost.api.CreatePostApi

internal object CreatePostApiDefinition : (Scope, DefinitionParameters) -> CreatePostApi {
    override fun invoke(scope: Scope, params: DefinitionParameters): CreatePostApi {
        return CreatePostApi()
    }
}
