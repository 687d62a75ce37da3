/*
 * Creates a SearchViewModel for Koin and hands it the SearchRepository resolved from the scope.
 * The definition parameters are ignored.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.search.repository.SearchRepository
import rs.fensaria.app.tatatu.feature.search.view.viewModel.SearchViewModel

internal object SearchViewModelDefinition : Function2<Scope, DefinitionParameters, SearchViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchViewModel {
        // Because lookup is by type, whichever SearchRepository definition is registered is the
        // one used.
        val repository: SearchRepository = scope.get()
        return SearchViewModel(repository)
    }
}
