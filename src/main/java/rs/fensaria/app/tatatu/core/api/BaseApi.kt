/*
 * Gives each API subclass a Koin-injected WebSocketTracker, resolved lazily on first use.
 */
package rs.fensaria.app.tatatu.core.api

import org.koin.core.KoinComponent
import org.koin.core.inject

import rs.fensaria.app.tatatu.connection.webSocket.WebSocketTracker

abstract class BaseApi: KoinComponent {
    protected val tracker: WebSocketTracker by inject()
}
