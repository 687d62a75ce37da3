/*
 * Shows a grid of interests fetched through the AuthViewModel it shares with its host activity,
 * lets the user pick them, and posts the selection. The path runs from onViewCreated, which
 * requests the list, to the list observer, which builds the adapter and wires the done button. The
 * button posts the picked items, and the post observer marks the preference and opens
 * MainActivity. The adapter field is set only inside the list observer, so the button listener is
 * attached only after a non-empty list arrives.
 */
package rs.fensaria.app.tatatu.feature.interests

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.databinding.InterestsFragmentBinding
import rs.fensaria.app.tatatu.feature.authentication.model.Interest
import rs.fensaria.app.tatatu.feature.authentication.model.PostInterestRequest
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.AuthViewModel
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import java.util.ArrayList

class InterestsFragment : BaseFragment() {

    companion object {
        val logTag: String = InterestsFragment::class.java.simpleName

        /**
         * Attaches an empty arguments bundle, so the fragment carries no parameters.
         */
        fun newInstance() : InterestsFragment {
            println("InterestsFragmentTEST newinstance")
            val fragment = InterestsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView and read by every later step, so nothing may touch it before the
     * view is inflated.
     */
    private lateinit var interestsFragmentBinding: InterestsFragmentBinding
    private val authViewModel: AuthViewModel by sharedViewModel()
    private val preferenceHelper: PreferenceHelper by inject()
    /**
     * Assigned only when a non-empty interest list arrives; the done button listener reads its
     * progress and selection.
     */
    lateinit var interestRecyclerViewAdapter: InterestRecyclerViewAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        interestsFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.interests_authorization_fragment,
            container,
            false
        )

        interestsFragmentBinding.lifecycleOwner = this

        return interestsFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        authViewModel.getInterestList()
        // While the selected flag is still unset, it is written as false and the current time is
        // stored as the interest timestamp.
        if (!preferenceHelper.getInterestSeleted())
        {
            preferenceHelper.setInterestSelected(false )
            preferenceHelper.setInterestTimestamp(System.currentTimeMillis())
        }

        // An enabled callback with an empty body consumes back presses, so back does nothing while
        // this view is alive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

            }
        })

        authViewModel.interestListLiveData.observe(
            viewLifecycleOwner,
        ) {
            // On an empty result no adapter is built and the done button gets no listener.
            if (it.result.isNotEmpty()) {
                val staggeredGridLayoutManager =
                    StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.HORIZONTAL)
                interestRecyclerViewAdapter =
                    InterestRecyclerViewAdapter(
                        requireActivity(),
                        interestsFragmentBinding.doneButton,
                        it.result
                    )
                interestsFragmentBinding.interestRV.layoutManager = staggeredGridLayoutManager
                interestsFragmentBinding.interestRV.adapter = interestRecyclerViewAdapter
                // Starts near the middle of the list; for example, 10 interests scroll to position
                // 5.
                interestsFragmentBinding.interestRV.smoothScrollToPosition(it.result.size / 2)
                // Runs again on each non-empty emission, replacing the previous listener with one
                // bound to the new adapter.
                setOnClickListener()

            }
        }

        authViewModel.postInterestListLiveData.observe(
            viewLifecycleOwner) { it ->
            preferenceHelper.setInterestSelected(true)
            val intent = Intent(requireActivity(), MainActivity::class.java)
            startActivity(intent)
            // after a short delay hide the loader and close this activity
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    hideLoader()
                    // Finishes the host activity, not just this fragment, once MainActivity has
                    // been started.
                    requireActivity().finish()
                }, 1200L)

        }
        authViewModel.errorMsg.observe(viewLifecycleOwner) { showError(it) }
    }

    private fun setOnClickListener() {

        interestsFragmentBinding.doneButton.setOnClickListener {
            // Nothing is posted, and no message is shown, until the adapter's currentProgress
            // reaches 3.
            if (interestRecyclerViewAdapter.currentProgress >= 3 ) {
                val selectedList = ArrayList<Interest>()
                // Copies each picked item into a new Interest built from only its id and name.
                for (interest in interestRecyclerViewAdapter.selectedInterestList)
                {
                    selectedList.add(Interest(
                        interest.id,
                        interest.name
                    ))
                }

                val interestRequest = PostInterestRequest(selectedList)

                authViewModel.postInterestList(interestRequest)
            }

        }
    }




    override fun configureLayout(view: View) {
    }

    override fun bindLayout() {
    }

}
