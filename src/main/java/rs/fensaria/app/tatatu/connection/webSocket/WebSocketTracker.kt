package rs.fensaria.app.tatatu.connection.webSocket

/**
 * Sends the Api classes' op-code requests over the one WebSocket and hands each answer to the
 * request that waits for it.
 */
class WebSocketTracker
