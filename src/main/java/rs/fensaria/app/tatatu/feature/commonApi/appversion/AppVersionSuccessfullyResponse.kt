/*
 * Decoded version check answer; version is the only mutable field.
 */
package rs.fensaria.app.tatatu.feature.commonApi.appversion

data class AppVersionSuccessfullyResponse (
    var version: String,
    val mandatory: Boolean,
    val available: Boolean,
    val platform: String
)
