/*
 * Loads what the video screen needs for one movie: the movie record and its playable source
 * addresses from the home REST repository. When a playlist id is given, it also loads that
 * playlist's first page from the multimedia repository. Both requests run on the io scheduler and
 * post their results, so observers receive them on the main thread. Only a failure of the movie
 * request raises error; a failed playlist request only leaves related unset.
 */
package rs.fensaria.app.tatatu.feature.multimediaContent.view

import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.util.JsonHelper
import rs.fensaria.app.tatatu.feature.home.rest.HomeRepositoryRest
import rs.fensaria.app.tatatu.feature.multimediaContent.repository.MultimediaRepository
import rs.fensaria.app.tatatu.model.videoV2.TTUVideoV2

/**
 * One movie of the cinema, to be played: its details and the addresses it plays from (from the
 * content service's movie), and the other videos of the playlist it was opened from.
 */
class PlaylistDetailViewModel(private val repository: MultimediaRepository) : BaseViewModel(), KoinComponent {

    companion object {
        val logTag: String = PlaylistDetailViewModel::class.java.simpleName
    }

    private val homeRepositoryRest: HomeRepositoryRest by inject()

    val movie = MutableLiveData<TTUVideoV2>()

    /** The addresses the movie plays from, in the order offered. */
    val sources = MutableLiveData<List<String>>()
    val related = MutableLiveData<List<TTUVideoV2>>()
    val error = MutableLiveData<Boolean>()

    /** Reads the movie [id]; the videos of [playlistId] beside it when one is given. */
    fun loadMovie(id: String, playlistId: String? = null) {
        addDisposable(homeRepositoryRest.getMovieData(id)
            .subscribeOn(Schedulers.io())
            .subscribe({ body ->
                val json = JSONObject(body.string())
                movie.postValue(JsonHelper.defaultBuilder.create().fromJson(json.toString(), TTUVideoV2::class.java))
                val offered = json.optJSONArray("sources")
                // Each entry of "sources" gives its "src" string. Entries that are not objects, or
                // whose src is missing or blank, are dropped, so [{"src":"u1"},{"type":"x"}] gives
                // ["u1"]. An empty list means there is nothing to play.
                sources.postValue((0 until (offered?.length() ?: 0)).mapNotNull { offered!!.optJSONObject(it)?.optString("src")?.takeIf { src -> src.isNotBlank() } })
            }, { err ->
                err.printStackTrace()
                error.postValue(true)
            }))
        if (!playlistId.isNullOrBlank()) {
            // Only the first page at the default size is read. The movie itself is filtered out by
            // id so it is not offered beside itself.
            addDisposable(repository.getPlaylist(playlistId)
                .subscribeOn(Schedulers.io())
                .subscribe({ page -> related.postValue(page.videos.filter { it.id != id }) }, { it.printStackTrace() }))
        }
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(movie, sources, related, error)
}
