/*
 * Holds the call token for the whole process: init trades the session token for it at the calls
 * service and stores it, and getCallToken reads it back.
 */
package rs.fensaria.app.tatatu.feature.voiceVideoCalls

import com.google.gson.JsonObject
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager

/**
 * The user's token for the calls SDK: fetched from the calls service with the session's token
 * ([init]), for the user's id as the calls know it. Calls are placed and joined with it
 * ([getCallToken]); null until it arrives.
 */
object CallsSDKTokenUtils : KoinComponent {

    /**
     * Volatile because the token is written on the I/O thread and read from other threads.
     */
    @Volatile
    private var callToken: String? = null

    fun getCallToken(): String? = callToken

    /** Fetches the call token of [userId]; [done] runs once it is kept (not on failure). */
    @JvmOverloads
    fun init(userId: String, done: () -> Unit = {}) {
        // Without a session it returns at once, leaving the token as it was and never calling
        // done.
        val session = getKoin().get<AuthManager>().getLatestCredentials()?.result?.token ?: return
        CallsService.create().getToken("Bearer $session", JsonObject().apply { addProperty("identity", userId) })
            .subscribeOn(Schedulers.io())
            .subscribe({ answer ->
                callToken = answer.get("token")?.asString
                // done runs on the I/O thread. It also runs when the answer had no token, which
                // leaves the token null.
                done()
            }, { LogUtils.e("CallsSDKTokenUtils", "no call token: ${it.message}") })
    }

}
