/*
 * Builds the like-or-tag ViewModel from the post repository and relationship manager resolved from
 * Koin; unlike the detail and timeline definitions, it needs no Android application.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.definition.Definition
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.feature.commonRepository.PostRepository
import rs.fensaria.app.tatatu.feature.post.likeOrTag.viewmodel.PostLikeOrTagViewModel

internal val postLikeOrTagViewModelDefinition: Definition<PostLikeOrTagViewModel> = {
    PostLikeOrTagViewModel(
        postRepository = get<PostRepository>(),
        relationshipManager = get<RelationshipManager>()
    )
}
