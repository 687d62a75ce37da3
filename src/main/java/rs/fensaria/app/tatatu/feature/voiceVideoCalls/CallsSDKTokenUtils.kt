package rs.fensaria.app.tatatu.feature.voiceVideoCalls

/**
 * The token the calls SDK runs with for the signed-in user. The calls service is a stand-in (it
 * is not rebuilt: no call reaches anybody), so the token is the identity the stand-in knows the
 * user by: the user's id, kept for the process once [init] has it.
 */
object CallsSDKTokenUtils {

    @Volatile
    private var callToken: String? = null

    /** The token, or null before [init] had a user. */
    fun getCallToken(): String? = callToken

    /** Takes the token for the user [userId]; a blank id (no user yet) leaves it unset. */
    fun init(userId: String) {
        if (userId.isNotBlank()) callToken = userId
    }
}
