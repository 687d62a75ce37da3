package rs.fensaria.lib.authenticator.model

/**
 * Exception thrown when the library fails to interact with the [AuthCredentials]
 */
class AuthCredentialsException : LibAuthException {

    /**
     * Constructs this exception for the message and cause.
     *
     * @param message the message.
     * @param cause   Throwable cause.
     */
    constructor(message: String, cause: Throwable? = null) : super(
        message = message,
        cause = cause
    )
}
