/*
 * Drives the login screen: it binds the activity-scoped login view model to the layout, runs
 * Facebook and Google sign-in, and turns the view model's LiveData results into navigation, field
 * errors and toasts. A social click first signs out any existing session, then starts the provider
 * flow. Google results come back through onActivityResult and handleSignInResult, and Facebook
 * results through callbackManager, the registered callback and getUserFbInfo; both paths end in
 * doSocialLoginNewIdentity. The observers then either open MainActivity or, on a signup marker
 * string, open SignUpAddUsernameFragment. That signup step reads the lateinit fields mAccount,
 * mObject and accessToken, so it depends on the matching provider flow having stored them first.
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

import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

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
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.LoginFragmentBinding
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpViewModel
import rs.fensaria.app.tatatu.feature.main.view.MainActivity

class LoginFragment : BaseFragment() {

    companion object {
        /**
         * Both constants are matched by equality against errorMsgSocial values in initObserver; an
         * exact match opens the username signup step instead of showing a toast.
         */
        val CONTINUE_WITH_SIGNUP_GOOGLE = "Continue with SignUp Google"
        val CONTINUE_WITH_SIGNUP_FACEBOOK = "Continue with SignUp Facebook"

        val logTag: String = LoginFragment::class.java.simpleName

        /**
         * The arguments Bundle is attached empty, and no argument is read anywhere in this class.
         */
        fun newInstance(): LoginFragment {

            val args = Bundle()

            val fragment = LoginFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Assigned only in handleSignInResult after a successful Google result; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mAccount: GoogleSignInAccount
    /**
     * sharedViewModel scopes this instance to the host activity, so other fragments in the same
     * activity see the same login state; viewModel() scopes the sign-up model to this fragment.
     */
    private val mLoginViewModel: LoginViewModel by sharedViewModel()
    private val mSignUpViewModel: SignUpViewModel by viewModel()
    /**
     * Set in onCreateView; later code dereferences it with !!, so those calls assume the view
     * exists.
     */
    private var mLoginViewModelBinding: LoginFragmentBinding? = null

    /**
     * Social Login
     */
    private val RC_SIGN_IN = 100
    /**
     * Built in onViewCreated; the click listeners registered earlier in that method only run after
     * it returns, so the client is set by then.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var callbackManager: CallbackManager
    /**
     * accessToken is set in the Facebook onSuccess callback, and mObject by the Graph response;
     * both are read again by the Facebook signup branch in initObserver.
     */
    private lateinit var accessToken: AccessToken
    private lateinit var mObject: JSONObject

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root; setting
        // lifecycleOwner lets LiveData expressions in the layout update.
        mLoginViewModelBinding =
            DataBindingUtil.inflate(inflater, R.layout.login_fragment_ni, container, false)
        return mLoginViewModelBinding?.run {
            loginViewModel = mLoginViewModel
            lifecycleOwner = this@LoginFragment
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
        // An existing Facebook session is logged out first, with the progress bar shown, and the
        // SDK button is clicked 2000 ms later; the no-argument Handler posts to the current, here
        // main, looper.
        mLoginViewModelBinding!!.facebookLoginContainer.setOnClickListener {
            if (SocialUtil.isFacebookSignedIn()) {
                mLoginViewModelBinding!!.loginProgressBar.visibility = View.VISIBLE

                SocialUtil.handleFacebookLogOut()

                Handler().postDelayed(Runnable {
                    mLoginViewModelBinding!!.loginProgressBar.visibility = View.GONE
                    mLoginViewModelBinding!!.loginButtonFb.performClick()
                }, 2000)

            } else {
                mLoginViewModelBinding!!.loginButtonFb.performClick()
            }
        }

        // Signing out first makes Google show the account chooser again; signInGoogle runs from
        // the sign-out callback, so it starts only after sign-out completes.
        mLoginViewModelBinding!!.googleLoginContainer.setOnClickListener {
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

        /**
         * Social Login
         */
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_sign_in_client))
            .requestEmail()
            .build()
        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        // Email permission is requested, but both Facebook paths still treat a missing email as an
        // empty string.
        mLoginViewModelBinding!!.loginButtonFb.setPermissions("email")
        callbackManager = CallbackManager.Factory.create()
        // Callback registration
        mLoginViewModelBinding!!.loginButtonFb.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult?> {
                override fun onSuccess(loginResult: LoginResult?) {
                    // A null loginResult makes !! throw a NullPointerException, since the callback
                    // does not guard it.
                    accessToken = loginResult?.accessToken!!
                    getUserFbInfo()
                }

                override fun onCancel() {
                }

                // Cancel and error are both ignored, so the user gets no feedback from them.
                override fun onError(exception: FacebookException) {
                }
            }
        )
    }

    private fun getUserFbInfo() {
        // The request runs with the SDK's current token, which is set after a successful login. A
        // missing first_name or last_name throws JSONException, which is printed, and no login
        // call is made; first_name "Ana" and last_name "Lee" give the full name "Ana Lee".
        val request = GraphRequest.newMeRequest(
            AccessToken.getCurrentAccessToken()
        ) { `object`, response ->
            try {
                // The raw response is kept so the Facebook signup branch can parse names and email
                // again later.
                mObject = `object` as JSONObject
                val fName: String = `object`.getString("first_name")
                val lName: String = `object`.getString("last_name")
                var email = ""
                if (`object`.has("email")) {
                    email = `object`.getString("email")
                }
                val fullName = "$fName $lName"

                mLoginViewModel.doSocialLoginNewIdentity(
                    email,
                    fullName,
                    false,
                    accessToken.token
                )

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // We set parameters to the request
        val bundle = Bundle()
        // Only these fields are returned; gender and birthday are requested but not read in this
        // class.
        bundle.putString("fields", "id,first_name,last_name,email,gender,birthday")
        request.setParameters(bundle)
        // We execute the request
        request.executeAsync()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RC_SIGN_IN results go to the Google handler; every other request code is forwarded to
        // the Facebook callbackManager, which dispatches to the registered callback.
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // Passing ApiException.class makes getResult throw that type on failure, which the
            // catch below logs; a null email or idToken instead throws NullPointerException from
            // !!, which is not caught here.
            val account =
                completedTask.getResult(
                    ApiException::class.java
                )!!
            // Signed in successfully, log in with the Google account.
            mAccount = account
            val email = account.email
            val fullName = account.displayName
            val userId = account.idToken

            // true marks a Google login, whereas the Facebook path passes false; a null
            // displayName becomes an empty string.
            mLoginViewModel.doSocialLoginNewIdentity(email!!, fullName ?: "", true, userId!!)

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.e("LoginFragment", "signInResult:failed code=" + e)
        }
    }

    /**
     * Social Login
     */
    internal fun signInGoogle() {
        // The chooser's result returns through onActivityResult tagged with RC_SIGN_IN.
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }


    /**
     * Binding observers to viewLifecycleOwner detaches them when the view is destroyed, so no
     * callback touches a dead binding.
     */
    private fun initObserver() {
        mLoginViewModel.requestInProgress.observe(
            viewLifecycleOwner,
            Observer { requestInProgress ->
                if (requestInProgress) {
                    mLoginViewModelBinding!!.loginProgressBar.visibility = View.VISIBLE
                } else {
                    mLoginViewModelBinding!!.loginProgressBar.visibility = View.GONE
                }
            })
        // A null or empty error clears the message and disables the error slot, which collapses
        // the space it reserves under the field.
        mLoginViewModel.errorEmail.observe(viewLifecycleOwner, Observer { errorEmail ->
            if (!errorEmail.isNullOrEmpty()) {
                view!!.findViewById<TextInputLayout>(R.id.txl_login_email).error = errorEmail
            } else {
                view!!.findViewById<TextInputLayout>(R.id.txl_login_email).error = null
                view!!.findViewById<TextInputLayout>(R.id.txl_login_email).isErrorEnabled = false
            }

        })
        mLoginViewModel.errorPassword.observe(viewLifecycleOwner, Observer { errorPassword ->
            if (!errorPassword.isNullOrEmpty()) {
                view!!.findViewById<TextInputLayout>(R.id.txl_login_password).error = errorPassword
            } else {
                view!!.findViewById<TextInputLayout>(R.id.txl_login_password).error = null
                view!!.findViewById<TextInputLayout>(R.id.txl_login_password).isErrorEnabled = false
            }
        })
        // Only a non-blank cached value pre-fills the email field, so a blank value leaves the
        // user's input alone.
        mLoginViewModel.cachedAuthString.observe(viewLifecycleOwner, Observer { cachedUidString ->
            if (!cachedUidString.isBlank()) {
                view!!.findViewById<TextInputEditText>(R.id.edt_login_email).setText(cachedUidString)
            }
        })

        /**
         * Social Login
         */
        mLoginViewModel.socialSocialLogIn.observe(viewLifecycleOwner, Observer { loginResponse ->

            mLoginViewModel.getCountryCode {
                // The login response value is not inspected; any emission starts MainActivity once
                // getCountryCode calls back.
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
                // Hiding the loader and finishing are posted 10 ms later on the main looper, so
                // the fade transition is already started before this activity finishes.
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    hideLoader()
                    requireActivity().finish()
                }, 10)
            }
        })

        // Each non-empty message picks one branch: the Google marker, the Facebook marker, or
        // otherwise a toast.
        mLoginViewModel.errorMsgSocial.observe(viewLifecycleOwner, Observer { strErrorMsg ->
            if (!TextUtils.isEmpty(strErrorMsg)) {

                if (strErrorMsg == CONTINUE_WITH_SIGNUP_GOOGLE) {
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {

                        hideLoader()
                        // mAccount is lateinit and only set in handleSignInResult, so this branch
                        // relies on a prior Google result. The first name comes from givenName
                        // and the last name from familyName.
                        val fName = mAccount.givenName ?: ""
                        val lName = mAccount.familyName ?: ""
                        val email = mAccount.email
                        val socialLogin = true
                        val socialToken = mAccount.idToken

                        // The username step receives the Google email and idToken, which may be
                        // null, alongside the given and family names.
                        addReplaceFragment(
                            R.id.fl_login_container,
                            SignUpAddUsernameFragment.newInstance(
                                email,
                                fName,
                                lName,
                                socialLogin,
                                socialToken
                            ),
                            false,
                            true,
                            null
                        )

                    }, 10)

                } else if (strErrorMsg == CONTINUE_WITH_SIGNUP_FACEBOOK) {

                    // The names are read from the kept Graph response before the post, and a
                    // missing email becomes an empty string, as in getUserFbInfo.
                    val fName: String = mObject.getString("first_name")
                    val lName: String = mObject.getString("last_name")
                    var email = ""
                    if (mObject.has("email")) {
                        email = mObject.getString("email")
                    }
                    val socialLogin = false

                    Handler(Looper.getMainLooper()).postDelayed(Runnable {

                        hideLoader()
                        addReplaceFragment(
                            R.id.fl_login_container,
                            SignUpAddUsernameFragment.newInstance(
                                email,
                                fName,
                                lName,
                                socialLogin,
                                accessToken.token
                            ),
                            false,
                            true,
                            null
                        )

                    }, 10)

                } else {
                    // Any non-empty message other than the two markers is shown to the user as a
                    // long toast.
                    Toast.makeText(requireContext(), strErrorMsg, Toast.LENGTH_LONG).show()

                }
            }
        })

        // Plain login errors are only shown as a long toast and never route to signup.
        mLoginViewModel.errorMsgLogIn.observe(viewLifecycleOwner, Observer { strErrorMsg ->
            if (!TextUtils.isEmpty(strErrorMsg)) {
                Toast.makeText(requireContext(), strErrorMsg, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onViewCreated, so viewLifecycleOwner exists when the observers are
        // registered; configureLayout's cached load still reaches its observer because LiveData
        // hands its latest value to an observer when it starts.
        initObserver()
        init()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    private fun init() {
        // The safe call passes null to the view model if the view is gone.
        mLoginViewModel.setEdt_login_password(view?.findViewById<AppCompatEditText>(R.id.edt_login_password))
        // showProgress drives the full-screen loader with the progress_login text, separate from
        // requestInProgress, which toggles the inline progress bar.
        mLoginViewModel.showProgress.observe(viewLifecycleOwner, Observer { showProgress ->
            if (showProgress) {
                showLoader(R.string.progress_login)
            } else {
                hideLoader()
            }
        })
    }

    override fun configureLayout(view: View) {
        // Loads the cached auth string, which the cachedAuthString observer then writes into the
        // email field.
        mLoginViewModel.getCachedAuthString_2()
    }

    override fun bindLayout() {
    }


}
