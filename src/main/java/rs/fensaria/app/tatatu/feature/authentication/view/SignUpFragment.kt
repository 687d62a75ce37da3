/*
 * Runs a sign-up screen that offers Facebook and Google sign-up and shows a terms and privacy line
 * with tappable links. A tap on a social container starts that provider's login. Google results
 * come back through onActivityResult with request code 100, and every other result goes to the
 * Facebook CallbackManager. The account's email is then sent to SignUpViewModel for an existence
 * check. Its LiveData observers pick the next step: a false status opens
 * SignUpAddUsernameFragment, and a non-empty error string calls
 * LoginViewModel.doSocialLoginNewIdentity, whose socialSocialLogIn result starts MainActivity. The
 * lateinit fields mAccount, mObject and accessToken are set by the sign-in callbacks, and the
 * observers rely on them being set first.
 */
package rs.fensaria.app.tatatu.feature.authentication.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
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

import kotlinx.android.synthetic.main.sign_up_fragment_ni.*

import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.resolveColorAttribute
import rs.fensaria.app.tatatu.databinding.SignUpFragmentBindingNI
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpViewModel
import rs.fensaria.app.tatatu.feature.commonView.webView.WebViewFragment
import rs.fensaria.app.tatatu.feature.commonView.webView.WebViewModel
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.lib.authenticator.model.createuser.ctn.UserInfo

class SignUpFragment : BaseFragment() {
    /**
     * WebViewModel and LoginViewModel come from sharedViewModel, so they are shared with the host
     * activity; SignUpViewModel comes from viewModel and belongs to this fragment only.
     */
    private val mWebViewModel: WebViewModel by sharedViewModel()
    private val mSignUpViewModel: SignUpViewModel by viewModel()
    private val mLoginViewModel: LoginViewModel by sharedViewModel()

    private lateinit var signUpFragmentBinding: SignUpFragmentBindingNI
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var mAccount: GoogleSignInAccount
    /**
     * Request code for the Google sign-in intent; onActivityResult sends every other request code
     * to callbackManager.
     */
    private val RC_SIGN_IN = 100
    private lateinit var accessToken: AccessToken
    /**
     * Holds the Graph "me" response from getUserFbInfo; the Facebook observers read first_name,
     * last_name and email from it.
     */
    private lateinit var mObject: JSONObject
    private lateinit var callbackManager: CallbackManager


    companion object {
        const val LOG_TAG = "SignUpFragment"

        /**
         * The arguments Bundle is always empty; the fragment takes no parameters.
         */
        fun newInstance(): SignUpFragment {
            val args = Bundle()
            val fragment = SignUpFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both hooks are empty because onCreateView inflates and binds the layout itself.
     */
    override fun bindLayout() {}
    override fun configureLayout(view: View) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container.
        signUpFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.sign_up_fragment_ni,
            container,
            false
        )
        signUpFragmentBinding.signUpViewModel = mSignUpViewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout update the views.
        signUpFragmentBinding.lifecycleOwner = this
        return signUpFragmentBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // init runs after onCreateView, so view is set and findViewById can reach the password
        // field and the terms TextView.
        init()
        initObservers()

        signUpFragmentBinding.facebookLoginContainer.setOnClickListener {
            // With an existing Facebook session, the code logs out, shows the progress bar, and
            // after 1000 ms clicks the hidden Facebook login button, so the login starts again and
            // calls onSuccess with a new result.
            val isFbSignedIn = SocialUtil.isFacebookSignedIn()
            if (isFbSignedIn) {
                signUpFragmentBinding.signUpProgressBar.visibility = View.VISIBLE
                SocialUtil.handleFacebookLogOut()
                Handler().postDelayed({
                    signUpFragmentBinding.signUpProgressBar.visibility = View.GONE
                    signUpFragmentBinding.loginButtonFb.performClick()
                }, 1000)
            } else {
                signUpFragmentBinding.loginButtonFb.performClick()
            }
        }
        signUpFragmentBinding.googleLoginContainer.setOnClickListener {
            // When a Google account is already signed in, signInGoogle is only called from the
            // googleSignOut callback, so the new sign-in starts after the sign-out.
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
        signUpFragmentBinding.llBackToLogin.setOnClickListener {
            addReplaceFragment(
                R.id.fl_login_container,
                LoginFragment.newInstance(),
                false,
                true,
                null
            )
        }

        // requestIdToken fills mAccount.idToken, which both Google paths pass on; requestEmail
        // fills mAccount.email, which the existence check uses.
        val mGoogleSignInOptions: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_sign_in_client))
                .requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), mGoogleSignInOptions)
        // The email permission is requested because getUserFbInfo reads the email field of the
        // Graph response.
        signUpFragmentBinding.loginButtonFb.setPermissions("email")
        callbackManager = CallbackManager.Factory.create()
        signUpFragmentBinding.loginButtonFb.registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // The token is kept for the Facebook observers, which pass accessToken.token on to
                // the next step.
                accessToken = result.accessToken
                getUserFbInfo()
            }

            override fun onCancel() {

            }

            override fun onError(error: FacebookException) {

            }

        })

        mSignUpViewModel.requestInProgress.observe(viewLifecycleOwner) { isProgress ->
            if (isProgress) {
                signUpFragmentBinding.signUpProgressBar.visibility = View.VISIBLE
            } else {
                signUpFragmentBinding.signUpProgressBar.visibility = View.GONE
            }
        }


        // Only a non-empty message shows a Toast; null and empty strings are ignored.
        mSignUpViewModel.errorMsg.observe(viewLifecycleOwner) { message ->
            if (!TextUtils.isEmpty(message))
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }

        // After the country code arrives, MainActivity is started with a fade. After 10 ms on the
        // main looper, the loader is hidden and this activity finishes, so Back does not return to
        // sign-up.
        mLoginViewModel.socialSocialLogIn.observe(viewLifecycleOwner, { userInfo: UserInfo ->
            mLoginViewModel.getCountryCode {
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
                Handler(Looper.getMainLooper()).postDelayed({
                    hideLoader()
                    requireActivity().finish()
                }, 10)
            }
        })

        // A false status leads to the username step with the Google data. A missing givenName or
        // familyName is passed on as an empty string.
        mSignUpViewModel.googleEmailAlreadyExistStatus.observe(viewLifecycleOwner, {
            if (!it) {
                // The fragment swap is posted to the main looper with a 10 ms delay, so it runs
                // after this observer callback returns.
                Handler(Looper.getMainLooper()).postDelayed({
                    hideLoader()
                    // email and idToken are asserted non-null with !!; a null value throws
                    // NullPointerException inside the posted block.
                    val email = mAccount.email!!
                    val firstName = mAccount.givenName ?: ""
                    val lastName = mAccount.familyName ?: ""
                    val idToken = mAccount.idToken
                    addReplaceFragment(
                        R.id.fl_login_container,
                        SignUpAddUsernameFragment.newInstance(
                            email,
                            firstName,
                            lastName,
                            true,
                            idToken!!
                        ),
                        false,
                        true,
                        null
                    )

                }, 10)
            }

        })

        // A non-empty error string leads to a social login with the Google email, the display name
        // (or an empty string) and the ID token. The Boolean is true on Google paths and false on
        // Facebook paths, here and in SignUpAddUsernameFragment.newInstance.
        mSignUpViewModel.googleEmailAlreadyExistError.observe(viewLifecycleOwner, {
            if (!TextUtils.isEmpty(it)) {
                val email = mAccount.email!!
                val fullName = mAccount.displayName ?: ""
                val idToken = mAccount.idToken
                mLoginViewModel.doSocialLoginNewIdentity(email, fullName, true, idToken!!)
            }
        })

        mSignUpViewModel.facebookEmailAlreadyExistError.observe(viewLifecycleOwner, {
            if (!TextUtils.isEmpty(it)) {
                val userFName = mObject.getString("first_name")
                val userLName = mObject.getString("last_name")
                val userEmail = mObject.getString("email")
                // The full name is the first and last name joined by one space, e.g. "Ana" and
                // "Lee" give "Ana Lee".
                val fullName = "${userFName} ${userLName}"
                mLoginViewModel.doSocialLoginNewIdentity(
                    userEmail,
                    fullName,
                    false,
                    accessToken.token
                )
            }
        })


        mSignUpViewModel.facebookEmailAlreadyExistStatus.observe(viewLifecycleOwner, {
            if (!it) {
                // The names and email are read before the delay, but the token is read inside the
                // posted block.
                val userFName = mObject.getString("first_name")
                val userLName = mObject.getString("last_name")
                val userEmail = mObject.getString("email")
                Handler(Looper.getMainLooper()).postDelayed({
                    hideLoader()
                    val token = accessToken.token!!
                    addReplaceFragment(
                        R.id.fl_login_container,
                        SignUpAddUsernameFragment.newInstance(
                            userEmail,
                            userFName,
                            userLName,
                            false,
                            token
                        ),
                        false,
                        true,
                        null
                    )

                }, 10)
            }
        })
    }

    /**
     * Fetches the Facebook profile for the current access token and starts the email check. If the
     * response has no email field, getString throws JSONException, the stack trace is printed, and
     * no existence check runs, so no observer moves the flow on.
     */
    private fun getUserFbInfo() {
        val request = GraphRequest.newMeRequest(
            AccessToken.getCurrentAccessToken()
        ) { `object`, response ->
            try {
                // mObject is stored before the email read, so it is set even when that read
                // throws.
                mObject = `object`
                val userEmail = `object`.getString("email")
                mSignUpViewModel.doesFacebookEmailAlreadyExist(userEmail)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // We set parameters to the GraphRequest using a Bundle.
        val parameters = Bundle()
        // The fields read back later are first_name, last_name and email.
        parameters.putString("fields", "id,first_name,last_name,email,gender,birthday")
        request.parameters = parameters
        // Initiate the GraphRequest to retrieve the data from Facebook servers
        request.executeAsync()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Google client's result is turned into a Task here; Facebook login results must reach
        // callbackManager so that the registered FacebookCallback fires.
        if (requestCode == RC_SIGN_IN) {

            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }

    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled. The catch only
            // logs it, and mAccount stays unset, so the Google observers must not fire before a
            // success.
            mAccount = completedTask.getResult(ApiException::class.java)!!

            val userEmail = mAccount.email!!
            mSignUpViewModel.doesGoogleEmailAlreadyExist(userEmail)
        } catch (e: ApiException) {
            Log.e("LoginFragment", "signInResult:failed code=$e")
        }
    }

    /**
     * The result arrives in onActivityResult under RC_SIGN_IN.
     */
    internal fun signInGoogle() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onStart() {
        super.onStart()
    }

    private fun initObservers() {
        // Each field-error observer sets the button's enabled state from its own value only. A
        // null or empty value clears the error text and turns error display off, so the layout no
        // longer keeps space for it.
        mSignUpViewModel.errorFullName.observe(viewLifecycleOwner) {
            enableSignUpButton(it == null || it.isEmpty())
            if (it != null && it.isNotEmpty()) {
                txl_sign_up_full_name.error = it
            } else {
                txl_sign_up_full_name.error = null
                txl_sign_up_full_name.isErrorEnabled = false
            }
        }

        mSignUpViewModel.errorEmail.observe(viewLifecycleOwner) {
            enableSignUpButton(it == null || it.isEmpty())
            if (it != null && it.isNotEmpty()) {
                txl_sign_up_email.error = it
            } else {
                txl_sign_up_email.error = null
                txl_sign_up_email.isErrorEnabled = false
            }
        }

        mSignUpViewModel.errorPassword.observe(viewLifecycleOwner) {
            enableSignUpButton(it == null || it.isEmpty())
            if (it != null && it.isNotEmpty()) {
                txl_sign_up_password.error = it
                // This observer also sets btn_sign_up.isEnabled directly, after enableSignUpButton
                // has set it and the background.
                btn_sign_up.isEnabled = false
            } else {
                btn_sign_up.isEnabled = true
                txl_sign_up_password.error = null
                txl_sign_up_password.isErrorEnabled = false
            }
        }

        mSignUpViewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) {
                // showLoader shows the signup_validating text; the delayed navigation blocks above
                // also call hideLoader.
                showLoader(R.string.signup_validating)
            } else {
                hideLoader()
            }
        }
    }

    private fun init() {
        changeSelectedTextColor()
        // The password EditText is handed to SignUpViewModel; findViewById yields null if view is
        // not set.
        mSignUpViewModel.edt_sign_up_password = view?.findViewById(R.id.edt_sign_up_password)
    }

    private fun enableSignUpButton(enabled: Boolean) {
        btn_sign_up.isEnabled = enabled
        // The background drawable changes with the enabled state, so a disabled button looks
        // disabled.
        btn_sign_up.background = if (enabled)
            ContextCompat.getDrawable(requireContext(), R.drawable.btn_login)
        else
            ContextCompat.getDrawable(requireContext(), R.drawable.btn_login_disabled)
    }

    private fun changeSelectedTextColor() {
        val privacyPolicy = getString(R.string.msg_tc_terms)
        val termsCondition = getString(R.string.msg_tc_privacy)
        val spannableString =
            android.text.SpannableString(requireContext().resources.getString(R.string.msg_terms_condition))

        val term = object : ClickableSpan() {
            override fun onClick(p0: View) {
                webView(true)
            }

            // Overriding updateDrawState replaces the default link look with setTextColor's colour
            // and no underline.
            override fun updateDrawState(textPaint: TextPaint) {
                setTextColor(textPaint)
            }
        }

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
        // end.
        spannableString.setSpan(
            term,
            spannableString.indexOf(privacyPolicy),
            spannableString.indexOf(privacyPolicy) + privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val privacy = object : ClickableSpan() {
            override fun onClick(p0: View) {
                webView(false)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                setTextColor(textPaint)
            }
        }

        spannableString.setSpan(
            privacy,
            spannableString.indexOf(termsCondition),
            spannableString.indexOf(termsCondition) + termsCondition.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // the links work only through LinkMovementMethod
        view?.findViewById<TextView>(R.id.txt_terms_conditions)?.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableString
        }
    }

    /**
     * When the fragment has no context, the paint is left unchanged; otherwise it gets the theme's
     * textColorPrimary and no underline.
     */
    fun setTextColor(textPaint: TextPaint) {
        context?.let {
            textPaint.color = it.resolveColorAttribute(R.attr.textColorPrimary)
            textPaint.isUnderlineText = false
        }
    }

    /**
     * Sets the URL and toolbar title on the activity-shared WebViewModel, then replaces the login
     * container with a WebViewFragment of the matching type: TOS when isTermsCond is true, PRIVACY
     * otherwise.
     */
    fun webView(isTermsCond: Boolean) {
        val url: String
        val toolbarName: String
        val webViewType: WebViewFragment.WVType

        if (isTermsCond) {
            url = resources.getString(R.string.ttu_tos)
            mWebViewModel.mWebUrl = url

            toolbarName = resources.getString(R.string.tb_terms_of_use)
            mWebViewModel.mToolbarName = toolbarName

            webViewType = WebViewFragment.WVType.TOS
        } else {
            url = resources.getString(R.string.ttu_privacy)
            mWebViewModel.mWebUrl = url

            toolbarName = resources.getString(R.string.tb_privacy_notice)
            mWebViewModel.mToolbarName = toolbarName

            webViewType = WebViewFragment.WVType.PRIVACY
        }

        val webViewFragment = WebViewFragment.newInstance(webViewType)

        addReplaceFragment(
            R.id.fl_login_container,
            webViewFragment,
            false,
            true,
            null
        )
    }
}
