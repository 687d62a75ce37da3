/*
 * Lists the supported authentication providers, each carrying the lowercase string that toString
 * returns and toEnum parses back.
 */
package rs.fensaria.lib.authenticator

import kotlin.text.equals

enum class AuthType(val value: String)
{
    CUSTOM("custom"),
    APPLE("apple"),
    FACEBOOK("facebook"),
    GITHUB("github"),
    GOOGLE("google"),
    SOCIAL("social"),
    LINKEDIN("linkedin");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Compares the input against each provider's value in turn, matching case-sensitively;
         * null or any unknown string such as "Google" yields null.
         */
        fun toEnum(value: String?): AuthType? =
            if (value.equals(CUSTOM.value))
                CUSTOM
            else if (value.equals(APPLE.value))
                APPLE
            else if (value.equals(FACEBOOK.value))
                FACEBOOK
            else if (value.equals(GITHUB.value))
                GITHUB
            else if (value.equals(GOOGLE.value))
                GOOGLE
            else if (value.equals(SOCIAL.value))
                SOCIAL
            else if (value.equals(LINKEDIN.value))
                LINKEDIN
            else null
    }
}
