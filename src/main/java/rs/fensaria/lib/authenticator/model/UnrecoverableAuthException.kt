package rs.fensaria.lib.authenticator.model

/**
 * Exception thrown when an unrecoverable exception
 * occurs along the way while requesting data from the library.
 *
 *
 * @property [cause] - cause
 */
class UnrecoverableAuthException(cause: Throwable? = null) :
    LibAuthException(
        500,
        "An unrecoverable server error occurred. Please, take necessary steps",
        cause,
    )
