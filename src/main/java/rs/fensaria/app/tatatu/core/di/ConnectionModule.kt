/*
 * Makes the socket, its tracker, the real-time helper and AuthManager app-wide singles, so every
 * request shares one socket and one map of waiting requests.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import rs.fensaria.app.tatatu.connection.webSocket.WebSocketConnection
import rs.fensaria.app.tatatu.connection.webSocket.WebSocketTracker
import rs.fensaria.app.tatatu.connection.webSocket.realTime.RTCommHelper
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager

/**
 * androidContext() and androidApplication() both need a context registered at Koin startup;
 * androidApplication() fails if that context is not an Application.
 */
val connectionModule = module {
    single { WebSocketConnection(androidContext()) }
    // Takes no arguments: the tracker injects the connection, the context and AuthManager from
    // this container lazily, on first use.
    single { WebSocketTracker() }
    single<RTCommHelper> { RTCommHelper(androidContext()) }
    single { AuthManager(androidContext()) }
}
