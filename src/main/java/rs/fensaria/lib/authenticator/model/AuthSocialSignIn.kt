/*
 * Receives either an error or a wrapped CreateUserResponse, the same shape as
 * AuthCallbackCreateUser.
 */
package rs.fensaria.lib.authenticator.model

import rs.fensaria.lib.authenticator.model.createuser.ctn.CreateUserResponse

interface AuthSocialSignIn {
    fun onAuthFailure(error: ResultHandler.Error)
    fun onAuthSuccess(payload: ResultHandler.Success<CreateUserResponse>)
}
