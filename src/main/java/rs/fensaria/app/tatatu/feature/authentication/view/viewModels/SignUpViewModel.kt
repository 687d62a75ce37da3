/*
 * Each text watcher copies its field's value (trimmed, except for the passwords) into a private
 * var and updates the live error for that field. signUp re-validates those vars and then calls
 * checkEmail. checkEmail asks CustomAuthProvider and runs the onFree or onInUse lambda on
 * viewModelScope. The Google and Facebook checks go through the same checkEmail, but they use
 * requestInProgress and their own status and error LiveData. Each LiveData that also has an
 * explicit getX() function gets its property getter renamed with @get:JvmName. Otherwise the
 * property getter and the function would have the same JVM signature and clash.
 */
package rs.fensaria.app.tatatu.feature.authentication.view.viewModels

import android.content.Context
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthRepository
import rs.fensaria.app.tatatu.feature.authentication.view.LoginFragment
import rs.fensaria.app.tatatu.feature.authentication.view.SignUpAddUsernameFragment
import rs.fensaria.lib.authenticator.CustomAuthProvider
import rs.fensaria.lib.authenticator.model.CheckUserCallback
import rs.fensaria.lib.authenticator.model.ResultHandler

/**
 * Sign-up, first step: full name, e-mail and password, checked as they are typed and again on
 * "sign up", then whether the e-mail is still free; a free one is kept for the user name step.
 * Also whether the e-mail of a Google or Facebook account has a user already (then the screens
 * sign in with it, else they go on to the user name step).
 */
class SignUpViewModel(private val context: Context) : BaseViewModel(), KoinComponent {

    /**
     * Receives the e-mail, password and full name once the e-mail is confirmed free. Later sign-up
     * steps read them from here.
     */
    private val repository: AuthRepository by inject()

    /**
     * The field values as last reported by the watchers below. signUp validates these and never
     * reads the views.
     */
    private var fullName = ""
    private var email = ""
    private var password = ""
    private var confirmPassword = ""
    private var mobile = ""
    private var termsAccepted = false

    /** The password field, whose text the eye icon shows or hides. */
    var edt_sign_up_password: EditText? = null

    /**
     * The e-mail and mobile inputs swap visibility as the radio group changes. E-mail shows first.
     */
    val emailVisibility = MutableLiveData(View.VISIBLE)
    val mobileVisibility = MutableLiveData(View.GONE)
    /**
     * Starts as the dialling prefix, and countryCodeTextWatcher puts the prefix back whenever it
     * is removed.
     */
    val countryCode = MutableLiveData(LoginViewModel.COUNTRY_CODE_PREFIX)

    /** Where the cursor goes in the dialling code field. */
    val cursorCount = MutableLiveData(LoginViewModel.COUNTRY_CODE_PREFIX.length)

    val errorFullName = MutableLiveData<String>()
    val errorEmail = MutableLiveData<String>()
    val errorPassword = MutableLiveData<String>()
    val showProgress = MutableLiveData<Boolean>()

    /**
     * Renaming the property getter lets the explicit getRequestInProgress() keep that JVM name
     * without a clash. The same pattern is repeated for the pairs below.
     */
    @get:JvmName("requestInProgressValue")
    val requestInProgress = MutableLiveData<Boolean>()

    fun getRequestInProgress(): MutableLiveData<Boolean> = requestInProgress

    @get:JvmName("errorMsgValue")
    val errorMsg = MutableLiveData<String>()

    fun getErrorMsg(): MutableLiveData<String> = errorMsg

    /** false: no user has the Google account's e-mail yet. */
    @get:JvmName("googleEmailAlreadyExistStatusValue")
    val googleEmailAlreadyExistStatus = MutableLiveData<Boolean>()

    fun getGoogleEmailAlreadyExistStatus(): MutableLiveData<Boolean> = googleEmailAlreadyExistStatus

    /** Not empty: a user has the Google account's e-mail. */
    @get:JvmName("googleEmailAlreadyExistErrorValue")
    val googleEmailAlreadyExistError = MutableLiveData<String>()

    fun getGoogleEmailAlreadyExistError(): MutableLiveData<String> = googleEmailAlreadyExistError

    @get:JvmName("facebookEmailAlreadyExistStatusValue")
    val facebookEmailAlreadyExistStatus = MutableLiveData<Boolean>()

    fun getFacebookEmailAlreadyExistStatus(): MutableLiveData<Boolean> = facebookEmailAlreadyExistStatus

    @get:JvmName("facebookEmailAlreadyExistErrorValue")
    val facebookEmailAlreadyExistError = MutableLiveData<String>()

    fun getFacebookEmailAlreadyExistError(): MutableLiveData<String> = facebookEmailAlreadyExistError

    /**
     * Any keystroke clears the full name error. An empty name is reported only by signUp.
     */
    val fullNameTextWatcher: TextWatcher = textWatcher {
        fullName = it.trim()
        errorFullName.value = ""
    }

    val emailTextWatcher: TextWatcher = textWatcher {
        email = it.trim()
        // Example: "ann@" shows the invalid text. An empty field shows no error here, because the
        // empty case is left to signUp.
        errorEmail.value = if (email.isEmpty() || isEmail(email)) "" else context.getString(R.string.error_email_invalid)
    }

    val passwordTextWatcher: TextWatcher = textWatcher {
        // The password is not trimmed, so spaces count toward its length.
        password = it
        // Example: a 5-character password shows the "too short" text with MIN_PASSWORD_LENGTH (8)
        // filled in. Once the password reaches 8 characters the error clears.
        errorPassword.value = if (password.isEmpty() || password.length >= MIN_PASSWORD_LENGTH) "" else
            context.getString(R.string.error_password_short, MIN_PASSWORD_LENGTH)
    }

    /**
     * The confirmation gets no live check. It is compared with the password only in signUp.
     */
    val confirmPasswordTextWatcher: TextWatcher = textWatcher { confirmPassword = it }

    val mobileTextWatcher: TextWatcher = textWatcher { mobile = it.trim() }

    val countryCodeTextWatcher: TextWatcher = textWatcher {
        // Text that already starts with the prefix is left as it is. Otherwise the prefix is put
        // in front and the cursor position is set to the new length, which is the end of the text.
        if (!it.startsWith(LoginViewModel.COUNTRY_CODE_PREFIX)) {
            countryCode.value = LoginViewModel.COUNTRY_CODE_PREFIX + it
            // countryCode was set on the line above, so the non-null assertion holds.
            cursorCount.value = countryCode.value!!.length
        }
    }

    /** Sign-up with e-mail or mobile number. */
    val radioGroupClick = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        val mobileChosen = checkedId == R.id.rb_sign_up_mobile
        // The mobile radio button shows the mobile input and hides e-mail. Any other choice does
        // the reverse.
        emailVisibility.value = if (mobileChosen) View.GONE else View.VISIBLE
        mobileVisibility.value = if (mobileChosen) View.VISIBLE else View.GONE
    }

    /** The terms and conditions check box. */
    fun onCheckedChange(button: CompoundButton, checked: Boolean) {
        // Only stored. signUp does not check it.
        termsAccepted = checked
    }

    fun onClick(view: View) {
        when (view.id) {
            // The password field comes from the reference the screen sets. The confirmation field
            // is looked up in the root view, and if it is not found nothing happens.
            R.id.img_sign_up_password -> edt_sign_up_password?.let { togglePassword(it) }
            R.id.img_sign_up_confirm_password ->
                view.rootView.findViewById<EditText>(R.id.edt_sign_up_confirm_password)?.let { togglePassword(it) }
            R.id.btn_sign_up -> signUp(view)
            // Goes back by putting the login screen into the login container.
            R.id.ll_back_to_login -> view.showInLoginContainer(LoginFragment.newInstance())
        }
    }

    /**
     * Checks every field (an empty one is an error now), then whether the e-mail is free: a free
     * one is kept with the name and password for the user name step; one in use is reported in
     * [errorEmail].
     */
    private fun signUp(view: View) {
        // All three groups are checked before the method returns, so every error shows at once
        // instead of only the first.
        var valid = true
        if (fullName.isEmpty()) {
            errorFullName.value = context.getString(R.string.error_full_name_empty)
            valid = false
        }
        when {
            // The empty case is tested before the format, so a blank e-mail gets the "empty" text
            // and not the "invalid" one.
            email.isEmpty() -> context.getString(R.string.error_email_empty)
            !isEmail(email) -> context.getString(R.string.error_email_invalid)
            else -> null
        }?.let {
            errorEmail.value = it
            valid = false
        }
        when {
            password.isEmpty() -> context.getString(R.string.error_password_empty)
            password.length < MIN_PASSWORD_LENGTH -> context.getString(R.string.error_password_short, MIN_PASSWORD_LENGTH)
            // The confirmation is compared only when it is not empty. Example: "abcdefgh" with an
            // empty confirmation passes, while "abcdefgi" as the confirmation gives the mismatch
            // error, shown in errorPassword.
            confirmPassword.isNotEmpty() && confirmPassword != password -> context.getString(R.string.error_password_mismatch)
            else -> null
        }?.let {
            errorPassword.value = it
            valid = false
        }
        // Nothing is sent while any field is invalid.
        if (!valid) return

        // Set here, and again by checkEmail, which is passed showProgress and turns it off when
        // the answer arrives.
        showProgress.value = true
        // A free e-mail is stored in the repository together with the name and password, and the
        // user name step is opened. For an e-mail in use, signUp ignores the text from checkEmail
        // and sets its own.
        checkEmail(email, onFree = {
            repository.signUpEmail = email
            repository.signUpPassword = password
            repository.signUpFullName = fullName
            view.showInLoginContainer(SignUpAddUsernameFragment.newInstance("", "", "", false, ""))
        }, onInUse = {
            errorEmail.value = context.getString(R.string.error_email_in_use)
        }, progress = showProgress)
    }

    /** Whether a user has the Google account's e-mail: [googleEmailAlreadyExistStatus] / [googleEmailAlreadyExistError]. */
    fun doesGoogleEmailAlreadyExist(email: String) = checkEmail(email, onFree = {
        googleEmailAlreadyExistStatus.value = false
    }, onInUse = {
        googleEmailAlreadyExistError.value = it
    }, progress = requestInProgress)

    /**
     * The same as the Google check, but it reports through the Facebook status and error LiveData.
     * Both checks share requestInProgress.
     */
    fun doesFacebookEmailAlreadyExist(email: String) = checkEmail(email, onFree = {
        facebookEmailAlreadyExistStatus.value = false
    }, onInUse = {
        facebookEmailAlreadyExistError.value = it
    }, progress = requestInProgress)

    /** Asks the identity service whether [email] is free; the outcome runs on the main thread. */
    private fun checkEmail(email: String, onFree: () -> Unit, onInUse: (String) -> Unit, progress: MutableLiveData<Boolean>) {
        // Turned off in both callbacks before the outcome lambda runs.
        progress.value = true
        CustomAuthProvider.checkUserWithViewModel(object : CheckUserCallback {
            override fun onSuccess(payload: ResultHandler.Success<Boolean>) {
                // Any success, whatever its payload, counts as a free e-mail.
                viewModelScope.launch {
                    progress.value = false
                    onFree()
                }
            }

            override fun onFailure(error: ResultHandler.Error) {
                viewModelScope.launch {
                    progress.value = false
                    // UserAlreadyExists calls onInUse with the "in use" text. Any other error goes
                    // to errorMsg, with the server's description when there is one and the generic
                    // text otherwise. onFree and onInUse are not called in that case.
                    if (error is ResultHandler.Error.UserAlreadyExists) onInUse(context.getString(R.string.error_email_in_use))
                    else errorMsg.value = error.error?.description ?: context.getString(R.string.error_generic)
                }
            }
        }, this, email)
    }

    /**
     * The whole text must match Patterns.EMAIL_ADDRESS, not just a part of it.
     */
    private fun isEmail(text: String) = Patterns.EMAIL_ADDRESS.matcher(text).matches()

    private fun togglePassword(field: EditText) {
        // Switches between masked and plain text depending on the transformation currently set.
        field.transformationMethod = if (field.transformationMethod is PasswordTransformationMethod)
            HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Puts the cursor back at the end. Example: 8 characters gives position 8, and a null text
        // gives 0.
        field.setSelection(field.text?.length ?: 0)
    }

    /**
     * Every LiveData this model exposes, handed to the base class.
     */
    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(
        emailVisibility, mobileVisibility, countryCode, cursorCount, errorFullName, errorEmail, errorPassword,
        showProgress, requestInProgress, errorMsg, googleEmailAlreadyExistStatus, googleEmailAlreadyExistError,
        facebookEmailAlreadyExistStatus, facebookEmailAlreadyExistError
    )

    companion object {
        // The shortest password, in characters, that the live check and signUp accept.
        const val MIN_PASSWORD_LENGTH = 8
    }
}
