/*
 * Declares the invite-friends API and repository as shared singles, and the ViewModels of the
 * contact list, the e-mail bottom sheet and the invite screen.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rs.fensaria.app.tatatu.feature.inviteFriends.api.InviteFriendsApi
import rs.fensaria.app.tatatu.feature.inviteFriends.repository.InviteFriendsRepository
import rs.fensaria.app.tatatu.feature.inviteFriends.view.viewModel.ContactViewModel
import rs.fensaria.app.tatatu.feature.inviteFriends.view.viewModel.EmailBottomSheetViewModel
import rs.fensaria.app.tatatu.feature.inviteFriends.view.viewModel.InviteFriendsViewModel

val inviteModule = module {
    // single gives one shared instance, while viewModel entries are scoped to each owner.
    single { InviteFriendsApi() }
    single { InviteFriendsRepository() }

    viewModel { ContactViewModel() }
    viewModel { EmailBottomSheetViewModel() }
    // Only this ViewModel gets the Application; the other two take no constructor arguments.
    viewModel { InviteFriendsViewModel(androidApplication()) }
}
