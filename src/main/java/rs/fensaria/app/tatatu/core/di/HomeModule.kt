/*
 * Koin module for the home screen that wires together the view model, repository and API
 * definitions.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val homeModule = module {
    // HomeViewModel's four dependencies are not declared in this module, so another loaded module
    // must supply them.
    viewModel(definition = HomeViewModelDefinition)
    single(definition = HomeRepositoryDefinition)
    single(definition = HomeApiDefinition)
}
