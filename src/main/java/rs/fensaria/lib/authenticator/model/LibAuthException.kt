package rs.fensaria.lib.authenticator.model

/**
 * Exception thrown when anything within the library fails to work.
 */
public open class LibAuthException @JvmOverloads constructor(
        errorCode: Int? = null,
        message: String? = null,
        cause: Throwable? = null
) : LibException(errorCode, message, cause) {
}
