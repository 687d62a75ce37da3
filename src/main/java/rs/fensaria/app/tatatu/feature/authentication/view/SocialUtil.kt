/*
 * Reports and ends Facebook and Google sign-in sessions through stateless companion functions.
 * Sign-in status comes from each SDK's cached token or account, and Google sign-out reports back
 * through a listener callback.
 */
package rs.fensaria.app.tatatu.feature.authentication.view

import android.content.Context
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.OnCompleteListener

class SocialUtil() {
    companion object {
        fun isFacebookSignedIn(): Boolean {
            return AccessToken.getCurrentAccessToken() != null
        }

        fun handleFacebookLogOut() {
            LoginManager.getInstance().logOut()
        }

        fun isGoogleSignedIn(context: Context): Boolean {
            return GoogleSignIn.getLastSignedInAccount(context) != null
        }

        fun handleGoogleLogOut(mGoogleSignInClient: GoogleSignInClient,
                               iSocialLogOutListener: ISocialLogOutListener) {
            // The listener fires once the sign-out task completes, whether it succeeded or failed,
            // because only completion is observed.
            mGoogleSignInClient.signOut().addOnCompleteListener(OnCompleteListener {
                iSocialLogOutListener.googleSignOut()
            })
        }
    }
}
