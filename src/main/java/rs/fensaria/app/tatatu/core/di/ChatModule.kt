package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rs.fensaria.app.tatatu.feature.chat.WebLinkRecognizer
import rs.fensaria.app.tatatu.feature.chat.chatRoomList.ChatRoomsViewModel
import rs.fensaria.app.tatatu.feature.chat.onHold.VideoViewVModel
import rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatMessagesViewModel
import rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatOrCallCreationViewModel

val chatModule = module {
    // dependencies are resolved from the Koin scope by the constructor parameter types
    viewModel { ChatMessagesViewModel(androidApplication(), get(), get(), get()) }
    viewModel { ChatRoomsViewModel(androidApplication(), get(), get()) }
    viewModel { ChatOrCallCreationViewModel(get(), get()) }
    viewModel { VideoViewVModel(androidApplication()) }

    // Each get() resolves the first constructor parameter by type from any loaded module; if no
    // module declares it, Koin throws when the view model is first requested.
    viewModel { ChatMessagesViewModel(get(), androidApplication()) }
    viewModel { ChatRoomsViewModel(get(), androidApplication()) }
    viewModel { ChatOrCallCreationViewModel(get(), androidApplication()) }
    viewModel { VideoViewVModel(get(), androidApplication()) }
    single<WebLinkRecognizer> { WebLinkRecognizer(androidContext()) }
}
