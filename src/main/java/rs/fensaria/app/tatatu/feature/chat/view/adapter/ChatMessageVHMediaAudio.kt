/*
 * Plays the audio attached to a chat message. setMessage puts the view back into a stopped state,
 * with play visible and pause and progress hidden. Tapping play calls preparePlayerAndStart when
 * the message's mediaURL passes isStringValid. That method resolves a cached URI or falls back to
 * the documentUrl, reuses or creates one MediaPlayer, and runs the task from getAudioTask with the
 * buttons and saved position. Tapping the pause layout pauses the player and stores its position.
 * lastPlayerPosition carries that position from the pause click or setLastPlayerPosition into the
 * next start.
 */
package rs.fensaria.app.tatatu.feature.chat.view.adapter

import android.graphics.Color
import android.media.MediaPlayer
import android.os.AsyncTask
import android.view.View
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.isStringValid
import rs.fensaria.app.tatatu.feature.chat.HLMediaType
import rs.fensaria.app.tatatu.feature.chat.getAudioTask
import rs.fensaria.app.tatatu.feature.chat.view.ChatMessagesFragment
import rs.fensaria.app.tatatu.model.chat.Message

class ChatMessageVHMediaAudio(
    itemView: View,
    fragment: ChatMessagesFragment) : ChatMessageVHMedia(itemView, fragment) {

    /**
     * Created on the first preparePlayerAndStart and reused on later starts.
     */
    var mediaPlayer: MediaPlayer? = null
    var playTask: AsyncTask<*, *, *>? = null
    /**
     * Never reassigned in this class. It is passed to getAudioTask as 0.
     */
    private var pauseFrame: Int = 0
    /**
     * Milliseconds, taken from MediaPlayer.currentPosition.
     */
    var lastPlayerPosition: Int = 0
    /**
     * Set by the error listener and cleared at the start of each prepare.
     */
    var isMediaPlayerInError = false
    var playing: Boolean = false
        get() {
            // Computed on every read, so it reports false after an error even if the player claims
            // to be playing.
            return !isMediaPlayerInError && mediaPlayer?.isPlaying == true
        }


    private var audioView: View? = null
    private var playBtn: View? = null
    private var pauseBtn: View? = null
    private var progressView: View? = null
    private var pauseLayout: View? = null
    var stoppedForScrolling = false


    /**
     * Sets the UI relevant to current message.
     */
    override fun setMessage(messages: List<Message>, position: Int) {
        super.setMessage(messages, position)

        // Prepare the audio view
        audioView?.setBackgroundColor(Color.BLACK)
        // Every bind resets the buttons, so a recycled holder never shows a previous message's
        // playing state.
        playBtn?.visibility = View.VISIBLE
        pauseBtn?.visibility = View.GONE
        progressView?.visibility = View.GONE

    }

    /**
     * Restores only the buttons. The background and progress view are left unchanged.
     */
    fun resetViews() {

        playBtn?.visibility = View.VISIBLE
        pauseBtn?.visibility = View.GONE

    }

    /**
     * Method that will start to prepare audio media player. The first thing
     * it checks is to see if the file exists in the cache. If that is not the case,
     * we would fallback to streaming the media.
     *
     * Once the media player is ready, we start playing from last media postion.
     */
    override fun preparePlayerAndStart(resetMedia: Boolean) {

        // The cache is keyed by documentUrl. On a miss, the URL itself is streamed.
        var audioURI: Any? = audioVideoCache.getMedia(
            currentMessage?.documentUrl, HLMediaType.AUDIO)
        if (audioURI == null) audioURI = currentMessage?.documentUrl

        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }

        // Cleared before each attempt so that `playing` can become true again after an earlier
        // error.
        isMediaPlayerInError = false

        // Returning true marks the error as handled, and reset() returns the player to its idle
        // state.
        mediaPlayer!!.setOnErrorListener { player, _, _ ->
            isMediaPlayerInError = true
            player.reset()
            true
        }

        // `playing` and the positions are read at this moment and passed as values. The `!!` calls
        // require all three views to be in the layout.
        playTask = (if (mediaPlayer != null) mediaPlayer!! else MediaPlayer()).getAudioTask(
            playBtn!!, pauseBtn!!, progressView!!,
            playing, lastPlayerPosition, pauseFrame
        ).execute(audioURI)

    }

    override fun setLastPlayerPosition() {
        // Becomes 0 when no player exists yet.
        lastPlayerPosition = mediaPlayer?.currentPosition ?: 0
    }

    init {

        audioView = itemView.findViewById(R.id.audioView)
        // `!!` makes construction throw if the layout has no play_btn.
        playBtn = itemView.findViewById<View>(R.id.play_btn)!!.apply {
            setOnClickListener {
                if (currentMessage?.mediaURL?.isStringValid() == true) {
                    preparePlayerAndStart(false)
                }
            }
        }
        pauseBtn = itemView.findViewById(R.id.pause_btn)
        progressView = itemView.findViewById(R.id.progress_layout)

        pauseLayout = itemView.findViewById<View>(R.id.pause_layout)?.apply {
            setOnClickListener {

                // Pauses only if the player is running, but the position below is still read
                // either way.
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                }

                lastPlayerPosition = mediaPlayer?.currentPosition ?: 0

                pauseBtn?.visibility = View.GONE
                playing = false
                playBtn?.visibility = View.VISIBLE
            }
        }

        (itemView.findViewById<View>(R.id.shareBtn) as View).apply {
            setOnClickListener {
                // Always records this holder's position. The message id is set only when mediaURL
                // is not blank.
                fragment.lastScrollPosition = currentPosition

                if (!currentMessage?.mediaURL.isNullOrBlank()) {
                    fragment.viewModel.currentMessageId = currentMessage?.messageId
                }
            }
        }
    }

}
