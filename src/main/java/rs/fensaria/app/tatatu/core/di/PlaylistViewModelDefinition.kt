/*
 * Returns a new PlaylistViewModel on each invocation and reads neither the scope nor the
 * definition parameters, because the view model's constructor takes no arguments.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.multimediaContent.view.PlaylistViewModel

internal object PlaylistViewModelDefinition : Function2<Scope, DefinitionParameters, PlaylistViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaylistViewModel {
        return PlaylistViewModel()
    }
}
