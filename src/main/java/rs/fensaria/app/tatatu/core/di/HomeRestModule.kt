/*
 * Koin module that pairs the REST repository singleton with the HomeViewModelRest view model
 * definition.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val homeRestModule = module {
    single(definition = HomeRepositoryRestDefinition)
    viewModel(definition = HomeViewModelRestDefinition)
}
