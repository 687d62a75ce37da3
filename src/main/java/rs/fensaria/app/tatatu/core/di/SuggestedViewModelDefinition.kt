/*
 * Builds SuggestedViewModel for Koin, taking its RelationshipManager from the container.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.feature.suggested.view.SuggestedViewModel

internal object SuggestedViewModelDefinition : Function2<Scope, DefinitionParameters, SuggestedViewModel> {
    /**
     * Koin throws if no loaded module declares RelationshipManager, and only when this view model
     * is first requested.
     */
    override fun invoke(
        _scope_: Scope,
        _parameters_: DefinitionParameters
    ): SuggestedViewModel = SuggestedViewModel(_scope_.get<RelationshipManager>())
}
