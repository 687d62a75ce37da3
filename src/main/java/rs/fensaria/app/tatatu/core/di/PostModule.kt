package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

import rs.fensaria.app.tatatu.feature.post.detail.viewModel.PostDetailViewModel
import rs.fensaria.app.tatatu.feature.post.likeOrTag.viewmodel.PostLikeOrTagViewModel
import rs.fensaria.app.tatatu.feature.post.timeline.viewmodel.PostTimelineViewModel

/**
 * Post feature specific [Module] definitions.
 */
internal object PostModule : (Module) -> Unit {

    /**
     * Main module creation function.
     */
    override fun invoke(module: Module) {
        // Run on the module so each viewModel call registers into it. None of these three take
        // dependencies, so none of them rely on other definitions.
        module.run {

            // Post Timeline Screen
            viewModel { PostTimelineViewModel() }

            // Post Detail Screen
            viewModel { PostDetailViewModel() }

            // Post Like Or Tag Screen
            viewModel { PostLikeOrTagViewModel() }
        }
    }
}
