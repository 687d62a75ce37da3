/*
 * A callback for the end of a Google sign-out.
 */
package rs.fensaria.app.tatatu.feature.authentication.view

/**
 * Told when the Google account has been signed out, so that a new sign-in can start (see
 * SocialUtil.handleGoogleLogOut).
 */
interface ISocialLogOutListener {
    fun googleSignOut()
}
