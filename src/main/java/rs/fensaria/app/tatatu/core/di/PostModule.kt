package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Post feature specific [Module] definitions.
 */
internal object PostModule : (Module) -> Unit {

    /**
     * Main module creation function.
     */
    override fun invoke(module: Module) {
        // Run on the module so each viewModel call registers into it; each definition resolves
        // the repositories and the relationship manager from the loaded modules.
        module.run {

            // Post Timeline Screen
            viewModel(definition = postTimelineViewModelDefinition)

            // Post Detail Screen
            viewModel(definition = postDetailViewModelDefinition)

            // Post Like Or Tag Screen
            viewModel(definition = postLikeOrTagViewModelDefinition)
        }
    }
}

/** The post screens' ViewModels, as [PostModule] declares them. */
val postModule = module(moduleDeclaration = PostModule)
