/*
 * Koin factory for the SuggestedRepository single; it takes no dependencies, so SuggestedApi is
 * not injected here.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.suggested.repository.SuggestedRepository

internal object SuggestedRepositoryDefinition : Function2<Scope, DefinitionParameters, SuggestedRepository> {
    /**
     * Scope and parameters are unused.
     */
    override fun invoke(
        _scope_: Scope,
        _parameters_: DefinitionParameters
    ): SuggestedRepository = SuggestedRepository()
}
