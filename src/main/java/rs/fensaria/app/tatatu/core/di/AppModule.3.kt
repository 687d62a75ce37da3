package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.repository.CheckoutAuctionRepository
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.viewmodel.CheckoutAuctionViewModel
import rs.fensaria.app.tatatu.feature.chat.WebLinkRecognizer
import rs.fensaria.app.tatatu.feature.chat.chatRoomList.ChatRoomsViewModel
import rs.fensaria.app.tatatu.feature.chat.onHold.VideoViewVModel
import rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatMessagesViewModel
import rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatOrCallCreationViewModel
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostViewModel
import rs.fensaria.app.tatatu.feature.createPost.view.location.LocationTagViewModel
import rs.fensaria.app.tatatu.feature.createPost.view.peopleTag.PeopleTagListViewModel

/**
 * Singles are created lazily, once per Koin container, and kept for its lifetime; viewModel
 * entries are tied to their ViewModelStoreOwner and survive configuration changes.
 */
val checkoutAuctionModule = module {
    single { CheckoutAuctionRepository() }
    viewModel { CheckoutAuctionViewModel(androidApplication()) }
}

val chatModule = module {
    // Each get() resolves the first constructor parameter by type from any loaded module; if no
    // module declares it, Koin throws when the view model is first requested.
    viewModel { ChatMessagesViewModel(get(), androidApplication()) }
    viewModel { ChatRoomsViewModel(get(), androidApplication()) }
    viewModel { ChatOrCallCreationViewModel(get(), androidApplication()) }
    viewModel { VideoViewVModel(get(), androidApplication()) }
    single<WebLinkRecognizer> { WebLinkRecognizer(androidContext()) }
}

val createPostModule = module {
    viewModel { CreatePostViewModel(androidApplication()) }
    viewModel { LocationTagViewModel(androidApplication()) }
    viewModel { PeopleTagListViewModel(androidApplication()) }
}
