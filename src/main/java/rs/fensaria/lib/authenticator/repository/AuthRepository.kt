/*
 * Forwards each authentication request to AuthApi and returns its ResultHandler as is, only
 * turning optional scope lists into one comma-separated string for the create-user and sign-in
 * calls.
 */
package rs.fensaria.lib.authenticator.repository

import org.json.JSONObject
import rs.fensaria.lib.authenticator.api.AuthApi
import rs.fensaria.lib.authenticator.model.AuthCredentials
import rs.fensaria.lib.authenticator.model.RefreshTokenResponse
import rs.fensaria.lib.authenticator.model.ResultHandler
import rs.fensaria.lib.authenticator.model.createuser.ctn.CreateUserResponse

/**
 * Holds no state of its own, so its calls need no particular order.
 */
object AuthRepository {

    internal suspend fun getAuthTokenForSocial(provider: String, metadata: JSONObject): ResultHandler<AuthCredentials>
            = AuthApi.getAuthTokenForSocial(provider, metadata)

    internal suspend fun refreshToken(payload: JSONObject): ResultHandler<RefreshTokenResponse>
            = AuthApi.refreshToken(payload)

    /**
     * Scopes such as [read, write] become "read,write"; a null list passes null and an empty list
     * passes an empty string.
     */
    internal suspend fun createUser(scopes: List<String>?, payload: JSONObject): ResultHandler<AuthCredentials>
            = AuthApi.createUser(scopes?.joinToString(","), payload)

    internal suspend fun createUserNewIdentity(scopes: List<String>?, payload: JSONObject): ResultHandler<CreateUserResponse>
            = AuthApi.createUserNewIdentity(scopes?.joinToString(","), payload)

    internal suspend fun signInUser(scopes: List<String>?, payload: JSONObject): ResultHandler<AuthCredentials>
            = AuthApi.signInUser(scopes?.joinToString(","), payload)

    /**
     * The payload JSON goes to AuthApi untouched, and the Boolean result comes from that call.
     */
    internal suspend fun checkUserEmail(payload: JSONObject): ResultHandler<Boolean>
            = AuthApi.checkUserEmail(payload)

    internal suspend fun checkUserName(payload: JSONObject): ResultHandler<Boolean>
            = AuthApi.checkUserName(payload)
}
