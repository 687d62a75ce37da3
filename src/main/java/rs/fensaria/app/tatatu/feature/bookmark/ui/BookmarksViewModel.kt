/*
 * Loads bookmarked posts page by page from the bookmark service and publishes them through
 * LiveData. Each fetchBookmarkPosts call launches a coroutine that builds a Retrofit service and
 * requests PAGE_SIZE posts starting at skipCount. The response states set the loading flag, and
 * the post list as well on success. A success advances skipCount and re-enables the stored scroll
 * listener, so the next request starts where the previous page ended.
 */
package rs.fensaria.app.tatatu.feature.bookmark.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.connection.http.Response
import rs.fensaria.app.tatatu.connection.http.customConverterFactory
import rs.fensaria.app.tatatu.connection.http.handleApiResponse
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.bookmark.api.BookmarkService
import rs.fensaria.app.tatatu.feature.commonRepository.mutableLiveData
import rs.fensaria.app.tatatu.model.Post
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class BookmarksViewModel: BaseViewModel(), KoinComponent {

    /**
     * Also the step for skipCount: after three successful fetches the offset is 60.
     */
    companion object { const val PAGE_SIZE = 20 }

    var postScrollListener: EndlessScrollListener? = null
    /**
     * Offset of the next page; it changes only on success, so a failed request repeats at the same
     * offset.
     */
    internal var skipCount: Int = 0
    internal val authManager: AuthManager by inject()

    private val _ldBookmarks = mutableLiveData<List<Post>>()
    val ldBookmarks: LiveData<List<Post>> = _ldBookmarks

    val ldBookmarksLoading = MutableLiveData<Boolean>()

    /**
     * Replaces any earlier listener, enables fetching on the new one and returns it so the caller
     * can hand it to a visibility manager.
     */
    fun setNewPostsScrollListener(scrollListener: EndlessScrollListener): RecyclerView.OnScrollListener {
        postScrollListener = null
        postScrollListener = scrollListener
        postScrollListener?.canFetch = true
        return postScrollListener as EndlessScrollListener
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> {
        // No LiveData is listed here; the returned array is empty.
        return arrayOf()
    }

    fun fetchBookmarkPosts() {
        viewModelScope.launch {
            handleApiResponse {
                Retrofit.Builder()
                    .client(HttpClientManager.defaultHttpClient)
                    .baseUrl("https://services.backend.example/")
                    .addConverterFactory(customConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(BookmarkService::class.java)
                    .getAllBookmarks("Bearer ${authManager.latestCredentials?.result?.token}", skipCount, PAGE_SIZE)
            }.collect { response ->
                if (response is Response.Error) {
                    ldBookmarksLoading.value = false
                } else if (response is Response.Loading) {
                    ldBookmarksLoading.value = true
                } else if (response is Response.Success) {
                    // Holds only the latest page, not the accumulated list, so observers must
                    // append it themselves.
                    _ldBookmarks.value = response.data
                    ldBookmarksLoading.value = false
                    // For example, after the first page the offset goes from 0 to 20.
                    skipCount += PAGE_SIZE
                    // Re-arms the stored listener so the next scroll to the end can request the
                    // following page.
                    postScrollListener?.canFetch = true
                }
            }
        }
    }
}
