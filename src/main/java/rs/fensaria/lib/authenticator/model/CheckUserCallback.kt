/*
 * Receives either an error or a wrapped Boolean outcome.
 */
package rs.fensaria.lib.authenticator.model

interface CheckUserCallback {
    fun onFailure(error: ResultHandler.Error)
    fun onSuccess(payload: ResultHandler.Success<Boolean>)
}
