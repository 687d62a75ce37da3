package rs.fensaria.app.tatatu.connection.webSocket.realTime

import android.content.Context

/**
 * The real-time communication helper the chat screens get from Koin (RTCommHelperInjector).
 */
class RTCommHelper(private val context: Context)
