package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import rs.fensaria.app.tatatu.core.cache.AudioVideoCache
import rs.fensaria.app.tatatu.core.cache.DownloadReceiver
import rs.fensaria.app.tatatu.core.cache.PicturesCache
import rs.fensaria.app.tatatu.feature.auctions.api.AuctionsApi
import rs.fensaria.app.tatatu.feature.auctions.repository.AuctionsRepository
import rs.fensaria.app.tatatu.feature.chat.chatRoomList.ChatRoomsViewModel
import rs.fensaria.app.tatatu.feature.chat.onHold.VideoViewVModel
import rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatMessagesViewModel
import rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatOrCallCreationViewModel
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel

val auctionsModule = module {
    // this is the resolving scope and it holds the parameters passed where the view model is
    // injected.
    viewModel { auctionsViewModelDefinition(this, it) }
    single { AuctionsRepository() }
    single { AuctionsApi() } // auctions API
}

/**
 * Each single is created once per Koin container and shared app-wide; androidContext() fails
 * unless startKoin registered a context.
 */
val cacheModule = module {
    single { AudioVideoCache(androidContext()) } // audio and video caching
    single { PicturesCache(androidContext()) } // pictures caching
    single { DownloadReceiver() }
}

/**
 * Each viewModel definition gives every owner its own instance, kept across configuration changes.
 */
val callModule = module {
    viewModel { CallViewModel(androidApplication()) }
}

val chatModule = module {
    // dependencies are resolved from the Koin scope by the constructor parameter types
    viewModel { ChatMessagesViewModel(androidApplication(), get(), get(), get()) }
    viewModel { ChatRoomsViewModel(androidApplication(), get(), get()) }
    viewModel { ChatOrCallCreationViewModel(get(), get()) }
    viewModel { VideoViewVModel(androidApplication()) }
}
