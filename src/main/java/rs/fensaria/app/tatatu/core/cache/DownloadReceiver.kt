/*
 * Logs each media-cached broadcast. MediaCache sends it with setPackage, so only this app's
 * receivers get it, and any other action is ignored.
 */
package rs.fensaria.app.tatatu.core.cache

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import rs.fensaria.app.tatatu.core.util.LogUtils

/**
 * Hears of the files the media caches ([AudioVideoCache], [PicturesCache]) have downloaded: they
 * send [ACTION_MEDIA_CACHED] with the remote address ([EXTRA_URL]) and the local file
 * ([EXTRA_PATH]) to the app's registered receivers.
 */
class DownloadReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_MEDIA_CACHED) return
        LogUtils.d(logTag, "cached ${intent.getStringExtra(EXTRA_URL)} at ${intent.getStringExtra(EXTRA_PATH)}")
    }

    companion object {
        private val logTag = DownloadReceiver::class.java.simpleName
        /**
         * MediaCache builds its broadcast from these constants, so both sides stay in step when
         * they change.
         */
        const val ACTION_MEDIA_CACHED = "rs.fensaria.app.tatatu.action.MEDIA_CACHED"
        const val EXTRA_URL = "url"
        const val EXTRA_PATH = "path"
    }
}
