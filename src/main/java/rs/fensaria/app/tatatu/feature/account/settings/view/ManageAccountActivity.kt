/*
 * Lets the user change their password from three text fields and a Save button. onCreate must set
 * `binding` before `configureLayout` and `bindLayout` run, since both reach the views through it.
 * A click on Save checks the new and confirmed passwords with SettingsViewModel and then asks it
 * to change the password. The screen reacts to two LiveData values: a true `isPswdChange` shows a
 * confirmation dialog, and a non-empty `changePswdError` goes to `showError`.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseActivity
import rs.fensaria.app.tatatu.core.util.isPswdValid
import rs.fensaria.app.tatatu.databinding.ManageAccActivityBinding
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsViewModel

class ManageAccountActivity : BaseActivity() {

    private val viewModel: SettingsViewModel by inject()
    /**
     * Stays null until onCreate inflates the layout; the text watcher uses `!!`, so it relies on
     * this having happened first.
     */
    private var binding: ManageAccActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.manage_acc_activity)
        configureLayout()
        bindLayout()
    }

    override fun configureLayout() {
        binding?.toolbarManage?.findViewById<AppCompatImageView>(R.id.backArrow)?.setOnClickListener { onBackPressed()  }
        findViewById<View>(R.id.toolbarManage).findViewById<TextView>(com.tatatu.R.id.title).text = getString(R.string.manage_acc_toolbar)

        supportActionBar?.let {
            it.setHomeButtonEnabled(false)
            it.setDisplayShowTitleEnabled(false)
        }

        // Observers are tied to this activity's lifecycle, so results arrive only while the screen
        // is started.
        initObserver()
    }

    private fun initObserver() {
        viewModel.isPswdChange.observe(this, Observer { if (it == true) showChangePswdDialog() })
        viewModel.changePswdError.observe(this, Observer {
            // An error that is null, empty or the literal text "null" is ignored, so no error is
            // shown for it.
            if (!it.isNullOrEmpty() && it != "null")
                showError(it)
        })
    }

    private fun showChangePswdDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.change_pswd_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        // Close the confirmation and leave the screen after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
            // After the 2000 ms delay the dialog closes and the screen is left.
            onBackPressed()
        }, 2000)
    }

    override fun bindLayout() {
        // Save starts disabled; only the new-password watcher enables it.
        binding?.btnSave?.isEnabled = false
        initTextWatcher()

        binding?.btnSave?.setOnClickListener {
            val currentPswd = binding?.etCurrentPswd?.text
            val newPswd = binding?.etNewPswd?.text
            val confirmPswd = binding?.etConfirmPswd?.text

            // When `validatePswd` returns false, the confirm field shows the error and no change
            // request is sent; the current password is passed on unchecked.
            if (!viewModel.validatePswd(newPswd.toString(), confirmPswd.toString())) {
                binding?.confirmPswdLayout?.error = getString(R.string.passwords_dont_match)
                return@setOnClickListener
            } else {
                binding?.confirmPswdLayout?.error = null
                viewModel.changePswd(currentPswd.toString(), newPswd.toString())
            }
        }
    }

    override fun manageIntent() { }

    private fun initTextWatcher() {
        binding?.etNewPswd?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke disables Save first, so it is re-enabled only when the new text
                // passes `isPswdValid`. An empty field shows `password_zero`, and Save stays off.
                binding!!.btnSave.isEnabled = false
                when {
                    s.toString().isEmpty() -> binding!!.passwordLayout.error = getString(R.string.password_zero)
                    s.toString().isPswdValid() -> {
                        binding!!.passwordLayout.error = null
                        binding!!.btnSave.isEnabled = true
                    }
                    else -> binding!!.passwordLayout.error = getString(R.string.password_limit_msg)
                }
            }
        })
    }
}
