/*
 * Pages through the blocked users and keeps the list that the screen shows. load resets to page 0
 * and the scroll listener's onLoadMore asks for each next page. Every answer arrives in
 * handleSuccessResponse, which appends it to blocked and publishes a copy. Unblocking sends a
 * request whose answer removes that user from the list. A failed page load steps the page back, so
 * the same page is asked for again.
 */
package rs.fensaria.app.tatatu.feature.account.settings.view.viewModel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_ADD_REMOVE_BLACKLIST
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_ST_GET_BLACKLIST
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.core.util.JsonHelper
import rs.fensaria.app.tatatu.feature.account.settings.repository.SettingsRepository
import rs.fensaria.app.tatatu.model.BlockAccountDataList

/** The users the signed-in user blocked, a page at a time; an unblocked one leaves the list. */
class SettingsBlockAccountViewModel : BaseViewModel(), KoinComponent {

    private val repository: SettingsRepository by inject()

    val blockedLiveData = MutableLiveData<List<BlockAccountDataList>>()

    /**
     * Every page received since the last load, in arrival order; only copies of it are published.
     */
    private val blocked = mutableListOf<BlockAccountDataList>()
    private var page = 0

    val scrollListener: EndlessScrollListener = object : EndlessScrollListener() {
        // The page is advanced before the request is sent; handleErrorResponse steps it back if
        // that request fails.
        override fun onLoadMore() {
            page++
            send(repository.getBlockedAccounts(this@SettingsBlockAccountViewModel, page))
        }
    }

    fun load() {
        page = 0
        blocked.clear()
        // Paging is opened again, because the last page of an earlier load may have closed it.
        scrollListener.canFetch = true
        send(repository.getBlockedAccounts(this, 0))
    }

    fun unblock(account: BlockAccountDataList) {
        // An account without a uid sends nothing. The list changes only when the server's answer
        // names the user.
        account.uid?.let { send(repository.blockUser(this, it, false)) }
    }

    private fun send(request: Observable<RequestStatus>) {
        addDisposable(request.subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(blockedLiveData)

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        val gson = JsonHelper.defaultBuilder.create()
        // A null response gives no accounts, and entries that are not JSON objects are skipped.
        val accounts = (0 until (response?.length() ?: 0)).mapNotNull { response!!.optJSONObject(it) }
            .map { gson.fromJson(it.toString(), BlockAccountDataList::class.java) }
        when (callCode) {
            SERVER_OP_ST_GET_BLACKLIST -> {
                blocked.addAll(accounts)
                blockedLiveData.value = blocked.toList()
                // A page shorter than PAGE_SIZE is taken as the last one, so paging stops; a full
                // page leaves paging open.
                scrollListener.canFetch = accounts.size >= SettingsRepository.PAGE_SIZE
            }
            SERVER_OP_DO_ADD_REMOVE_BLACKLIST -> accounts.firstOrNull()?.let { unblocked ->
                blocked.removeAll { it.uid == unblocked.uid }
                blockedLiveData.value = blocked.toList()
            }
        }
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        if (callCode == SERVER_OP_ST_GET_BLACKLIST) {
            // Only page loads are rolled back, and page 0 stays at 0. A failed unblock leaves the
            // list as it was.
            if (page > 0) page--
            scrollListener.canFetch = true
        }
    }
}
