/*
 * Sets up the app process once per launch. It stores the analytics instance in firebaseAnalytics
 * and starts Koin with every feature module, so that later get and inject calls resolve. It then
 * asks AuthManager to load the stored credentials and starts the two real-time services only from
 * that callback. The order matters: get<AuthManager>() fails unless Koin has already been started,
 * and the services start only after the credentials are read.
 */
package rs.fensaria.app.tatatu

import android.app.Application
import android.content.Intent
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import rs.fensaria.app.tatatu.connection.webSocket.SignalRSocketService
import rs.fensaria.app.tatatu.connection.webSocket.realTime.ChatSignalRService
import rs.fensaria.app.tatatu.core.di.appModule
import rs.fensaria.app.tatatu.core.di.appVersionModule
import rs.fensaria.app.tatatu.core.di.auctionsModule
import rs.fensaria.app.tatatu.core.di.cacheModule
import rs.fensaria.app.tatatu.core.di.callModule
import rs.fensaria.app.tatatu.core.di.chatModule
import rs.fensaria.app.tatatu.core.di.checkoutAuctionModule
import rs.fensaria.app.tatatu.core.di.connectionModule
import rs.fensaria.app.tatatu.core.di.createPostModule
import rs.fensaria.app.tatatu.core.di.homeModule
import rs.fensaria.app.tatatu.core.di.homeRestModule
import rs.fensaria.app.tatatu.core.di.insightsModule
import rs.fensaria.app.tatatu.core.di.inviteModule
import rs.fensaria.app.tatatu.core.di.loginSignupModule
import rs.fensaria.app.tatatu.core.di.multimediaModule
import rs.fensaria.app.tatatu.core.di.notificationModule
import rs.fensaria.app.tatatu.core.di.postModule
import rs.fensaria.app.tatatu.core.di.profileModule
import rs.fensaria.app.tatatu.core.di.purchaseHistpryViewModel
import rs.fensaria.app.tatatu.core.di.settingsModule
import rs.fensaria.app.tatatu.core.di.suggestedModule
import rs.fensaria.app.tatatu.core.di.upcomingAuctionModule
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.chat.repository.ChatRepository

class TTUApp : Application() {

    override fun onCreate() {
        super.onCreate()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // startKoin registers one global container, and a second call in the same process throws,
        // so the call belongs here, where onCreate runs once.
        startKoin {
            // The application becomes the context that androidContext() and androidApplication()
            // return inside the modules.
            androidContext(this@TTUApp)
            // Definitions are resolved by type only when first requested, so one module may use
            // types declared in another, wherever each stands in this list.
            modules(
                appModule,
                appVersionModule,
                connectionModule,
                cacheModule,
                loginSignupModule,
                auctionsModule,
                checkoutAuctionModule,
                purchaseHistpryViewModel,
                upcomingAuctionModule,
                createPostModule,
                multimediaModule,
                homeRestModule,
                profileModule,
                suggestedModule,
                inviteModule,
                chatModule,
                callModule,
                notificationModule,
                insightsModule,
                settingsModule,
                homeModule,
                postModule,
            )
        }
        // The real-time services connect with the session's token: start them once it is read.
        get<AuthManager>().loadCredentials { startRealTimeServices() }
    }

    /** Starts the comms hub's and the chat hub's services; they connect when a session exists. */
    fun startRealTimeServices() {
        // Calling startService on a service that is already running only delivers another
        // onStartCommand, so a second call does not create a second instance.
        startService(Intent(this, SignalRSocketService::class.java))
        startService(Intent(this, ChatSignalRService::class.java))
    }
}
