package rs.fensaria.lib.authenticator.model

import rs.fensaria.lib.authenticator.utils.JsonHelper

data class AuthenticatorError(
    var code: Int,
    var name: String?,
    var description: String?
) {
    companion object {
        /**
         * A null or blank body yields null without any parsing; other text is parsed as JSON.
         */
        fun get(body: String?): AuthenticatorError? = body?.let {
            if (it.isNotBlank()) {
                JsonHelper.defaultBuilder.create().fromJson(it, AuthenticatorError::class.java)
            } else {
                null
            }
        }
    }
}
