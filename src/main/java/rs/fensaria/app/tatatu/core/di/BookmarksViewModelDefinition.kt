/*
 * Gives Koin a definition object that builds a BookmarksViewModel with no constructor arguments
 * and ignores the scope and parameters it is handed.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.bookmark.ui.BookmarksViewModel

internal object BookmarksViewModelDefinition : (Scope, DefinitionParameters) -> BookmarksViewModel {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): BookmarksViewModel = BookmarksViewModel()}
