/*
 * Koin definition for the post detail ViewModel: each build passes in the Android application and
 * resolves the post repository, users repository and relationship manager from the container.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.feature.commonRepository.PostRepository
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.feature.post.detail.viewModel.PostDetailViewModel

/**
 * Each get call throws if no loaded module defines that type.
 */
internal val postDetailViewModelDefinition: Definition<PostDetailViewModel> = {
    PostDetailViewModel(
        application = androidApplication(),
        repository = get<PostRepository>(),
        usersRepository = get<UsersRepository>(),
        relationshipManager = get<RelationshipManager>()
    )
}
