/*
 * Declares the calls service's endpoints for Retrofit. Every endpoint answers with a raw
 * JsonObject as an RxJava Single, and every request carries its token in the Authorization header.
 */
package rs.fensaria.app.tatatu.feature.voiceVideoCalls

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import rs.fensaria.app.tatatu.connection.http.HttpClientManager

/**
 * The calls service ([CallsConstants.BASE_URL_PROD]): the call token of a user (with the session's
 * token), and the calls themselves (with the call token): one is placed ringing, the callee
 * accepts or declines it, either side turns it to video or ends it. A call answers as its JSON:
 * callId, roomName, from, to, fromName, fromAvatar, toName, toAvatar, type ("voice", "video"),
 * status ("ringing", "started", "declined", "ended").
 */
interface CallsService {

    /**
     * The Authorization value is the whole header, so callers add the Bearer prefix themselves, as
     * CallsSDKTokenUtils does.
     */
    @POST("token")
    fun getToken(@Header("Authorization") session: String, @Body body: JsonObject): Single<JsonObject>

    @POST("calls")
    fun placeCall(@Header("Authorization") callToken: String, @Body body: JsonObject): Single<JsonObject>

    /**
     * Reads one call's current state by its callId.
     */
    @GET("calls/{callId}")
    fun getCall(@Header("Authorization") callToken: String, @Path("callId") callId: String): Single<JsonObject>

    /** [action]: accept, decline, video, end. */
    @POST("calls/{callId}/{action}")
    fun updateCall(
        @Header("Authorization") callToken: String, @Path("callId") callId: String, @Path("action") action: String
    ): Single<JsonObject>

    companion object {
        // Builds a new Retrofit client on the shared default HTTP client on each call. The base
        // URL gets a trailing slash because Retrofit requires one and resolves paths such as token
        // and calls/{callId} against it.
        fun create(): CallsService = Retrofit.Builder()
            .client(HttpClientManager.defaultHttpClient)
            .baseUrl(CallsConstants.BASE_URL_PROD + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(CallsService::class.java)
    }
}
