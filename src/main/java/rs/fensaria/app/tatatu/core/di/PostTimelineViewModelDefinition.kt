/*
 * Builds the timeline ViewModel with the same four dependencies as the post detail definition.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.feature.commonRepository.PostRepository
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.feature.post.timeline.viewmodel.PostTimelineViewModel

/**
 * androidApplication() needs the Android context given to Koin at startup, and each get call
 * throws if its type has no loaded definition.
 */
internal val postTimelineViewModelDefinition: Definition<PostTimelineViewModel> = {
    PostTimelineViewModel(
        application = androidApplication(),
        repository = get<PostRepository>(),
        usersRepository = get<UsersRepository>(),
        relationshipManager = get<RelationshipManager>()
    )
}
