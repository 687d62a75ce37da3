/*
 * Declares the chat screens' ViewModels and one WebLinkRecognizer built on the application
 * context.
 */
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
    // A get() whose type no loaded module declares fails only when this ViewModel is first
    // requested, not at startup.
    viewModel { ChatRoomsViewModel(androidApplication(), get(), get()) }
    viewModel { ChatOrCallCreationViewModel(get(), get()) }
    viewModel { VideoViewVModel(androidApplication()) }
    // Registered under the WebLinkRecognizer type, as one instance shared by everyone who asks for
    // it.
    single<WebLinkRecognizer> { WebLinkRecognizer(androidContext()) }
}
