/*
 * Runs the sign-in screens through text watchers and click handlers bound in the layouts. It keeps
 * what the fields hold, checks it, and signs in by one of two paths. An e-mail or mobile number
 * goes through the sign-in library's CustomAuthProvider; a Google or Facebook token goes through
 * AuthRepository.socialSignIn. Both paths end in signedIn, which starts the session, stores the
 * identifier for "remember me" and posts the user to [socialSocialLogIn]. Each path has its own
 * progress and error LiveData, and errorText turns a library error into the text shown. It also
 * opens the forgot-password and sign-up screens and stores the user's country.
 */
package rs.fensaria.app.tatatu.feature.authentication.view.viewModels

import android.content.Context
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthRepository
import rs.fensaria.app.tatatu.feature.authentication.repository.toCredentials
import rs.fensaria.app.tatatu.feature.authentication.view.ForgotFragment
import rs.fensaria.app.tatatu.feature.authentication.view.SignUpFragment
import rs.fensaria.lib.authenticator.AuthAction
import rs.fensaria.lib.authenticator.CustomAuthProvider
import rs.fensaria.lib.authenticator.model.AuthCallback
import rs.fensaria.lib.authenticator.model.AuthCallbackCreateUser
import rs.fensaria.lib.authenticator.model.AuthCredentials
import rs.fensaria.lib.authenticator.model.ResultHandler
import rs.fensaria.lib.authenticator.model.createuser.ctn.CreateUserResponse
import rs.fensaria.lib.authenticator.model.createuser.ctn.UserInfo
import java.util.Locale

/**
 * Sign-in: with e-mail (or mobile number) and password through the sign-in library, or with a
 * Google or Facebook account through the identity service. Shared by the authentication screens
 * (activity-scoped), so a sign-in on any of them reaches [socialSocialLogIn]: the screens then go on
 * to the app. A Google/Facebook account without a user yet is reported in [errorMsgSocial] as
 * [CONTINUE_WITH_SIGNUP_GOOGLE] / [CONTINUE_WITH_SIGNUP_FACEBOOK], the texts LoginFragment goes on
 * to the sign-up with.
 */
class LoginViewModel(private val context: Context) : BaseViewModel(), KoinComponent {

    private val repository: AuthRepository by inject()
    private val preferenceHelper by lazy { PreferenceHelper(context) }
    /**
     * A preferences file of its own, holding only the identifier of the last remembered sign-in.
     */
    private val loginPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private var email = ""
    private var password = ""
    private var mobile = ""
    /**
     * Starts on: unless the checkbox reports a change, the identifier is remembered.
     */
    private var rememberMe = true
    /**
     * Handed in by the screen through setEdt_login_password; the eye icon does nothing until it is
     * set.
     */
    private var edtLoginPassword: EditText? = null

    /**
     * This pair tells which way the user signs in: login reads mobileVisibility to choose the
     * identifier.
     */
    val emailVisibility = MutableLiveData(View.VISIBLE)
    val mobileVisibility = MutableLiveData(View.GONE)

    /** The dialling code typed before a mobile number; always starts with "+". */
    val countryCode = MutableLiveData(COUNTRY_CODE_PREFIX)

    val errorEmail = MutableLiveData<String>()
    val errorPassword = MutableLiveData<String>()
    val errorMsgLogIn = MutableLiveData<String>()
    val errorMsgSocial = MutableLiveData<String>()

    /** The e-mail of the last sign-in, while "remember me" was on. */
    val cachedAuthString = MutableLiveData<String>()

    /** A Google/Facebook sign-in is running. */
    val requestInProgress = MutableLiveData<Boolean>()

    /** An e-mail sign-in is running. */
    val showProgress = MutableLiveData<Boolean>()

    /** The user of a finished sign-in. */
    @get:JvmName("socialSocialLogInValue")
    val socialSocialLogIn = MutableLiveData<UserInfo>()

    /**
     * The LiveData under its plain getter name; the property's own getter is renamed for the JVM
     * so the two do not clash.
     */
    fun getSocialSocialLogIn(): MutableLiveData<UserInfo> = socialSocialLogIn

    /**
     * Clears the error as soon as the field changes, so an old message does not stay under new
     * text.
     */
    val emailTextWatcher: TextWatcher = textWatcher {
        email = it.trim()
        errorEmail.value = ""
    }

    /**
     * Not trimmed: spaces are part of the password.
     */
    val passwordTextWatcher: TextWatcher = textWatcher {
        password = it
        errorPassword.value = ""
    }

    /**
     * No error to clear here, although a missing mobile number is reported in [errorEmail].
     */
    val mobileTextWatcher: TextWatcher = textWatcher { mobile = it.trim() }

    /**
     * Puts the "+" back when the text lost it, so "44" becomes "+44". The new text starts with the
     * prefix, so if it comes back through this watcher nothing more is written.
     */
    val countryCodeTextWatcher: TextWatcher = textWatcher {
        if (!it.startsWith(COUNTRY_CODE_PREFIX)) countryCode.value = COUNTRY_CODE_PREFIX + it
    }

    /** E-mail or mobile number sign-in. */
    val radioGroupClick = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        val mobileChosen = checkedId == R.id.rb_mobile
        // Shows one field and hides the other; any id but the mobile button picks e-mail.
        emailVisibility.value = if (mobileChosen) View.GONE else View.VISIBLE
        mobileVisibility.value = if (mobileChosen) View.VISIBLE else View.GONE
    }

    /** The password field, whose text the eye icon shows or hides. */
    fun setEdt_login_password(editText: EditText?) {
        edtLoginPassword = editText
    }

    /** "Remember me". */
    fun onCheckedChange(button: CompoundButton, checked: Boolean) {
        rememberMe = checked
    }

    fun onClick(view: View) {
        when (view.id) {
            // Does nothing until setEdt_login_password has given the field.
            R.id.img_password -> edtLoginPassword?.let { togglePassword(it) }
            // Added to the back stack, so back, or ForgotViewModel's pop, returns to this screen.
            R.id.txt_forgot_password -> (view.context as? AppCompatActivity)?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.fl_login_container, ForgotFragment.newInstance(), ForgotFragment::class.java.name)
                ?.addToBackStack(ForgotFragment::class.java.name)?.commit()
            R.id.btn_login -> login()
            R.id.ll_sign_up -> view.showInLoginContainer(SignUpFragment.newInstance())
        }
    }

    /**
     * Gives an empty text when nothing is remembered, for example after a sign-in with "remember
     * me" off removed it.
     */
    fun getCachedAuthString_2() {
        cachedAuthString.value = loginPreferences.getString(KEY_CACHED_AUTH_STRING, "").orEmpty()
    }

    /**
     * Signs in with the typed e-mail (or mobile number) and password. An empty field is reported
     * in [errorEmail] / [errorPassword] and nothing is sent; a refusal in [errorMsgLogIn].
     */
    private fun login() {
        // Which field counts follows the visible one, not the radio button itself.
        val mobileChosen = mobileVisibility.value == View.VISIBLE
        // A mobile number is sent with its dialling code, so "+1" and "5551234" give "+15551234".
        // The e-mail is sent as typed, trimmed.
        val identifier = if (mobileChosen) countryCode.value.orEmpty() + mobile else email
        var valid = true
        // && binds tighter than ||, so this reads "the chosen field is empty". A mobile number
        // gets no format check, and its error is also shown in [errorEmail].
        if (mobileChosen && mobile.isEmpty() || !mobileChosen && email.isEmpty()) {
            errorEmail.value = context.getString(R.string.error_email_empty)
            valid = false
        } else if (!mobileChosen && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            errorEmail.value = context.getString(R.string.error_email_invalid)
            valid = false
        }
        // Checked even when the identifier failed, so both errors show at once.
        if (password.isEmpty()) {
            errorPassword.value = context.getString(R.string.error_password_empty)
            valid = false
        }
        if (!valid) return

        showProgress.value = true
        val callback = object : AuthCallback {
            override fun onAuthSuccess(payload: ResultHandler.Success<AuthCredentials>) {
                // viewModelScope runs on the main thread, so LiveData can be set here whatever
                // thread the library called back on.
                viewModelScope.launch {
                    // The library returns only credentials; the user is read with them before the
                    // session can start.
                    when (val user = repository.getUser(payload.data)) {
                        is ResultHandler.Success -> {
                            // A success without a user counts as a failure, and the session is not
                            // started.
                            user.data.result?.let { signedIn(payload.data, it, identifier) }
                                ?: run { errorMsgLogIn.value = context.getString(R.string.error_generic) }
                        }
                        is ResultHandler.Error -> errorMsgLogIn.value = errorText(user)
                    }
                    // Cleared after either branch, once the outcome is shown.
                    showProgress.value = false
                }
            }

            override fun onAuthFailure(error: ResultHandler.Error) {
                viewModelScope.launch {
                    showProgress.value = false
                    errorMsgLogIn.value = errorText(error)
                }
            }
        }
        // The identifier and password go as one pair, and the call is tied to viewModelScope, so
        // it ends with the view model.
        CustomAuthProvider.authenticateWithScope(
            AuthAction.LOGIN, callback, noSignUp, viewModelScope, identifier to password, "", ""
        )
    }

    /**
     * Signs in with a Google ([isGoogle]) or Facebook account: its e-mail, name and token. When no
     * user has the e-mail yet, [errorMsgSocial] tells the screen to go on with the sign-up.
     */
    fun doSocialLoginNewIdentity(email: String, fullName: String, isGoogle: Boolean, token: String) {
        // Set before the coroutine starts, so the screen shows progress at once.
        requestInProgress.value = true
        viewModelScope.launch {
            when (val response = repository.socialSignIn(email, fullName, isGoogle, token)) {
                is ResultHandler.Success -> signedIn(response.data.toCredentials(), response.data.result.userInfo, null)
                is ResultHandler.Error -> errorMsgSocial.value = when {
                    // Only Unauthorized means the e-mail has no user yet; every other error is
                    // shown as text.
                    response !is ResultHandler.Error.Unauthorized -> errorText(response)
                    isGoogle -> CONTINUE_WITH_SIGNUP_GOOGLE
                    else -> CONTINUE_WITH_SIGNUP_FACEBOOK
                }
            }
            // Cleared whatever the answer, including the sign-up case.
            requestInProgress.value = false
        }
    }

    /**
     * Stores the user's country (from the mobile network, else the device's locale), which the
     * main screen reads, then runs [done].
     */
    fun getCountryCode(done: () -> Unit) {
        // as? gives null when the service is missing. That case, like a blank network country,
        // falls back to the device locale.
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val country = telephony?.networkCountryIso?.takeIf { it.isNotBlank() } ?: Locale.getDefault().country
        // Locale.ROOT keeps the result free of the device's language rules, so "de" becomes "DE"
        // on every device.
        preferenceHelper.setUserCountryCode(country.uppercase(Locale.ROOT))
        done()
    }

    /**
     * [identifier] is null for Google and Facebook, which leaves the remembered identifier
     * untouched.
     */
    private fun signedIn(credentials: AuthCredentials, user: UserInfo, identifier: String?) {
        repository.startSession(credentials, user)
        identifier?.let {
            loginPreferences.edit().apply {
                // With "remember me" off the earlier identifier is removed, so the next visit
                // shows none.
                if (rememberMe) putString(KEY_CACHED_AUTH_STRING, it) else remove(KEY_CACHED_AUTH_STRING)
            }.apply()
        }
        // Set last, so screens that move on when it changes find the session already started.
        socialSocialLogIn.value = user
    }

    /**
     * Wrong and missing credentials share one text. Other errors show the server's description
     * when there is one, else the generic text.
     */
    private fun errorText(error: ResultHandler.Error): String = when (error) {
        is ResultHandler.Error.UsernameOrPasswordWrong, is ResultHandler.Error.UsernameOrPasswordNull ->
            context.getString(R.string.error_wrong_credentials)
        is ResultHandler.Error.EmailNotVerified -> context.getString(R.string.error_email_not_verified)
        else -> error.error?.description ?: context.getString(R.string.error_generic)
    }

    private fun togglePassword(field: EditText) {
        // Switches between hidden and shown on each tap; a field with any other transformation
        // becomes hidden.
        field.transformationMethod = if (field.transformationMethod is PasswordTransformationMethod)
            HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Puts the cursor back at the end of the text after the switch.
        field.setSelection(field.text?.length ?: 0)
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(
        emailVisibility, mobileVisibility, countryCode, errorEmail, errorPassword, errorMsgLogIn,
        errorMsgSocial, cachedAuthString, requestInProgress, showProgress, socialSocialLogIn
    )

    companion object {
        private const val PREFERENCES_NAME = "login"
        private const val KEY_CACHED_AUTH_STRING = "cached_auth_string"
        // Also the text [countryCode] starts with.
        const val COUNTRY_CODE_PREFIX = "+"
        // Set in errorMsgSocial in place of an error text; the screen compares against these two
        // to go on to the sign-up.
        const val CONTINUE_WITH_SIGNUP_GOOGLE = "Continue with SignUp Google"
        const val CONTINUE_WITH_SIGNUP_FACEBOOK = "Continue with SignUp Facebook"

        /** A sign-in never answers as a sign-up. */
        private val noSignUp = object : AuthCallbackCreateUser {
            override fun onAuthFailure(error: ResultHandler.Error) {}
            override fun onAuthSuccess(payload: ResultHandler.Success<CreateUserResponse>) {}
        }
    }
}

/** Shows [fragment] in the authentication screen's container (back goes to the screen before). */
internal fun View.showInLoginContainer(fragment: Fragment) {
    (context as? AppCompatActivity)?.supportFragmentManager?.beginTransaction()
        ?.replace(R.id.fl_login_container, fragment, fragment.javaClass.name)
        ?.addToBackStack(fragment.javaClass.name)?.commit()
}

/** A watcher that hands the text after each change to [changed]. */
internal fun textWatcher(changed: (String) -> Unit) = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    // Only the text after the change is passed on; a null Editable gives an empty text.
    override fun afterTextChanged(s: Editable?) = changed(s?.toString().orEmpty())
}
