package rs.fensaria.lib.authenticator.model

import rs.fensaria.lib.authenticator.utils.JsonHelper

data class AuthenticatorError(
    var code: Int,
    var name: String?,
    var description: String?
) {
    companion object {
        /**
         * A null or blank body yields null without any parsing; other text is parsed as JSON, and text
         * that is not JSON yields null.
         */
        fun get(body: String?): AuthenticatorError? = body?.let {
            if (it.isNotBlank()) {
                runCatching { JsonHelper.defaultBuilder.create().fromJson(it, AuthenticatorError::class.java) }.getOrNull()
            } else {
                null
            }
        }
    }
}
