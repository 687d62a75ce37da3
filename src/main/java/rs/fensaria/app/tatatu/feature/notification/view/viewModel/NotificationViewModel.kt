/*
 * Pages through the signed-in user's notifications with the notifications repository and publishes
 * them for the fragment. fetchNotifications either restarts at page 0 or asks for the page after
 * page, and the scroll listener it owns calls it for more. The page number only advances when an
 * answer arrives. The listener's canFetch says whether more pages exist or whether a failed page
 * may be tried again. The loading flag covers the first page only, while loadFailed reports any
 * failed page.
 */
package rs.fensaria.app.tatatu.feature.notification.view.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.feature.notification.repository.NotificationRepository
import rs.fensaria.app.tatatu.model.notifications.NotificationData

/**
 * The notifications page: the signed-in user's notifications from the notifications service,
 * latest first, a page of [PAGE_SIZE] at a time; scrolling near the end asks for the next page.
 */
class NotificationViewModel : BaseViewModel(), KoinComponent {

    companion object {
        val logTag: String = NotificationViewModel::class.java.simpleName
        /**
         * Also the offset step: page n starts at n * 18, so page 2 skips 36 notifications.
         */
        const val PAGE_SIZE = 18
    }

    private val notificationRepository: NotificationRepository by inject()

    /** The notifications of the pages fetched so far. */
    val notifications = MutableLiveData<List<NotificationData>>()

    /** Whether the first page is on its way (opening the page, or a refresh). */
    val loading = MutableLiveData<Boolean>()

    /** Set when a page could not be fetched. */
    val loadFailed = MutableLiveData<Boolean>()

    /** The last page fetched (0: the first). */
    var page = 0
        private set

    val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            fetchNotifications(loadMore = true)
        }
    }

    /**
     * Fetches the first page, replacing the notifications shown, or with [loadMore] the page after
     * the last one, added to them.
     */
    fun fetchNotifications(loadMore: Boolean = false) {
        // A load-more after page 2 asks for page 3 (offset 54), and a refresh always restarts at
        // 0.
        val next = if (loadMore) page + 1 else 0
        // Only a first-page request shows the progress, and further pages load without it.
        if (!loadMore) loading.value = true
        viewModelScope.launch {
            try {
                // The call takes a limit and an offset. A missing payload counts as a failed page
                // and goes to the catch below.
                val payload = notificationRepository.fetchNotifications(PAGE_SIZE, next * PAGE_SIZE).payload
                    ?: throw IllegalStateException("no notifications in the answer")
                // Advanced only after a good answer, so a failed page is asked for again next
                // time. With 40 in all, 36 are held after page 1, so more may follow; after page 2
                // the end reaches 54, which is not below 40, so fetching stops.
                page = next
                // A load-more appends to what is shown, and page 0 replaces it.
                notifications.value = if (loadMore) notifications.value.orEmpty() + payload.results else payload.results
                // more may follow while the pages so far hold fewer than all of them
                scrollListener.canFetch = (next + 1) * PAGE_SIZE < payload.totalCount
            } catch (e: Exception) {
                LogUtils.e(logTag, "notifications page $next: ${e.message}")
                // the same page may be asked for again
                scrollListener.canFetch = true
                loadFailed.value = true
            }
            // Reached after both success and failure, so the progress and the swipe spinner stop
            // either way.
            loading.value = false
        }
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(notifications, loading, loadFailed)
}
