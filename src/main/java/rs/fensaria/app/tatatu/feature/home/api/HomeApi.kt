package rs.fensaria.app.tatatu.feature.home.api

import android.os.Bundle
import io.reactivex.Observable
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_HOME
import rs.fensaria.app.tatatu.core.api.BaseApi

/**
 * Class that represents the interface between the tatatu side and the backend side.
 * Here are performed calls to the server that ask for data relative to the home page.
 */
class HomeApi : BaseApi() {

    /**
     * Sends one home-content request whose payload is a single null Bundle; server replies go to
     * caller, and the returned Observable reports the request status.
     */
    fun getHomeContent(caller: OnServerMessageReceivedListener): Observable<RequestStatus> {
        return tracker.callServer(SocketRequest(
            bundles = arrayOf<Bundle?>(null),
            callCode = SERVER_OP_GET_HOME,
            logTag = "GET HOME CONTENT call",
            caller = caller
        ))
    }

}
