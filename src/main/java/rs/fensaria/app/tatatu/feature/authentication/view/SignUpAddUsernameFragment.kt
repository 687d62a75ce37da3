/*
 * Collects a username during sign-up and moves on to sign-up once it is valid and the privacy
 * checkbox is ticked. newInstance packs the email, names, access token and Google flag into the
 * arguments, and onViewCreated reads them back. Clicking Next asks SignUpAddUserViewModel to check
 * the name. A true userNameValidLiveData then picks one of two SignUpWelcomeViewModel paths, and a
 * true socialSocialSignUp opens InterestActivity. The declaration text gets two clickable spans
 * that open the policy and terms pages in a browser.
 */
package rs.fensaria.app.tatatu.feature.authentication.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.getViewModel

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.SignUpAddUsernameFragmentBindingNI
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpAddUserViewModel
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpWelcomeViewModel
import rs.fensaria.app.tatatu.feature.interests.InterestActivity

class SignUpAddUsernameFragment : BaseFragment() {

    private lateinit var mSignUpAddUserBinding: SignUpAddUsernameFragmentBindingNI
    /**
     * Owns username checking and the Next button's enabled state; both are observed in
     * onViewCreated.
     */
    private val mSignUpAddUserViewModel by lazy { getViewModel<SignUpAddUserViewModel>() }
    /**
     * Supplies the progress, error and social sign-up LiveData, and runs whichever sign-up path is
     * chosen once the username is valid.
     */
    private val viewModel by lazy { getViewModel<SignUpWelcomeViewModel>() }

    var email: String = ""
    var firstName: String = ""
    var secondName: String = ""
    var accessToken: String = ""
    var isGoogle: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.sign_up_add_username, container, false)
        // The cast needs the sign_up_add_username layout to generate
        // SignUpAddUsernameFragmentBindingNI; any other binding type throws ClassCastException
        // here.
        mSignUpAddUserBinding = viewDataBinding as SignUpAddUsernameFragmentBindingNI
        mSignUpAddUserBinding.signUpAddUserViewModel = mSignUpAddUserViewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        mSignUpAddUserBinding.lifecycleOwner = this
        return mSignUpAddUserBinding.root
    }

    override fun bindLayout() {}

    override fun configureLayout(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments bundle, the safe call gives null and toString() turns it into the text
        // "null". An email read that way is not empty, so it takes the social sign-up branch.
        email = arguments?.getString(EMAIL, "").toString()
        firstName = arguments?.getString(FIRST_NAME, "").toString()
        secondName = arguments?.getString(SECOND_NAME, "").toString()
        accessToken = arguments?.getString(ACCESS_TOKEN, "").toString()
        isGoogle = arguments?.getBoolean(IS_GOOGLE, false) ?: false

        // onNext runs only while the policy checkbox is ticked; otherwise the declaration message
        // is shown.
        mSignUpAddUserBinding.btnNext.setOnClickListener {
            if (mSignUpAddUserBinding.rAndUPrivacyPolicyCB.isChecked)
                mSignUpAddUserViewModel.onNext(view)
            else
                showError(getString(R.string.msg_tatatu_i_declare_accept))
        }

        viewModel.showProgress.observe(viewLifecycleOwner, Observer {
            if (it) showLoader(R.string.progress_signup) else hideLoader()
        })

        mSignUpAddUserViewModel.userNameValidLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                if (email.isEmpty()) {
                    viewModel.onDone(context as AppCompatActivity, true,true)
                } else
                    viewModel.doSocialSignUpNewIdentity(email, firstName, secondName, isGoogle, accessToken)
            }
        })

        // Empty or null messages are skipped, so clearing the error value shows no toast.
        viewModel.errorMsg.observe(viewLifecycleOwner, Observer {
            if (!TextUtils.isEmpty(it)) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }
        })

        mSignUpAddUserViewModel.buttonEnabled.observe(viewLifecycleOwner, Observer { buttonEnabled ->
            mSignUpAddUserBinding.btnNext.isEnabled = buttonEnabled
        })

        // Only a true value navigates. The FROM_REGISTRATION extra tells InterestActivity it was
        // opened from this flow.
        viewModel.socialSocialSignUp.observe(viewLifecycleOwner, Observer { isSignedUp: Boolean ->
            if (isSignedUp) {

                val intent = Intent(requireContext(), InterestActivity::class.java);
                val b = Bundle()
                b.putBoolean("FROM_REGISTRATION", true)
                intent.putExtras(b)
                startActivity(intent)
            }
        })

        // TextView hands touches to ClickableSpan only when LinkMovementMethod is set, so the
        // links below need this line.
        mSignUpAddUserBinding.IDeclareTextView.movementMethod = LinkMovementMethod.getInstance()
        mSignUpAddUserBinding.IDeclareTextView.setText(setClickablePart(getString(R.string.i_declare_that_i_have_read_and_understood_the_privacy_policy)),
            TextView.BufferType.SPANNABLE)
    }

    // Turns the privacy policy and terms placeholders inside str into links that open in a browser
    private fun setClickablePart(str: String): SpannableStringBuilder {
        val spanTxt = SpannableStringBuilder(str)
        // Both placeholders must appear in str. indexOf gives -1 when one is missing, and setSpan
        // then gets a negative start.
        var clickedPartStartIndex: Int = str.indexOf(getString(R.string.privacy_policy_placeholder))
        spanTxt.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.privacy_policy_link))))
            }

            override fun updateDrawState(ds: TextPaint) {
                // The link is drawn in black and underlined instead of the default link colour.
                ds.color = activity!!.resources.getColor(R.color.black)
                ds.isUnderlineText = true
            }
        }, clickedPartStartIndex, clickedPartStartIndex + getString(R.string.privacy_policy_placeholder).length, 0)

        // This span runs from the terms placeholder to the end of str, so any text after the
        // placeholder also opens the terms link.
        clickedPartStartIndex = str.indexOf(getString(R.string.terms_and_conditions_placeholder))
        spanTxt.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.terms_and_conditions_link))))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = getActivity()!!.resources.getColor(R.color.black)
                ds.isUnderlineText = true
            }
        }, clickedPartStartIndex, str.length, 0)
        return spanTxt
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, after onCreateView has set the binding, so the text watcher
        // is attached again each time the fragment is restarted.
        mSignUpAddUserViewModel.createTextChangeObservable(mSignUpAddUserBinding.edtUsername)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    companion object {

        /**
         * These keys are shared by newInstance, which writes them, and onViewCreated, which reads
         * them back.
         */
        const val EMAIL = "email"
        /**
         * The stored key is "displayName" even though the constant is FIRST_NAME, so always go
         * through the constant.
         */
        const val FIRST_NAME = "displayName"
        const val SECOND_NAME = "secondName"
        const val ACCESS_TOKEN = "accessToken"
        const val IS_GOOGLE = "isGoogle"
        val logTag: String = SignUpAddUsernameFragment::class.java.simpleName
        /**
         * Callers should build the fragment here so that every key read in onViewCreated is
         * present. Missing keys fall back to "" or false.
         */
        fun newInstance(email: String,
                        firstName: String,
                        secondName: String,
                        isGoogle: Boolean,
                        accessToken: String
                        ): SignUpAddUsernameFragment {

            val args = Bundle()
            args.putString(EMAIL, email)
            args.putString(FIRST_NAME, firstName)
            args.putString(SECOND_NAME, secondName)
            args.putBoolean(IS_GOOGLE, isGoogle)
            args.putString(ACCESS_TOKEN, accessToken)

            val fragment = SignUpAddUsernameFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
