/*
 * Shows a cinema section as a three-column grid of videos fed by PlaylistViewModel. The section's
 * navigation data gives the playlist ids. bindLayout observes the view model's videos, genres,
 * loading and error, and starts loading only when no videos are held yet, so a view model kept
 * across recreation is not reloaded. Pull-to-refresh restarts from the first page, and the grid's
 * scroll listener asks for more. The genre chosen in the spinner is kept in genre and applied
 * locally to the videos already loaded, without a new request.
 */
package rs.fensaria.app.tatatu.feature.multimediaContent.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListenerWithView
import rs.fensaria.app.tatatu.databinding.FragmentMultimediaPlaylistBinding
import rs.fensaria.app.tatatu.model.HomeNavigationData
import rs.fensaria.app.tatatu.model.videoV2.TTUVideoV2

/**
 * The videos of a cinema section (the playlists its navigation data names), read a page at a time
 * as the list scrolls; a genre picked shows only the videos of that genre. A tap plays the video.
 */
class PlaylistFragment : BaseFragment() {

    companion object {
        val logTag: String = PlaylistFragment::class.java.simpleName
        private const val ARG_SECTION = "section"
        private const val COLUMNS = 3

        fun newInstance(section: HomeNavigationData) = PlaylistFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_SECTION, section) }
        }
    }

    private val playlistViewModel: PlaylistViewModel by viewModel()
    private lateinit var binding: FragmentMultimediaPlaylistBinding
    private val section: HomeNavigationData by lazy { requireArguments().getParcelable<HomeNavigationData>(ARG_SECTION)!! }
    /**
     * Recomputed on each read from the navigation data: split on commas with blanks removed, so
     * "a, b,,c" gives [a, b, c].
     */
    private val playlistIds: List<String> get() = section.navigationData.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    private var genre: String? = null

    private val adapter = PlaylistAdapter(object : OnItemClickListenerWithView<TTUVideoV2> {
        // Inside MultimediaActivity the video is pushed over this screen; elsewhere the activity
        // is started for it. Only the first playlist id goes along, so the related videos come
        // from that playlist alone.
        override fun onItemClick(view: View, item: TTUVideoV2) {
            (activity as? MultimediaActivity)?.openVideo(item, playlistIds.firstOrNull())
                ?: MultimediaActivity.openVideoFragment(requireContext(), item, playlistIds.firstOrNull())
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_multimedia_playlist, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
    }

    override fun configureLayout(view: View) {
        binding.title.text = section.sectionTitle
        binding.backArrow.setOnClickListener { activity?.onBackPressed() }
        binding.videoList.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        binding.videoList.adapter = adapter
        binding.videoList.addOnScrollListener(playlistViewModel.scrollListener)
        binding.srl.setOnRefreshListener { playlistViewModel.openPlaylists(playlistIds) }
        binding.spGenres.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, item: View?, position: Int, id: Long) {
                // Position 0 is the all-genres entry added in bindLayout, so choosing it clears
                // the filter.
                genre = if (position == 0) null else parent?.getItemAtPosition(position) as? String
                show(playlistViewModel.videos.value)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    override fun bindLayout() {
        playlistViewModel.videos.observe(viewLifecycleOwner, Observer { show(it) })
        playlistViewModel.genres.observe(viewLifecycleOwner, Observer { genres ->
            val choices = listOf(getString(R.string.cinema_all_genres)) + genres.orEmpty()
            binding.spGenres.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, choices)
            // The spinner's adapter is rebuilt every time the genre list is posted. The chosen
            // genre is selected again, and the selection falls back to position 0 if that genre is
            // no longer in the list.
            genre?.let { binding.spGenres.setSelection(choices.indexOf(it).coerceAtLeast(0)) }
        })
        playlistViewModel.loading.observe(viewLifecycleOwner, Observer { binding.srl.isRefreshing = it == true })
        playlistViewModel.error.observe(viewLifecycleOwner, Observer { failed ->
            if (failed == true) {
                // Error is reset before the message is shown, so the message appears once and is
                // not repeated when the observer is attached again.
                playlistViewModel.error.value = false
                showError(getString(R.string.error_generic))
            }
        })
        if (playlistViewModel.videos.value == null) playlistViewModel.openPlaylists(playlistIds)
    }

    private fun show(videos: List<TTUVideoV2>?) {
        // Matching ignores case: a video passes if any of its genres equals the choice.
        val shown = videos.orEmpty().filter { video -> genre == null || video.genresArray.any { it.equals(genre, true) } }
        adapter.setItems(shown.toMutableList())
        // The empty message appears only once videos have loaded and the filter leaves none.
        // Before the first page arrives, videos is null and the message stays hidden.
        binding.noResultsFoundTextView.visibility = if (videos != null && shown.isEmpty()) View.VISIBLE else View.GONE
    }
}
