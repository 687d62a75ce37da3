/*
 * Searches the cinema's videos. Edits in the search box and picks in the genre spinner update
 * query and genre, and every change goes through search(), which shows the refresh spinner and
 * asks SearchViewModel for results. The view model's LiveData hand back the videos, the no-results
 * flag and the genres found, and each of them stops the refresh spinner. The genre list rebuilds
 * the spinner while keeping the current pick, and the home section from the arguments goes with
 * every search.
 */
package rs.fensaria.app.tatatu.feature.search.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.SearchListener
import rs.fensaria.app.tatatu.core.ui.SearchTextWatcher
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListenerWithView
import rs.fensaria.app.tatatu.databinding.FragmentCinemaSearchBinding
import rs.fensaria.app.tatatu.feature.multimediaContent.view.MultimediaActivity
import rs.fensaria.app.tatatu.feature.multimediaContent.view.PlaylistAdapter
import rs.fensaria.app.tatatu.feature.search.view.viewModel.SearchViewModel
import rs.fensaria.app.tatatu.model.videoV2.TTUVideoV2

/**
 * The search of the cinema's videos, in the home section the search was opened from (arguments
 * "id" and "title"): all its videos at first, then those matching the text typed (two characters
 * at least) and the genre picked. A tap plays the video.
 */
class CinemaSearchFragment : BaseFragment(), SearchListener {

    companion object {
        val logTag: String = CinemaSearchFragment::class.java.simpleName
        const val ARG_ID = "id"
        const val ARG_TITLE = "title"
        private const val COLUMNS = 3
        private const val MIN_CHARS = 2

        /**
         * A null bundle becomes an empty one, so sectionId and the title read as absent instead of
         * failing.
         */
        fun newInstance(bundle: Bundle?) = CinemaSearchFragment().apply { arguments = bundle ?: Bundle() }
    }

    private val searchViewModel: SearchViewModel by viewModel()
    private lateinit var binding: FragmentCinemaSearchBinding
    private var query = ""
    private var genre: String? = null
    /**
     * A blank id is treated as no section, so an id of " " searches all sections.
     */
    private val sectionId: String? get() = arguments?.getString(ARG_ID)?.takeIf { it.isNotBlank() }

    private val adapter = PlaylistAdapter(object : OnItemClickListenerWithView<TTUVideoV2> {
        override fun onItemClick(view: View, item: TTUVideoV2) {
            MultimediaActivity.openVideoFragment(requireContext(), item)
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cinema_search, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
    }

    override fun configureLayout(view: View) {
        binding.toolbar.findViewById<View>(R.id.backArrow).setOnClickListener { activity?.onBackPressed() }
        binding.toolbar.findViewById<TextView>(R.id.title).text = arguments?.getString(ARG_TITLE).orEmpty()
        binding.videoList.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        binding.videoList.adapter = adapter
        binding.srl.setOnRefreshListener { search() }
        binding.searchBox.searchLabelEditText.setHint(R.string.title_search)
        // The watcher reports back through onQueryStringAvailable and onQueryStringIsEmpty, with
        // MIN_CHARS passed as its threshold.
        binding.searchBox.searchLabelEditText.addTextChangedListener(SearchTextWatcher(this, MIN_CHARS))
        binding.searchBox.clearSearchIconImageView.setOnClickListener { binding.searchBox.searchLabelEditText.setText("") }
        binding.spGenres.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, item: View?, position: Int, id: Long) {
                // Position 0 is the all-genres entry and maps to null, which means no genre
                // filter.
                val picked = if (position == 0) null else parent?.getItemAtPosition(position) as? String
                // The spinner reports a selection again each time the genres observer resets its
                // adapter and selection. Comparing with genre keeps an unchanged pick from
                // starting another search, which would bring another genre list.
                if (picked != genre) {
                    genre = picked
                    search()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    override fun bindLayout() {
        searchViewModel.mediaSearchResultsLiveData.observe(viewLifecycleOwner, Observer { videos ->
            binding.srl.isRefreshing = false
            // A null list clears the grid, and the copy keeps the adapter from holding the
            // LiveData's own list.
            adapter.setItems(videos.orEmpty().toMutableList())
        })
        searchViewModel.noResultsLiveData.observe(viewLifecycleOwner, Observer { none ->
            binding.srl.isRefreshing = false
            binding.noResultsFoundTextView.visibility = if (none == true) View.VISIBLE else View.GONE
        })
        searchViewModel.genresLiveData.observe(viewLifecycleOwner, Observer { genres ->
            // the genres offered are those of the videos the text finds; the one picked stays
            val choices = listOf(getString(R.string.cinema_all_genres)) + (genres.orEmpty() + listOfNotNull(genre)).distinct()
            binding.spGenres.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, choices)
            binding.spGenres.setSelection(genre?.let { choices.indexOf(it) } ?: 0)
        })
        // The first search has an empty query, so the section's whole list shows before anything
        // is typed.
        search()
    }

    override fun onQueryStringIsEmpty() {
        binding.searchBox.clearSearchIconImageView.visibility = View.GONE
        query = ""
        search()
    }

    override fun onQueryStringAvailable(query: String) {
        binding.searchBox.clearSearchIconImageView.visibility = View.VISIBLE
        this.query = query
        search()
    }

    private fun search() {
        binding.srl.isRefreshing = true
        // Hides the no-results text at once, so an earlier answer's message does not stay up while
        // the new search loads.
        binding.noResultsFoundTextView.visibility = View.GONE
        searchViewModel.performMediaSearch(query, sectionId, genre)
    }
}
