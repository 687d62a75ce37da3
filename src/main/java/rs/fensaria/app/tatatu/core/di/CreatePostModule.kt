/*
 * Koin module for post creation. The three view models each receive the Android Application
 * through androidApplication(). The repository and API come from function-object definitions that
 * are registered as singletons.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostViewModel
import rs.fensaria.app.tatatu.feature.createPost.view.location.LocationTagViewModel
import rs.fensaria.app.tatatu.feature.createPost.view.peopleTag.PeopleTagListViewModel

/**
 * Koin module holding the dependencies for creating posts.
 */
internal val createPostModule = module {
    // viewModel ties each instance to the ViewModel store of the screen that requests it, instead
    // of sharing one instance across the whole app.
    viewModel { CreatePostViewModel(androidApplication()) }
    viewModel { LocationTagViewModel(androidApplication()) }
    viewModel { PeopleTagListViewModel(androidApplication()) }

    // Neither singleton depends on the other, so the order of these two lines does not matter.
    single(definition = CreatePostRepositoryDefinition)
    single(definition = CreatePostApiDefinition)
}
