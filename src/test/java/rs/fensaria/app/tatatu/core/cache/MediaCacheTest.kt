/*
 * Checks that AudioVideoCache hands out a post's remote address until the download completes and
 * the cached file after that, and that it keeps answers of some content types only. serve starts a
 * backend answering one path and counting the requests for it.
 */
package rs.fensaria.app.tatatu.core.cache

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.model.MediaType
import rs.fensaria.app.tatatu.model.PostMediaItem
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor

@RunWith(RobolectricTestRunner::class)
class MediaCacheTest {
    private lateinit var backend: Backend
    /**
     * Atomic, so the handler's increments and the test's reads don't race.
     */
    private val requests = AtomicInteger()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun serve(path: String, contentType: String, bytes: ByteArray) {
        backend = startBackend {
            route("GET", path) {
                requests.incrementAndGet()
                MockResponse().setHeader("Content-Type", contentType).setBody(Buffer().write(bytes))
            }
        }
    }

    @Test
    fun aVideoIsPlayedFromItsAddressUntilItsDownloadIsCachedThenFromTheFile() {
        val video = ByteArray(4096) { it.toByte() }
        serve("/media/clip.mp4", "video/mp4", video)
        val cache = AudioVideoCache(ApplicationProvider.getApplicationContext())
        val item = PostMediaItem(mediaEndpoint = "https://media.example.com/media/clip.mp4", type = MediaType.VIDEO)

        // Nothing is cached on the first lookup, so the list holds only the endpoint string, and
        // the download begins.
        assertEquals(listOf<Any>(item.mediaEndpoint), item.getVideoObject(cache))

        // Once the file is cached, the single entry becomes its Uri. Its bytes must equal the 4096
        // bytes served, fetched by exactly one request.
        waitFor("the download") { item.getVideoObject(cache).single() is Uri }
        val file = File((item.getVideoObject(cache).single() as Uri).path!!)
        assertArrayEquals(video, file.readBytes())
        assertEquals(1, requests.get())
    }

    @Test
    fun anAnswerOfAnotherKindIsNotCached() {
        serve("/media/live.m3u8", "application/x-mpegURL", "#EXTM3U".toByteArray())
        val cache = AudioVideoCache(ApplicationProvider.getApplicationContext())
        val item = PostMediaItem(mediaEndpoint = "https://media.example.com/media/live.m3u8", type = MediaType.VIDEO)

        // each miss downloads again: a second request means the first answer was not kept
        waitFor("a second download") { item.getVideoObject(cache); requests.get() >= 2 }
        // Even after repeated downloads, the mpegURL answer is still handed out as the address,
        // never as a file.
        assertEquals(listOf<Any>(item.mediaEndpoint), item.getVideoObject(cache))
    }
}
