/*
 * Offers the first authentication screen, where the user picks email sign-up, email login,
 * Facebook or Google. The two social paths share one flow: get the provider's profile, ask
 * SignUpViewModel about the email, then react to its LiveData. A false status opens username
 * setup, while a non-empty error string starts a social login through the activity-shared
 * LoginViewModel. Any emission of that login LiveData opens MainActivity. The Google account, the
 * Facebook JSON profile and the Facebook token are stored in fields by the provider callbacks and
 * read later by those observers.
 */
package rs.fensaria.app.tatatu.feature.authentication.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.AuthorizationInitialFragmentBinding
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpViewModel
import rs.fensaria.app.tatatu.feature.main.view.MainActivity

class AuthorizationInitialFragment : BaseFragment() {

    /**
     * Koin scopes the sign-up model to this fragment, while the login model is shared with the
     * host activity so other fragments see the same social-login state.
     */
    private val mSignUpViewModel: SignUpViewModel by viewModel()
    private val mLoginViewModel: LoginViewModel by sharedViewModel()

    private lateinit var authorizationInitialFragmentBinding: AuthorizationInitialFragmentBinding
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var callbackManager: CallbackManager
    /**
     * These three lateinit fields are only assigned in the sign-in callbacks; the observers below
     * read them, so they work only after the matching provider flow has stored a value.
     */
    private lateinit var mAccount: GoogleSignInAccount
    private lateinit var mObject: JSONObject
    private lateinit var accessToken: AccessToken
    /**
     * Separates the Google sign-in result from Facebook results in onActivityResult.
     */
    private val RC_SIGN_IN = 100

    companion object {
        val logTag: String = AuthorizationInitialFragment::class.java.simpleName
        fun newInstance(): AuthorizationInitialFragment {
            val fragment = AuthorizationInitialFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun bindLayout() {
    }

    override fun configureLayout(view: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setting the lifecycle owner lets LiveData expressions in the bound layout update while
        // the view is alive.
        authorizationInitialFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.authorization_initial_fragment, container, false)
        authorizationInitialFragmentBinding.lifecycleOwner = this
        return authorizationInitialFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)

        authorizationInitialFragmentBinding.emailLoginContainer.setOnClickListener {
            addReplaceFragment(R.id.fl_login_container, SignUpFragment.newInstance(), false, true, null)
        }

        authorizationInitialFragmentBinding.logInTxt.setOnClickListener {
            addReplaceFragment(R.id.fl_login_container, LoginFragment.newInstance(), false, true, null)
        }

        // Each emission fetches the country code first; only in its callback is MainActivity
        // started. Hiding the loader and finishing this activity are posted 10 ms after the start
        // and transition calls.
        mLoginViewModel.getSocialSocialLogIn().observe(viewLifecycleOwner, {
            mLoginViewModel.getCountryCode {
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    hideLoader()
                    requireActivity().finish()
                }, 10)
            }
        })

        // A lingering Facebook session is logged out first; the hidden SDK login button is clicked
        // 1000 ms later with the progress bar shown meanwhile, otherwise it is clicked at once.
        // Handler() here binds to the current (main) thread's looper.
        authorizationInitialFragmentBinding.facebookLoginContainer.setOnClickListener {
            val facebookSignedIn = SocialUtil.isFacebookSignedIn()
            if (facebookSignedIn) {
                authorizationInitialFragmentBinding.signUpProgressBar.visibility = View.VISIBLE
                SocialUtil.handleFacebookLogOut()
                Handler().postDelayed({
                    authorizationInitialFragmentBinding.signUpProgressBar.visibility = View.GONE
                    authorizationInitialFragmentBinding.loginButtonFb.performClick()
                }, 1000)

            } else {
                authorizationInitialFragmentBinding.loginButtonFb.performClick()
            }
        }

        // As with Facebook, an existing Google session is signed out, and sign-in restarts only
        // from the log-out listener callback.
        authorizationInitialFragmentBinding.googleLoginContainer.setOnClickListener {
            if (SocialUtil.isGoogleSignedIn(requireContext())) {
                SocialUtil.handleGoogleLogOut(mGoogleSignInClient, object : ISocialLogOutListener {
                    override fun googleSignOut() {
                        signInGoogle()
                    }
                })
            } else {
                signInGoogle()
            }
        }
        // Requests an ID token for the configured server client id plus the email. The client is
        // built after the click listener is set, but that listener only runs on a later click.
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_sign_in_client))
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        //Facebook login implementation
        authorizationInitialFragmentBinding.loginButtonFb.setPermissions("email")
        // Must exist before onActivityResult forwards non-Google results to it.
        callbackManager = CallbackManager.Factory.create()

        authorizationInitialFragmentBinding.loginButtonFb.registerCallback(callbackManager,
            object : FacebookCallback<LoginResult?> {
                override fun onSuccess(loginResult: LoginResult?) {
                    // On success the token is kept for the later login or username screen, then
                    // the profile is fetched; cancel and error do nothing.
                    accessToken = loginResult!!.accessToken!!
                    getUserFbInfo()
                }

                override fun onCancel() {}
                override fun onError(exception: FacebookException) {}
            })

        // Mirrors the sign-up request state onto the progress bar.
        mSignUpViewModel.getRequestInProgress().observe(viewLifecycleOwner, {
            if (it) {
                authorizationInitialFragmentBinding.signUpProgressBar.visibility = View.VISIBLE
            } else {
                authorizationInitialFragmentBinding.signUpProgressBar.visibility = View.GONE
            }
        })

        mSignUpViewModel.getErrorMsg().observe(viewLifecycleOwner, {
            if (!TextUtils.isEmpty(it)) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }
        })

        // A false status opens username setup with the Google fields, after a 10 ms post. Missing
        // given or family names become empty strings, and the true flag marks the Google provider.
        mSignUpViewModel.getGoogleEmailAlreadyExistStatus().observe(viewLifecycleOwner, {
            if (!it) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    hideLoader()
                    addReplaceFragment(
                        R.id.fl_login_container,
                        SignUpAddUsernameFragment.newInstance(
                            mAccount.email,
                            mAccount.givenName ?: "",
                            mAccount.familyName ?: "",
                            true,
                            mAccount.idToken
                        ), false, true, null
                    )
                }, 10)
            }
        })

        // A non-empty error logs in with the Google identity instead. It passes the email, the
        // display name (empty if absent), true for Google and the ID token.
        mSignUpViewModel.getGoogleEmailAlreadyExistError().observe(viewLifecycleOwner, {
            if (!TextUtils.isEmpty(it)) {
                mLoginViewModel.doSocialLoginNewIdentity(
                    mAccount.email!!,
                    mAccount.displayName ?: "",
                    true,
                    mAccount.idToken!!
                )
            }
        })

        mSignUpViewModel.getFacebookEmailAlreadyExistError().observe(viewLifecycleOwner, {
            if (!TextUtils.isEmpty(it)) {

                // Builds the display name from the stored Graph profile, e.g. first_name "A" and
                // last_name "B" give "A B".
                val firstName = mObject.getString("first_name")
                val lastName = mObject.getString("last_name")
                val email = mObject.getString("email")
                val fullName = "$firstName $lastName"

                // The false flag marks Facebook, and the access token serves as the credential.
                mLoginViewModel.doSocialLoginNewIdentity(
                    email,
                    fullName,
                    false,
                    accessToken.token
                )
            }
        })

        // A false status opens username setup with the Facebook profile fields and token, after a
        // 10 ms post.
        mSignUpViewModel.getFacebookEmailAlreadyExistStatus().observe(viewLifecycleOwner, {
            if (!it) {
                val firstName = mObject.getString("first_name")
                val lastName = mObject.getString("last_name")
                val email = mObject.getString("email")

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    hideLoader()
                    addReplaceFragment(
                        R.id.fl_login_container,
                        SignUpAddUsernameFragment.newInstance(
                            email,
                            firstName,
                            lastName,
                            false,
                            accessToken.token!!
                        ), false, true, null
                    )
                }, 10)
            }
        })
    }

    /**
     * Asks the Graph API for the current user's profile. The callback stores the JSON in mObject
     * for the observers, then passes the email to the sign-up view model. A JSONException here,
     * e.g. when no email is returned, is only printed and the flow stops.
     */
    private fun getUserFbInfo() {
        val request = GraphRequest.newMeRequest(
            AccessToken.getCurrentAccessToken()
        ) { `object`, response ->
            try {
                mObject = `object`
                val email = mObject.getString("email")
                mSignUpViewModel.doesFacebookEmailAlreadyExist(email)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val parameters = Bundle()
        // Limits the response to these fields; first_name, last_name and email are the ones read
        // later.
        parameters.putString("fields", "id,first_name,last_name,email,gender,birthday")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Only RC_SIGN_IN goes to the Google handler; every other request code is handed to the
     * Facebook callback manager, which triggers the callback registered above.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * getResult(ApiException::class.java) rethrows a failed sign-in as ApiException, which is just
     * logged. On success the account is stored before the email check, so the Google observers can
     * read it.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            mAccount = completedTask.getResult(ApiException::class.java)!!
            mSignUpViewModel.doesGoogleEmailAlreadyExist(mAccount.email!!)
        } catch (e: ApiException) {
            Log.e("LoginFragment", "signInResult:failed code=$e")
        }
    }


    /**
     * Opens the Google account picker; the result returns to onActivityResult under RC_SIGN_IN.
     */
    fun signInGoogle() {
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }
}
