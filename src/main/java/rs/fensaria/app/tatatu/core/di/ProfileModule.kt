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
 * Nothing here takes an argument from the graph, so the order of these lines does not matter, and
 * each instance is built only when first requested.
 */
val profileModule = module {
    // single keeps one instance per Koin container, so every view model that asks for the
    // repository or either API gets the same object.
    single { ProfileRepository() }
    single { ProfileApi() }
    single { FriendsApi() }

    // viewModel gives an instance tied to the requesting ViewModelStoreOwner, kept across
    // configuration changes and cleared with that owner.
    viewModel { ProfileViewModel() }
    viewModel { FollowingViewModel() }
    viewModel { FollowersViewModel() }
    viewModel { FollowRequestsViewModel() }
    viewModel { SentFollowRequestsViewModel() }
    viewModel { FriendsViewModel() }
    viewModel { InvitesViewModel() }
    viewModel { FollowTabsViewModel() }
    viewModel { ProfileEditViewModel() }
}
