/*
 * Builds a PlaylistDetailViewModel for Koin in the (Scope, DefinitionParameters) shape of a
 * definition lambda, taking its MultimediaRepository from the scope.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.multimediaContent.repository.MultimediaRepository
import rs.fensaria.app.tatatu.feature.multimediaContent.view.PlaylistDetailViewModel

internal object PlaylistDetailViewModelDefinition : Function2<Scope, DefinitionParameters, PlaylistDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaylistDetailViewModel {
        // Lookup is by type, and it throws if no MultimediaRepository definition is registered.
        val repository: MultimediaRepository = scope.get()
        return PlaylistDetailViewModel(repository)
    }
}
