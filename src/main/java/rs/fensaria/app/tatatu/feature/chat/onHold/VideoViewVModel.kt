/*
 * Gives PhotoViewActivity one value to play through videoSource: the cached video when
 * audioVideoCache returns one, else the address itself.
 */
package rs.fensaria.app.tatatu.feature.chat.onHold

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.core.cache.AudioVideoCache
import rs.fensaria.app.tatatu.core.ui.BaseAndroidViewModel
import rs.fensaria.app.tatatu.feature.chat.HLMediaType

/**
 * The video of a chat message shown on its own: its source is the cached file when the device
 * holds it, else its address (streamed while the cache fetches it).
 */
class VideoViewVModel(application: Application) : BaseAndroidViewModel(application), KoinComponent {

    private val audioVideoCache: AudioVideoCache by inject()

    /** What the player plays: a local Uri or the address. */
    val videoSource = MutableLiveData<Any?>()

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(videoSource)

    fun setVideo(url: String?) {
        // Any non-null cache result wins whatever its type, and a null address with nothing cached
        // leaves the source null.
        videoSource.value = audioVideoCache.getMedia(url, HLMediaType.VIDEO) ?: url
    }
}
