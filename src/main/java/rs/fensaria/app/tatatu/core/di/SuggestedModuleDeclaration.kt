/*
 * Registers the suggested feature's view model, repository and API with Koin; declaration order
 * does not matter, because definitions are only resolved when requested.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal object SuggestedModuleDeclaration : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.viewModel(definition = SuggestedViewModelDefinition)

        // The repository and the API are singles, with one instance per container.
        module.single(definition = SuggestedRepositoryDefinition)

        module.single(definition = SuggestedApiDefinition)
    }
}

/** The suggested feature's module, as TTUApp loads it. */
val suggestedModule = module(moduleDeclaration = SuggestedModuleDeclaration)
