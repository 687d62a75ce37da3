/*
 * Plays one cinema video and shows its details and related videos. The video passed as a Gson JSON
 * argument fills the details at once. bindLayout asks PlaylistDetailViewModel for the full movie,
 * its sources and the playlist's other videos, unless a movie is already held. When the sources
 * arrive they are loaded into a Brightcove BaseVideoView and played, and a main-thread runnable
 * updates the position text every second. The playing flag records that playback has started;
 * until then, onResume and onPause only stop the position updates.
 */
package rs.fensaria.app.tatatu.feature.multimediaContent.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brightcove.player.model.Source
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.google.gson.Gson
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListenerWithView
import rs.fensaria.app.tatatu.databinding.ActivityVideoPlayerBinding
import rs.fensaria.app.tatatu.model.videoV2.TTUVideoV2

/**
 * A movie playing: the player (the video view, its playhead shown as it moves), the movie's
 * details from the content service, and the other videos of its playlist, a tap on one plays it.
 */
class VideoFragment : BaseFragment() {

    companion object {
        val logTag: String = VideoFragment::class.java.simpleName
        private const val ARG_VIDEO = "video"
        private const val ARG_PLAYLIST_ID = "playlistId"
        private const val PLAYHEAD_REFRESH_MS = 1000L

        fun newInstance(video: TTUVideoV2, playlistId: String?) = VideoFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_VIDEO, Gson().toJson(video))
                putString(ARG_PLAYLIST_ID, playlistId)
            }
        }

        /** A playhead in milliseconds as minutes and seconds, e.g. 75500 gives "1:15". */
        fun formatPlayhead(millis: Long): String {
            // Integer division drops any fraction of a second, and minutes are not wrapped into
            // hours, so 3725000 gives "62:05". Locale.ROOT keeps the digits ASCII whatever the
            // device locale.
            val seconds = millis / 1000
            return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)
        }
    }

    private val detailViewModel: PlaylistDetailViewModel by viewModel()
    private lateinit var binding: ActivityVideoPlayerBinding
    private lateinit var videoView: BaseVideoView
    private val video: TTUVideoV2 by lazy { Gson().fromJson(requireArguments().getString(ARG_VIDEO), TTUVideoV2::class.java) }
    /**
     * Bound to the main looper, so the playhead runnable touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var playing = false

    private val playhead = object : Runnable {
        override fun run() {
            binding.position.text = formatPlayhead(videoView.videoDisplay.playerCurrentPosition)
            // The runnable reschedules itself, so the loop runs until its callbacks are removed
            // from handler.
            handler.postDelayed(this, PLAYHEAD_REFRESH_MS)
        }
    }

    /**
     * Taps on related videos act only inside MultimediaActivity. The new video keeps the same
     * playlist id, so its related list comes from the same playlist.
     */
    private val relatedAdapter = PlaylistAdapter(object : OnItemClickListenerWithView<TTUVideoV2> {
        override fun onItemClick(view: View, item: TTUVideoV2) {
            (activity as? MultimediaActivity)?.openVideo(item, requireArguments().getString(ARG_PLAYLIST_ID))
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_video_player, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
    }

    override fun configureLayout(view: View) {
        videoView = BaseVideoView(requireContext())
        binding.playerContainer.addView(videoView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding.backArrow.setOnClickListener { activity?.onBackPressed() }
        binding.position.text = formatPlayhead(0)
        // Shows the argument copy right away; it is replaced when the loaded movie arrives.
        showDetails(video)
        binding.detail.relatedList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.detail.relatedList.adapter = relatedAdapter
    }

    override fun bindLayout() {
        detailViewModel.movie.observe(viewLifecycleOwner, Observer { it?.let(::showDetails) })
        detailViewModel.sources.observe(viewLifecycleOwner, Observer { sources ->
            if (sources.isNullOrEmpty()) {
                showError(getString(R.string.cinema_video_unavailable))
            } else {
                // Each address becomes a Source with an empty property map, all under one Video,
                // in the order offered.
                videoView.add(Video(sources.map { Source(it, HashMap()) }))
                play()
            }
        })
        detailViewModel.related.observe(viewLifecycleOwner, Observer { relatedAdapter.setItems(it.orEmpty().toMutableList()) })
        detailViewModel.error.observe(viewLifecycleOwner, Observer { failed ->
            if (failed == true) showError(getString(R.string.cinema_video_unavailable))
        })
        // Skipped when the view model already holds a movie, as after recreation, so the request
        // is not repeated.
        if (detailViewModel.movie.value == null) detailViewModel.loadMovie(video.id, requireArguments().getString(ARG_PLAYLIST_ID))
    }

    private fun showDetails(movie: TTUVideoV2) {
        binding.detail.title.text = movie.title
        // Blank parts are left out, so a year with no country shows only the year, and both blank
        // give an empty line.
        binding.detail.info.text = listOf(movie.year, movie.country).filter { it.isNotBlank() }.joinToString(" · ")
        binding.detail.description.text = movie.longDescription.ifBlank { movie.shortDescription }
    }

    private fun play() {
        playing = true
        videoView.eventEmitter.emit("play", HashMap())
        // Removing first keeps a single update loop; posting twice would update the text twice a
        // second.
        handler.removeCallbacks(playhead)
        handler.post(playhead)
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only after play has run once; before the sources arrive there is
        // nothing to resume.
        if (playing) {
            videoView.eventEmitter.emit("play", HashMap())
            handler.post(playhead)
        }
    }

    override fun onPause() {
        if (playing) videoView.eventEmitter.emit("pause", HashMap())
        // Stops the update loop whether or not playback started.
        handler.removeCallbacks(playhead)
        super.onPause()
    }
}
