/*
 * Names each URL's file by its SHA-1 hash. A hit refreshes the file's modification time, which
 * trim reads as its last use. A miss queues a download on the shared three-thread pool; the
 * download writes to a .part file, renames it into place, trims the folder and broadcasts
 * ACTION_MEDIA_CACHED. The downloading set keeps one URL from being fetched twice at once.
 */
package rs.fensaria.app.tatatu.core.cache

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.Request
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.feature.chat.HLMediaType

/**
 * A file cache of remote media in the folder [folder] of the app's cache dir, at most
 * [maxSizeBytes] large (the files used longest ago go first).
 *
 * [getMedia] answers from the cache; on a miss it starts downloading the file (on the app's HTTP
 * client) and answers null, so the caller uses the remote address this time.
 */
abstract class MediaCache(context: Context, folder: String, private val maxSizeBytes: Long) {

    /**
     * The application context is kept, so a long-lived cache does not hold on to an activity.
     */
    private val appContext = context.applicationContext ?: context
    private val dir = File(appContext.cacheDir, folder)
    private val downloading: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * The local copy of the media at [url] (a file Uri), or null when there is none yet; then the
     * download starts, unless [url] is not a remote address.
     */
    fun getMedia(url: String?, type: HLMediaType): Any? {
        if (url.isNullOrBlank()) return null
        val file = fileFor(url)
        if (file.isFile) {
            file.setLastModified(System.currentTimeMillis())
            return Uri.fromFile(file)
        }
        if (url.startsWith("http://", true) || url.startsWith("https://", true)) download(url, type, file)
        return null
    }

    private fun fileFor(url: String): File {
        // The hash gives each URL a fixed, filesystem-safe name; a last segment without a dot, or
        // with an extension over five characters or containing symbols, gives a bare hash.
        val digest = MessageDigest.getInstance("SHA-1").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) }
        // the extension stays, so a player can tell the format by the name
        val extension = Uri.parse(url).lastPathSegment?.substringAfterLast('.', "")
            ?.takeIf { it.length in 1..5 && it.all(Char::isLetterOrDigit) }
        return File(dir, if (extension != null) "$digest.$extension" else digest)
    }

    private fun download(url: String, type: HLMediaType, file: File) {
        // add returns false while the URL is already downloading, so a repeated miss does nothing.
        if (!downloading.add(url)) return
        executor.execute {
            try {
                if (fetch(url, type, file)) {
                    trim()
                    appContext.sendBroadcast(
                        Intent(DownloadReceiver.ACTION_MEDIA_CACHED)
                            .setPackage(appContext.packageName)
                            .putExtra(DownloadReceiver.EXTRA_URL, url)
                            .putExtra(DownloadReceiver.EXTRA_PATH, file.path)
                    )
                }
            } catch (e: IOException) {
                // Only IO errors are logged here; finally frees the URL whatever happens, so a
                // later getMedia can try again.
                LogUtils.e(logTag, "download of $url failed: $e")
            } finally {
                downloading.remove(url)
            }
        }
    }

    /**
     * Downloads [url] into [file]; only a successful answer of the kind [type] asks for is kept.
     */
    private fun fetch(url: String, type: HLMediaType, file: File): Boolean {
        val request = Request.Builder().url(url).build()
        // execute blocks, which is why fetch runs only on the executor; use closes the response on
        // every return path.
        HttpClientManager.defaultHttpClient.newCall(request).execute().use { response ->
            val body = response.body() ?: return false
            if (!response.isSuccessful) return false
            val contentType = body.contentType()?.let { "${it.type()}/${it.subtype()}" } ?: ""
            // A missing content type is accepted; a mismatch, such as text/html asked for as
            // VIDEO, is not cached.
            if (contentType.isNotEmpty() && !contentType.isOfKind(type)) {
                LogUtils.d(logTag, "not cached: $url is $contentType, not $type")
                return false
            }
            dir.mkdirs()
            // Writing to .part and renaming afterwards means a half-written file never has the
            // name getMedia looks for.
            val part = File(dir, file.name + PART)
            part.outputStream().use { body.byteStream().copyTo(it) }
            if (!part.renameTo(file)) {
                part.delete()
                return false
            }
            return true
        }
    }

    private fun String.isOfKind(type: HLMediaType) = when (type) {
        HLMediaType.PHOTO -> isPictureType()
        HLMediaType.VIDEO -> isVideoType()
        HLMediaType.AUDIO -> isAudioType()
        HLMediaType.DOCUMENT -> true
    }

    /**
     * Deletes the files used longest ago until the cache fits in [maxSizeBytes].
     */
    @Synchronized
    private fun trim() {
        // Synchronized, so two finished downloads never trim at once; .part files still being
        // written are left out of both the total and the deletions.
        val files = dir.listFiles { file -> file.isFile && !file.name.endsWith(PART) }?.sortedBy { it.lastModified() }
            ?: return
        // For example, with a 100-byte limit and files of 60, 30 and 40 bytes, oldest first, the
        // total of 130 drops to 70 after the 60 is deleted, and the loop stops.
        var size = files.sumOf { it.length() }
        for (file in files) {
            if (size <= maxSizeBytes) break
            val length = file.length()
            // A file that cannot be deleted leaves the total as it was, and the loop moves on to
            // the next one.
            if (file.delete()) size -= length
        }
    }

    companion object {
        private val logTag = MediaCache::class.java.simpleName
        private const val PART = ".part"

        /** The downloads of every cache, a few at a time. */
        private val executor: ExecutorService = Executors.newFixedThreadPool(3) { runnable ->
            Thread(runnable, "media-cache").apply { isDaemon = true }
        }
    }
}
