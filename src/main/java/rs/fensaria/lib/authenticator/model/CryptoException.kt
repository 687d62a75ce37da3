package rs.fensaria.lib.authenticator.model

/**
 * Thrown when the cryptographic operations fail to work correctly.
 */
public open class CryptoException : LibException {
    /**
     * Constructs this exception for the message and cause.
     *
     * @param message the message.
     * @param cause   Throwable cause.
     */
    constructor(message: String, cause: Throwable?) : super(message = message, cause = cause)
}
