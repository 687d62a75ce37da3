package rs.fensaria.lib.authenticator.model

/**
 * Base of the library's exceptions: an [Exception] that may carry the error code the library or
 * the identity server gave to the failure.
 */
public open class LibException @JvmOverloads constructor(
    val errorCode: Int? = null,
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
