/*
 * Shows the prompt to complete the profile. Its buttons reach the view model through the binding's
 * mViewModel and set clickLiveData. bindLayout handles each click once: the update button opens
 * profile editing in the account container, and any other button goes back.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.account.accountContainerId
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.SettingsCompleteYourProfileViewModelBinding
import rs.fensaria.app.tatatu.feature.account.profile.view.fragment.ProfileEditFragment
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsCompleteYourProfileViewModel

/** The prompt to complete a profile: update it now (edit the profile), later, or close it. */
class SettingsCompleteYourProfileFragment : BaseFragment() {

    private val viewModel: SettingsCompleteYourProfileViewModel by viewModel()
    private lateinit var binding: SettingsCompleteYourProfileViewModelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_complete_your_profile, container, false)
        binding.mViewModel = viewModel
        return binding.root.apply { configureLayout(this) }
    }

    /**
     * Nothing to set up here, since the layout is wired through the binding.
     */
    override fun configureLayout(view: View) {
    }

    override fun bindLayout() {
        viewModel.clickLiveData.observe(viewLifecycleOwner) { id ->
            id ?: return@observe
            // Clearing the value means a recreated view does not receive the old click again; the
            // null this posts is ignored by the check above.
            viewModel.clickLiveData.value = null
            // Every other id, such as later or close, goes back.
            if (id == R.id.btn_complete_profile_update_profile) {
                addReplaceFragment(accountContainerId, ProfileEditFragment(), false, true, null)
            } else {
                requireActivity().onBackPressed()
            }
        }
    }
}
