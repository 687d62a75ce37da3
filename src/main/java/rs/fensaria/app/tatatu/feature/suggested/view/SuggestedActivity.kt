/*
 * Shows the suggested people in a FollowersAdapter driven by SuggestedViewModel. The list observes
 * suggestedLiveData and pages through the view model's scroll listener; a row tap opens the
 * profile, and the row's action goes to follow. onCreate must wire the layout before the observer,
 * because the observer uses the adapter that configureLayout creates.
 */
package rs.fensaria.app.tatatu.feature.suggested.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseActivity
import rs.fensaria.app.tatatu.databinding.ActivitySuggestedBinding
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.adapter.FollowersAdapter
import rs.fensaria.app.tatatu.feature.account.followFriendList.view.fragment.BaseFollowFragment
import rs.fensaria.app.tatatu.model.User

/**
 * All the people suggested to the user (the home page's "see all"), a page at a time as the list
 * scrolls: a tap opens a person's profile, their button follows them.
 */
class SuggestedActivity : BaseActivity() {

    private val suggestedViewModel: SuggestedViewModel by viewModel()
    private lateinit var binding: ActivitySuggestedBinding
    private lateinit var adapter: FollowersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggested)
        binding.lifecycleOwner = this
        configureLayout()
        bindLayout()
        suggestedViewModel.load()
    }

    override fun configureLayout() {
        // the listener's fragment serves only its default row tap, which this screen replaces
        adapter = FollowersAdapter(object : BaseFollowFragment.FollowClickListener(Fragment(), null) {
            override fun onItemClick(user: User) = AccountActivity.openProfileFragment(this@SuggestedActivity, user.uid)

            override fun onActionClick(user: User) = suggestedViewModel.follow(user)
        }, false)
        binding.suggestedList.adapter = adapter
        // The view model owns the scroll listener, so the paging state lives with the list it
        // fills.
        binding.suggestedList.addOnScrollListener(suggestedViewModel.scrollListener)
        binding.toolbar.findViewById<android.view.View>(R.id.backArrow).setOnClickListener { onBackPressed() }
    }

    override fun bindLayout() {
        // Each emission is a fresh copy, turned into the mutable list the adapter takes.
        suggestedViewModel.suggestedLiveData.observe(this) { adapter.setItems(it.toMutableList()) }
    }

    /**
     * Nothing is read from the intent.
     */
    override fun manageIntent() {
    }
}
