package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rs.fensaria.app.tatatu.feature.account.followFriendList.api.FriendsApi
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FollowRequestsViewModel
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FollowTabsViewModel
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FollowersViewModel
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FollowingViewModel
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.FriendsViewModel
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.InvitesViewModel
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel.SentFollowRequestsViewModel
import rs.fensaria.app.tatatu.feature.account.profile.api.ProfileApi
import rs.fensaria.app.tatatu.feature.account.profile.repository.ProfileRepository
import rs.fensaria.app.tatatu.feature.account.profile.view.ProfileViewModel
import rs.fensaria.app.tatatu.feature.account.profile.view.viewmodel.ProfileEditViewModel

/**
 * The view models take their dependencies from the graph only when first requested, so the order
 * of these lines does not matter, and each instance is built only when first requested.
 */
val profileModule = module {
    // single keeps one instance per Koin container, so every view model that asks for the
    // repository or either API gets the same object.
    single { ProfileRepository() }
    single { ProfileApi() }
    single { FriendsApi() }

    // viewModel gives an instance tied to the requesting ViewModelStoreOwner, kept across
    // configuration changes and cleared with that owner; each Definition object builds the view
    // model with the dependencies its constructor takes.
    viewModel(definition = ProfileViewModelDefinition)
    viewModel(definition = FollowingViewModelDefinition)
    viewModel(definition = FollowersViewModelDefinition)
    viewModel(definition = FollowRequestsViewModelDefinition)
    viewModel(definition = SentFollowRequestsViewModelDefinition)
    viewModel(definition = FriendsViewModelDefinition)
    viewModel(definition = InvitesViewModelDefinition)
    viewModel(definition = FollowTabsViewModelDefinition)
    viewModel(definition = ProfileEditViewModelDefinition)
}
