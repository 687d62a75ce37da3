package rs.fensaria.app.tatatu.feature.search.view.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.feature.search.repository.SearchRepository
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.videoV2.TTUVideoV2
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_SEARCH_USERS

/**
 * Search of users (op 4005) and of the cinema's videos. Each search replaces the results of the
 * one before; an answer that comes after [cancelSearch], or after a newer search was sent, is
 * dropped. A search that finds nothing sets [noResultsLiveData].
 */
class SearchViewModel(private val searchRepository: SearchRepository) : BaseViewModel() {

    companion object {
        val logTag: String = SearchViewModel::class.java.simpleName
    }

    val usersSearchResultsLiveData = MutableLiveData<List<User>>()
    val mediaSearchResultsLiveData = MutableLiveData<List<TTUVideoV2>>()
    val noResultsLiveData = MutableLiveData<Boolean>()

    /** The genres of the videos the last cinema search found (for its genre filter). */
    val genresLiveData = MutableLiveData<List<String>>()

    /** The query of the search whose answer is awaited; null when none is. */
    @Volatile
    private var pendingUserQuery: String? = null
    /** The user searches sent whose answer has not come; the server answers them in turn. */
    private val userSearchesAwaited = AtomicInteger()
    @Volatile
    private var mediaSearchNumber = 0

    fun performUserSearch(query: String) {
        pendingUserQuery = query
        userSearchesAwaited.incrementAndGet()
        // one thread: the searches go out in the order typed
        addDisposable(searchRepository.doUserSearch(this, query)
            .subscribeOn(Schedulers.single())
            .subscribe({ if (it != RequestStatus.SENT) userSearchesAwaited.decrementAndGet() }, { err ->
                err.printStackTrace()
                userSearchesAwaited.decrementAndGet()
                pendingUserQuery = null
            }))
    }

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        if (callCode != 4005 || userSearchesAwaited.decrementAndGet() > 0 || pendingUserQuery == null) return
        pendingUserQuery = null
        val users = (0 until (response?.length() ?: 0)).mapNotNull { User.get(response!!.optJSONObject(it)) }
        usersSearchResultsLiveData.postValue(users)
        noResultsLiveData.postValue(users.isEmpty())
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        if (callCode == SERVER_OP_DO_SEARCH_USERS && userSearchesAwaited.decrementAndGet() == 0 && pendingUserQuery != null) {
            pendingUserQuery = null
            noResultsLiveData.postValue(true)
        }
    }

    /** Searches the cinema's videos for [query], in the home section [sectionId] and of [genre] when given. */
    fun performMediaSearch(query: String, sectionId: String? = null, genre: String? = null) {
        val number = ++mediaSearchNumber
        addDisposable(searchRepository.doMediaSearch(query, sectionId, genre)
            .subscribeOn(Schedulers.io())
            .subscribe({ page ->
                if (number != mediaSearchNumber) return@subscribe
                mediaSearchResultsLiveData.postValue(page.videos)
                page.additinalData?.genresArray?.let { genresLiveData.postValue(it) }
                noResultsLiveData.postValue(page.videos.isEmpty())
            }, { err ->
                err.printStackTrace()
                if (number == mediaSearchNumber) noResultsLiveData.postValue(true)
            }))
    }

    /** Drops the answers of the searches sent so far. */
    fun cancelSearch() {
        pendingUserQuery = null
        mediaSearchNumber++
    }

    /** Stops [owner] hearing the results. */
    fun clearObservers(owner: LifecycleOwner) {
        getAllObservedData().forEach { it.removeObservers(owner) }
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> =
        arrayOf(usersSearchResultsLiveData, mediaSearchResultsLiveData, noResultsLiveData, genresLiveData)
}
