/*
 * Hosts the cinema screens in a single container: either a section's playlist grid or a playing
 * video. The companion builds the launching intents, carrying the section as a parcelable and the
 * video as a JSON string. manageIntent reads them back into fields, and onCreate picks the first
 * screen from those fields. Later videos are pushed over the current screen through openVideo,
 * which both fragments call.
 */
package rs.fensaria.app.tatatu.feature.multimediaContent.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseActivity
import rs.fensaria.app.tatatu.core.ui.NavigationAnimationHolder
import rs.fensaria.app.tatatu.databinding.ActivityMultimediaBinding
import rs.fensaria.app.tatatu.model.HomeNavigationData
import rs.fensaria.app.tatatu.model.videoV2.TTUVideoV2

/**
 * The cinema's content screens: the videos of a home section (its playlists) and a movie playing.
 */
class MultimediaActivity : BaseActivity() {

    companion object {
        const val EXTRA_SECTION = "section"
        const val EXTRA_VIDEO = "video"
        const val EXTRA_PLAYLIST_ID = "playlistId"

        /** Opens the videos of the home section [data]. */
        fun openPlaylistFragment(context: Context, data: HomeNavigationData) {
            context.startActivity(intent(context).putExtra(EXTRA_SECTION, data))
        }

        /** Plays [video]; the other videos of [playlistId] are offered beside it. */
        fun openVideoFragment(context: Context, video: TTUVideoV2, playlistId: String? = null) {
            // The video travels as Gson JSON, so its model needs no Parcelable support;
            // manageIntent parses it back with Gson.
            context.startActivity(intent(context).putExtra(EXTRA_VIDEO, Gson().toJson(video)).putExtra(EXTRA_PLAYLIST_ID, playlistId))
        }

        private fun intent(context: Context) = Intent(context, MultimediaActivity::class.java).apply {
            // Starting an activity from a non-Activity context, such as the application context,
            // requires a new task.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    private lateinit var binding: ActivityMultimediaBinding
    private var section: HomeNavigationData? = null
    private var video: TTUVideoV2? = null
    private var playlistId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_multimedia)
        configureLayout()
        bindLayout()
        // The first screen is added only on a fresh start: after recreation the fragment manager
        // restores the fragments already shown, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            // A video takes precedence over a section, and the first video is opened with
            // addToBackStack false. With neither extra present, the activity finishes instead of
            // showing an empty container.
            video?.let { openVideo(it, playlistId, addToBackStack = false) }
                ?: section?.let { addReplaceFragment(R.id.container, PlaylistFragment.newInstance(it), false, false) }
                ?: finish()
        }
    }

    override fun manageIntent() {
        section = intent.getParcelableExtra(EXTRA_SECTION)
        video = intent.getStringExtra(EXTRA_VIDEO)?.let { Gson().fromJson(it, TTUVideoV2::class.java) }
        playlistId = intent.getStringExtra(EXTRA_PLAYLIST_ID)
    }

    override fun configureLayout() = Unit

    override fun bindLayout() = Unit

    /** Shows [video] playing over the screen shown now. */
    fun openVideo(video: TTUVideoV2, playlistId: String?, addToBackStack: Boolean = true) {
        addReplaceFragment(R.id.container, VideoFragment.newInstance(video, playlistId), addToBackStack, true, NavigationAnimationHolder())
    }
}
