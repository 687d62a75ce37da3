package rs.fensaria.lib.authenticator.model

import java.util.Locale

/**
 * Exception thrown when the device does not meet the requirements to run the library
 */
class IncompatibleDeviceException(cause: Throwable?) :
    CryptoException(
        message = String.format(
            Locale.getDefault(),
            "The device is not compatible with the %s class.",
            "Crypto"
        ),
        cause = cause
    )
