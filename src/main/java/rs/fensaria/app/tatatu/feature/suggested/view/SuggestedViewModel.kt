/*
 * Keeps the suggested people in its own list, fills it a page at a time through
 * SuggestedRepository, and publishes a copy to suggestedLiveData after each change. The scroll
 * listener asks for the next page with skip set to the list's size, and canFetch decides whether
 * more pages are asked for. Following goes through RelationshipManager, and its server answer
 * refreshes the list again.
 */
package rs.fensaria.app.tatatu.feature.suggested.view

import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_SUGGESTED
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.feature.suggested.repository.SuggestedRepository
import rs.fensaria.app.tatatu.model.User

/** The people suggested to the signed-in user, a page at a time, and following them. */
class SuggestedViewModel(private val relationshipManager: RelationshipManager) : BaseViewModel(), KoinComponent {

    private val repository: SuggestedRepository by inject()

    val suggestedLiveData = MutableLiveData<List<User>>()

    /**
     * The only source of truth; the LiveData gets toList snapshots, so observers never hold this
     * list.
     */
    private val suggested = mutableListOf<User>()

    val scrollListener: EndlessScrollListener = object : EndlessScrollListener() {
        // After two full pages, skip is 36.
        override fun onLoadMore() = request(suggested.size)
    }

    fun load() {
        suggested.clear()
        // Resets paging, so a list that had reached its end can fetch again.
        scrollListener.canFetch = true
        request(0)
    }

    private fun request(skip: Int) {
        addDisposable(repository.getSuggested(this, skip, PAGE_SIZE).subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }

    /** Follows [user] (or asks to, when private) or undoes it; the list shows the outcome at once. */
    fun follow(user: User) {
        val changed = relationshipManager.manageRelationship(user, this)
        val index = suggested.indexOfFirst { it.uid == user.uid }
        // A user no longer in the list is still followed; only the list update is skipped.
        if (index >= 0) suggested[index] = changed
        suggestedLiveData.value = suggested.toList()
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(suggestedLiveData)

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        // the relationship the server made is in the list's user by now
        if (callCode == SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST) suggestedLiveData.value = suggested.toList()
        if (callCode != SERVER_OP_GET_SUGGESTED) return
        val page = (0 until (response?.length() ?: 0)).mapNotNull { User.get(response!!.optJSONObject(it)) }
        // Users already shown are skipped by uid, so a page that overlaps an earlier one adds no
        // duplicates.
        suggested.addAll(page.filter { user -> suggested.none { it.uid == user.uid } })
        suggestedLiveData.value = suggested.toList()
        // A short page ends paging: 7 users when 18 were asked for means no more are fetched.
        scrollListener.canFetch = page.size >= PAGE_SIZE
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        // A failed page re-enables fetching, so the next scroll retries.
        if (callCode == SERVER_OP_GET_SUGGESTED) scrollListener.canFetch = true
        if (callCode == SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST) suggestedLiveData.value = suggested.toList()
    }

    companion object {
        const val PAGE_SIZE = 18
    }
}
