/*
 * Koin factory for the SuggestedApi single in the suggested module.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.suggested.api.SuggestedApi

internal object SuggestedApiDefinition : Function2<Scope, DefinitionParameters, SuggestedApi> {
    /**
     * Called once per container, on the first SuggestedApi request; its arguments are unused.
     */
    override fun invoke(
        _scope_: Scope,
        _parameters_: DefinitionParameters
    ): SuggestedApi = SuggestedApi()
}
