/*
 * Shows the forgot-password form bound to ForgotViewModel, and reacts to its progress and its
 * success.
 */
package rs.fensaria.app.tatatu.feature.authentication.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.ForgotViewModelBinding
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.ForgotViewModel

/**
 * Forgot password (opened from the sign-in screen): the e-mail to send the reset mail to. Once the
 * mail went out, the sign-in screen shows again.
 */
class ForgotFragment : BaseFragment() {

    private val forgotViewModel: ForgotViewModel by viewModel()
    private lateinit var binding: ForgotViewModelBinding

    companion object {
        fun newInstance() = ForgotFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout reads the view model's LiveData itself; setting the lifecycle owner is what
        // makes the layout refresh when they change.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_access_forgot, container, false)
        binding.forgotViewModel = forgotViewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
    }

    override fun configureLayout(view: View) {
    }

    override fun bindLayout() {
        // The loader shows while the request is out, and hides again on any answer or on a failed
        // send.
        forgotViewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) showLoader(R.string.progress_forgot_password) else hideLoader()
        }
        // Only true counts: the message is shown and the back stack is popped, which brings back
        // the screen this one was opened from.
        forgotViewModel.resetMailSent.observe(viewLifecycleOwner) {
            if (it) {
                showMessage(R.string.forgot_password_sent)
                parentFragmentManager.popBackStack()
            }
        }
    }
}
