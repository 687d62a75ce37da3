/*
 * Receives either an error or a wrapped CreateUserResponse, like AuthCallback but with a different
 * success payload.
 */
package rs.fensaria.lib.authenticator.model

import rs.fensaria.lib.authenticator.model.createuser.ctn.CreateUserResponse

interface AuthCallbackCreateUser {
    fun onAuthFailure(error: ResultHandler.Error)
    fun onAuthSuccess(payload: ResultHandler.Success<CreateUserResponse>)
}
