@file:JvmName("AuthenticatorKt")

package rs.fensaria.lib.authenticator

/**
 * Suffixes appended to "rs.fensaria.lib.authenticator" to form manifest meta-data keys.
 */
const val AUTHENTICATOR_CLIENT_ID_PROD = ".clientIdProd"
const val AUTHENTICATOR_CLIENT_ID_DEV = ".clientIdDev"
