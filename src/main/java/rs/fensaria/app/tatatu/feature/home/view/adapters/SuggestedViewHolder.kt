/*
 * Fills the home page's horizontal suggested-people row and keeps it in step with follows and
 * removals. bindSuggestionsView sets the section header and creates the inner
 * HomeSuggestedAdapter, layout manager and spacing only once per list. On every bind it clears the
 * list and submits it again. Following someone in the row, or passing a user id to
 * removeSuggestedUser, drops that person from the adapter and tells the fragment's homeViewModel.
 * When ten or fewer items remain, it also asks the view model for the SUGGESTED section again.
 * Callbacks read fragment.viewLifecycleOwner, which a Fragment provides only while its view
 * exists.
 */
package rs.fensaria.app.tatatu.feature.home.view.adapters

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.ui.recyclerView.HorizSpaceDecoration
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.core.util.dpToPx
import rs.fensaria.app.tatatu.core.util.setFormattedHtml
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.commonView.UnFollowListener
import rs.fensaria.app.tatatu.feature.home.view.HomePageFragmentV2
import rs.fensaria.app.tatatu.feature.post.timeline.fragment.PostTimelineFragment
import rs.fensaria.app.tatatu.feature.suggested.view.SuggestedActivity
import rs.fensaria.app.tatatu.model.HomeDataObject
import rs.fensaria.app.tatatu.model.HomeDiffCallback
import rs.fensaria.app.tatatu.model.HomeNavigationData
import rs.fensaria.app.tatatu.model.HomeUIType
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.SuggestedPerson

/**
 * ldRemoveSuggested carries user ids that setupRemoveSuggestedObserver forwards to
 * removeSuggestedUser.
 */
class SuggestedViewHolder(val fragment: HomePageFragmentV2, private val ldRemoveSuggested: MutableLiveData<String>, itemView: View)
    :  BaseViewHolder<Post, PostTimelineFragment.PostTimelineListener>(itemView) {

    init {
        // Height is fixed at 235 dp, converted to pixels with the fragment's resources, and the
        // width fills the parent; this replaces any layout params the inflater set.
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(235F, fragment.resources).toInt())
    }

    /**
     * This can be called on every rebind: setup runs only while the list has no adapter. The
     * contents are always cleared, and a null list leaves the row empty.
     */
    fun bindSuggestionsView(
        suggestionsMetadata: HomeNavigationData?,
        suggestionsList: List<HomeDataObject>?,
        hideCinema: Boolean
    ) {
        itemView.findViewById<TextView>(R.id.sectionTitle).text =
            itemView.context.getString(R.string.discover_people)
        val headerText = itemView.findViewById<TextView>(R.id.actionText)
        headerText.setFormattedHtml(R.string.see_all)
        // The "see all" header text opens SuggestedActivity from the fragment.
        headerText.setOnClickListener {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    SuggestedActivity::class.java
                )
            )
        }

        val rvList = itemView.findViewById<RecyclerView>(R.id.list)
        // The listeners below capture rvList and cast its adapter to HomeSuggestedAdapter, so they
        // depend on the adapter set here staying on this list.
        if (rvList.adapter == null) {
            rvList.adapter = HomeSuggestedAdapter(
                callback = HomeDiffCallback(),
                itemClickListener = object : OnItemClickListener<HomeDataObject> {
                    override fun onItemClick(item: HomeDataObject) {
                        // Only SuggestedPerson items open a profile; clicks on any other
                        // HomeDataObject do nothing.
                        if (item is SuggestedPerson) {
                            AccountActivity.openProfileFragment(
                                rvList.context,
                                item.uid
                            )
                        }
                    }
                },
                object : UnFollowListener<SuggestedPerson> {
                    override fun onFollowClickedListener(
                        item: SuggestedPerson,
                        view: View,
                        viewRoot: View,
                        position: Int
                    ) {
                        // The flag is local to this one click, so the observer registered below
                        // acts only on the first value it receives.
                        var isCalledOnce = false
                        (rvList.adapter as HomeSuggestedAdapter).remove(item)
                        (rvList.adapter as HomeSuggestedAdapter).notifyItemChanged(position)
                        // Example: with 11 items, following one leaves 10, so the SUGGESTED
                        // section is requested again to refill the row.
                        if ((rvList.adapter as HomeSuggestedAdapter).itemCount <= 10) {
                            fragment.homeViewModel.getHomeSingleType(
                                HomeNavigationData(
                                    HomeUIType.SUGGESTED
                                ),
                                fragment.activity
                            )
                        }
                        fragment.homeViewModel.removeSuggested(
                            HomeNavigationData(
                                HomeUIType.SUGGESTED
                            ), item
                        )
                        // A new observer is added on each click. If its first value is true, it
                        // removes every relationshipChanged observer held by the view lifecycle
                        // owner, including those from earlier clicks. If its first value is false,
                        // it stays registered but ignores later values.
                        fragment.homeViewModel.relationshipChanged.observe(
                            fragment.viewLifecycleOwner,
                            { f ->
                                if (!isCalledOnce) {
                                    isCalledOnce = true
                                    if (f) {
                                        fragment.homeViewModel.relationshipChanged.removeObservers(
                                            fragment.viewLifecycleOwner
                                        )
                                    }
                                }
                            })
                        // The follow request is sent only after the observer is registered.
                        fragment.homeViewModel.followSuggested(item.uid)
                    }

                    // Unfollowing does nothing in this row.
                    override fun onUnfollowClickedListener(
                        item: SuggestedPerson,
                        view: View,
                        position: Int
                    ) {
                        // ignore
                    }
                }
            )

            rvList.layoutManager = LinearLayoutManager(
                fragment.requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // This check stops spacing decorations from piling up if the setup runs again.
            if (rvList.itemDecorationCount == 0) {
                rvList.addItemDecoration(
                    HorizSpaceDecoration(
                        rvList.context,
                        R.dimen.padding_margin_small_10,
                        null,
                        null,
                        R.dimen.padding_margin_small_10,
                        null,
                        0
                    )
                )
            }
        }

        (itemView.findViewById<RecyclerView>(R.id.list).adapter as HomeSuggestedAdapter).clear()
        // The list is submitted after clear, so it replaces the old contents rather than adding to
        // them.
        suggestionsList?.let {
            (itemView.findViewById<RecyclerView>(R.id.list).adapter as HomeSuggestedAdapter).submitList(
                it
            )
        }
    }

    /**
     * Null values on ldRemoveSuggested are ignored.
     */
    private fun setupRemoveSuggestedObserver() {
        ldRemoveSuggested.observe(fragment.viewLifecycleOwner, {
            if (it != null) {
                removeSuggestedUser(it)
            }
        })
    }

    fun removeSuggestedUser(userId: String) {
        (itemView.findViewById<RecyclerView>(R.id.list).adapter as HomeSuggestedAdapter).apply {
            // The loop runs over a copy of items, so remove can change the adapter during
            // iteration. Every SuggestedPerson with a matching uid is removed, and each removal
            // runs the refill check and calls removeSuggested.
            items.toList().forEachIndexed { index, homeDataObject ->
                if (homeDataObject is SuggestedPerson && homeDataObject.uid == userId) {
                    remove(homeDataObject)
                    notifyItemChanged(index)
                    if (itemCount <= 10) {
                        fragment.homeViewModel.getHomeSingleType(
                            HomeNavigationData(
                                HomeUIType.SUGGESTED
                            ),
                            fragment.activity
                        )
                    }
                    fragment.homeViewModel.removeSuggested(
                        HomeNavigationData(
                            HomeUIType.SUGGESTED
                        ), homeDataObject
                    )
                    // This observer has no once-flag: any true value removes all
                    // relationshipChanged observers for the view lifecycle owner.
                    fragment.homeViewModel.relationshipChanged.observe(fragment.viewLifecycleOwner,
                        { newRelationship ->
                            if (newRelationship) {
                                fragment.homeViewModel.relationshipChanged.removeObservers(
                                    fragment.viewLifecycleOwner
                                )
                            }
                        })
                }
            }
        }
    }

    /**
     * Post binding is a no-op; data arrives only through bindSuggestionsView.
     */
    override fun onBind(item: Post, listener: PostTimelineFragment.PostTimelineListener?) {
    }

    /**
     * This row gives the base class no image views to recycle.
     */
    override fun getImageViewsToRecycle(): Set<ImageView> = emptySet()
}
