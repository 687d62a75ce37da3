/*
 * Counts a nullable epoch-seconds expiry as valid only when later than now; null counts as zero,
 * so it is invalid.
 */
@file:JvmName("AuthCredentialsKt")

package rs.fensaria.lib.authenticator.model

fun Int?.isExpirationValid(): Boolean = (this ?: 0) > System.currentTimeMillis() / 1000
