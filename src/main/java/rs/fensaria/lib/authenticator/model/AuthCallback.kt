package rs.fensaria.lib.authenticator.model

/**
 * Interface definition for a callback to be invoked when an user has been authenticated
 */
interface AuthCallback {
    /**
     * Method invoked when the authentication generates an error.
     *
     * @param error An error object containing the error type, message and code.
     */
    fun onAuthFailure(error: ResultHandler.Error)

    /**
     * Method invoked when the authentication ends successfully.
     *
     * @param payload A object containing all the credentials relevant for other requests like
     * accessToken and refreshToken.
     */
    fun onAuthSuccess(payload: ResultHandler.Success<AuthCredentials>)
}
