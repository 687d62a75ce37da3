/*
 * Only getAudioTask is public; the task class itself is private. onPreExecute runs on the main
 * thread and swaps the buttons for the progress view. doInBackground resets the player and
 * prepares the source given to execute, which is a blocking call. onPostExecute runs on the main
 * thread and either pauses the player or seeks and starts it. When playing is true, the first two
 * stages do nothing and onPostExecute only pauses. An AsyncTask can be executed only once, so
 * every play or pause needs a new task.
 */
package rs.fensaria.app.tatatu.feature.chat

import android.media.MediaPlayer
import android.net.Uri
import android.os.AsyncTask
import android.view.View

/**
 * The task that plays an audio message with this player: it prepares the source it is executed
 * with (a cached file's Uri or the address to stream) off the main thread, then plays from
 * [lastPlayerPosition]. While it prepares only [progressView] shows; while it plays, [pauseBtn];
 * when it ends or fails, [playBtn] again. A player already [playing] is paused instead, at the
 * position it reached.
 */
fun MediaPlayer.getAudioTask(
    playBtn: View,
    pauseBtn: View,
    progressView: View,
    playing: Boolean,
    lastPlayerPosition: Int,
    pauseFrame: Int
): AsyncTask<Any?, Void, Boolean> = AudioTask(this, playBtn, pauseBtn, progressView, playing, lastPlayerPosition, pauseFrame)

/**
 * AsyncTask is deprecated in the platform, and this suppresses the warning.
 */
@Suppress("DEPRECATION")
private class AudioTask(
    private val player: MediaPlayer,
    private val playBtn: View,
    private val pauseBtn: View,
    private val progressView: View,
    private val playing: Boolean,
    private val lastPlayerPosition: Int,
    /** The position (ms) the pause left the player at, when it still holds its source. */
    private val pauseFrame: Int
) : AsyncTask<Any?, Void, Boolean>() {

    override fun onPreExecute() {
        // When pausing, the buttons are left as they are until onPostExecute.
        if (playing) return
        playBtn.visibility = View.GONE
        pauseBtn.visibility = View.GONE
        progressView.visibility = View.VISIBLE
    }

    override fun doInBackground(vararg params: Any?): Boolean {
        if (playing) return true
        return try {
            // reset clears any earlier source, which lets setDataSource be called again on the
            // same player.
            player.reset()
            when (val source = params.firstOrNull()) {
                is Uri -> player.setDataSource(playBtn.context, source)
                // With no source, the task returns false and onPostExecute shows the play button
                // again.
                null -> return false
                else -> player.setDataSource(source.toString())
            }
            // prepare blocks until the source is ready, which is why it runs off the main thread.
            player.prepare()
            true
        } catch (e: Exception) {
            // Any exception from reset, setDataSource or prepare is printed and counts as not
            // prepared.
            e.printStackTrace()
            false
        }
    }

    override fun onPostExecute(prepared: Boolean) {
        progressView.visibility = View.GONE
        if (playing) {
            player.pause()
            pauseBtn.visibility = View.GONE
            playBtn.visibility = View.VISIBLE
            return
        }
        if (!prepared) {
            playBtn.visibility = View.VISIBLE
            return
        }
        // Set again on every start. When playback ends, the play button shows again.
        player.setOnCompletionListener {
            pauseBtn.visibility = View.GONE
            playBtn.visibility = View.VISIBLE
        }
        // Starts at the later of the two positions. Example: lastPlayerPosition 0 and pauseFrame
        // 4200 start at 4200 ms.
        player.seekTo(maxOf(lastPlayerPosition, pauseFrame))
        player.start()
        pauseBtn.visibility = View.VISIBLE
    }
}
