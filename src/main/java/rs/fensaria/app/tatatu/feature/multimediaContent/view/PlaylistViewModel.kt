/*
 * Pages through several playlists as one list of videos. openPlaylists resets the cursor
 * (playlistIndex and offset) and the accumulated list. Each loadMore, whether from that reset or
 * from the scroll listener, fetches the next page of the current playlist and advances the cursor.
 * Results are merged on the io thread and posted, and the listener's canFetch is set from the
 * outcome.
 */
package rs.fensaria.app.tatatu.feature.multimediaContent.view

import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.feature.multimediaContent.repository.MultimediaRepository
import rs.fensaria.app.tatatu.model.videoV2.TTUVideoV2

/**
 * The videos of a cinema section, a page at a time: the section names its playlists, which are
 * read one after the other. [videos] holds all the pages read so far; [scrollListener] asks for the
 * next page and is turned on again while more are left.
 */
class PlaylistViewModel : BaseViewModel(), KoinComponent {

    companion object {
        val logTag: String = PlaylistViewModel::class.java.simpleName
        const val PAGE_SIZE = 10
    }

    private val repository: MultimediaRepository by inject()

    val videos = MutableLiveData<List<TTUVideoV2>>()
    val genres = MutableLiveData<List<String>>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()

    private var playlistIds: List<String> = emptyList()
    private var playlistIndex = 0
    private var offset = 0
    private val loaded = mutableListOf<TTUVideoV2>()

    val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            loadMore()
        }
    }

    /** Starts reading the videos of the playlists [ids] (a section's navigation data, "a,b"). */
    fun openPlaylists(ids: List<String>) {
        // Cancels requests still running, so a page from the previous set of playlists cannot
        // append to the new list.
        clearDisposables()
        playlistIds = ids.map { it.trim() }.filter { it.isNotEmpty() }
        playlistIndex = 0
        offset = 0
        loaded.clear()
        // Held off until the first page answers; the result handlers set it again.
        scrollListener.canFetch = false
        loadMore()
    }

    /** Reads the next page; past the end of a playlist it goes on with the next one. */
    fun loadMore() {
        val playlistId = playlistIds.getOrNull(playlistIndex) ?: return
        loading.postValue(true)
        addDisposable(repository.getPlaylist(playlistId, offset, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .subscribe({ page ->
                loaded.addAll(page.videos.filter { video -> loaded.none { it.id == video.id } })
                // The cursor moves to the next playlist on an empty page, or once offset reaches
                // totalCount. With 25 videos and pages of 10, offsets go 0, 10, 20, 25, then the
                // next playlist starts from 0. Duplicates across playlists are dropped from loaded
                // by id but still counted in offset.
                offset += page.videos.size
                if (page.videos.isEmpty() || offset >= page.paging.totalCount) {
                    playlistIndex++
                    offset = 0
                }
                genres.postValue(((genres.value ?: emptyList()) + page.additinalData.genresArray).distinct())
                // A copy is posted, so observers never hold the list this handler keeps appending
                // to.
                videos.postValue(loaded.toList())
                loading.postValue(false)
                scrollListener.canFetch = playlistIndex < playlistIds.size
            }, { err ->
                err.printStackTrace()
                loading.postValue(false)
                error.postValue(true)
                // On failure the cursor is unchanged, so the next fetch retries the same page.
                scrollListener.canFetch = true
            }))
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(videos, genres, loading, error)
}
