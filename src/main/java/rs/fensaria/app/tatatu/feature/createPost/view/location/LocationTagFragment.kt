/*
 * Lets the user pick a location for a post: it lists suggested or searched places and passes the
 * chosen one back through the default EventBus. Setup runs from onViewCreated through
 * configureLayout and init, which asks for location permission, wires the list and the search box,
 * and requests suggestions. Observers on the view model's list and progress LiveData are attached
 * later, in onActivityCreated. Each device fix is stored in the view model's currentLocation and
 * followed by a fresh suggestions request. A tap stores the item in the view model and pops the
 * back stack, and onDestroy then posts the event.
 */
package rs.fensaria.app.tatatu.feature.createPost.view.location

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import kotlinx.android.synthetic.main.common_location_search_box.clearSearchIconImageView
import kotlinx.android.synthetic.main.common_location_search_box.searchLabelEditText
import kotlinx.android.synthetic.main.fragment_location_tag.noResultsFoundTextView
import kotlinx.android.synthetic.main.fragment_location_tag.rv_search_location

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.ui.SearchConstraint
import rs.fensaria.app.tatatu.core.ui.SearchDelegate
import rs.fensaria.app.tatatu.core.ui.SearchListener
import rs.fensaria.app.tatatu.core.ui.hideKeyboard
import rs.fensaria.app.tatatu.core.ui.showKeyboard
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseDividerDecoration
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.core.util.LocationHelper
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.PermissionHelper
import rs.fensaria.app.tatatu.databinding.LocationTagViewModelBinding
import rs.fensaria.app.tatatu.model.PostLocation
import rs.fensaria.app.tatatu.model.event.LocationTagEvent

/**
 * Serves as the SearchListener for its own searchDelegate, which calls back onQueryStringAvailable
 * and onQueryStringIsEmpty.
 */
class LocationTagFragment: BaseFragment(), SearchListener {

    companion object {
        val logTag: String = LocationTagFragment::class.java.simpleName
    }

    private val mViewModel: LocationTagViewModel by viewModel()
    private var mBinding: LocationTagViewModelBinding? = null
    /**
     * Koin resolves this lazily, on first use in configureLayout, passing the search constraint
     * and this fragment as the listener.
     */
    private val searchDelegate: SearchDelegate by inject { parametersOf(SearchConstraint.TWO_CHARS, this) }

    //NOTE: GPS INIT
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private var mLocationHelper: LocationHelper? = null
    private var permissionHelper: PermissionHelper? = null
    /**
     * Passed to PermissionHelper to tag the location permission request.
     */
    private val mPermissionRequestCode = 10005 // my location
    ///END GPS INIT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_tag, container, false)
        mBinding?.setLifecycleOwner(this)
        mBinding?.setViewModels(mViewModel)
        // The !! holds because inflate has just assigned the binding.
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initObserver()
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view; LiveData also
        // delivers the latest value on attach, which covers suggestions requested earlier in init.
        mViewModel.mArrayList.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                mBinding?.noResultsFoundTextView?.visibility = View.GONE
                // Clearing before setItems replaces the list instead of appending to it.
                mAdapter?.clear()
                mAdapter?.setItems(it)

                rv_search_location.visibility = View.VISIBLE
                noResultsFoundTextView.visibility = View.INVISIBLE
            } else {
                mAdapter?.clear()
                rv_search_location.visibility = View.INVISIBLE
                // An empty result only shows the no-results text during a search, so empty initial
                // suggestions leave the screen blank.
                if (mViewModel.isSearch) noResultsFoundTextView.visibility = View.VISIBLE
            }
        })

        mViewModel.showProgress.observe(viewLifecycleOwner, Observer {
            when {
                it -> showLoader(R.string.loader_fetching_locations)
                else -> hideLoader()
            }
        })
    }

    private var mLayoutManager: LinearLayoutManager? = null
    private var mAdapter: LocationTagAdapter? = null

    private fun init() {
        // initialize GPS
        mLocationHelper = LocationHelper(object: LocationHelper.LocationListener{
            // Keeps the newest fix from the result in the view model; a null lastLocation leaves
            // the earlier value in place.
            override fun onLocationAvailable(result: LocationResult) {
                val location = result.lastLocation
                location?.let {
                    LogUtils.d("LOCATION", location.latitude)
                    LogUtils.d("LOCATION", location.latitude)
                    mViewModel.currentLocation = Pair(location.latitude, location.longitude)
                }
            }

            override fun onLocationUnavailable() {
                LogUtils.d("LOCATION", "NO LOCATION :(")
            }

        })
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // Runtime permissions start at Android M; on older versions the manifest grant applies, so
        // the last fix is fetched at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper = PermissionHelper(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), mPermissionRequestCode)
            permissionHelper?.requestWithMessage(object: PermissionHelper.PermissionCallback {
                override fun onPermissionGranted() {
                    LogUtils.d("LOCATION", "ACCEPTED")
                    getLastLocation()
                }

                override fun onPermissionDenied() {
                    LogUtils.d("LOCATION", "DENIED")
                }

                override fun onPermissionDeniedBySystem() {
                    LogUtils.d("LOCATION", "DENIEDSYSTEM")
                }

            },
                    requireContext().getString(R.string.location_request_title),
                    requireContext().getString(R.string.location_request_message))
        } else {
            getLastLocation()
        }

        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mAdapter = LocationTagAdapter(object: OnItemClickListener<PostLocation> {
            override fun onItemClick(item: PostLocation) {
                // The item is only stored here; onDestroy posts it once popBackStack has torn the
                // fragment down.
                mViewModel.sendValue = item
                mViewModel.sendValueBack = true
                parentFragmentManager.popBackStack()
            }
        })
        rv_search_location.layoutManager = mLayoutManager
        rv_search_location.adapter = mAdapter
        rv_search_location.addItemDecoration(BaseDividerDecoration(rv_search_location.context, null, R.dimen.padding_margin_default))

        // Requests suggestions right away, before any fix is known; getLastLocation asks again
        // once a location arrives.
        mViewModel.getSuggestions()
    }

    override fun onDestroy() {
        hideKeyboard(requireActivity())

        // The flag is reset before posting, so the event goes out once per pick, and a fragment
        // closed without a tap posts nothing.
        if (mViewModel.sendValueBack) {
            mViewModel.sendValueBack = false
            EventBus.getDefault().post(LocationTagEvent(true, mViewModel.sendValue))
        }
        super.onDestroy()
    }

    override fun configureLayout(view: View) {
        // init must run first because it creates mFusedLocationClient, which onResume needs.
        init()
        mBinding!!.searchBox.let {
            // Tapping anywhere on the search box focuses the text field and opens the keyboard.
            it.root.setOnClickListener {_ ->
                it.searchLabelEditText.requestFocus()
                it.searchLabelEditText.showKeyboard()
            }
            // The clear icon appears only while the field has focus; its click listener is set
            // again on each focus change and empties the text.
            it.searchLabelEditText.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                if (it.searchLabelEditText.hasFocus()) {
                    it.clearSearchIconImageView.visibility = View.VISIBLE
                } else {
                    it.clearSearchIconImageView.visibility = View.GONE
                }

                it.clearSearchIconImageView.setOnClickListener { _ ->
                    it.searchLabelEditText.setText("")
                }
            }

            it.searchLabelEditText.setHint(R.string.title_search)
            // Starts forwarding text changes to the delegate, which decides which SearchListener
            // callback to call.
            searchDelegate.createSearchTextChangeObservable(it.searchLabelEditText)
        }

    }

    override fun bindLayout() = Unit

    override fun onResume() {
        super.onResume()

        // Runs on every resume, also when returning from the permission dialog;
        // mFusedLocationClient is already set because onViewCreated runs before onResume.
        getLastLocation()
    }

    /**
     * Resets the screen to its state before the search: search cancelled, hints hidden, and the
     * first suggestions shown again if any were kept.
     */
    override fun onQueryStringIsEmpty() {
        searchLabelEditText.clearFocus()
        searchLabelEditText.hideKeyboard()
        clearSearchIconImageView.visibility = View.GONE
        mBinding?.noResultsFoundTextView?.visibility = View.GONE
        mViewModel.cancelSearch()
        mAdapter?.clear()
        // With no stored first results the list stays empty.
        if (mViewModel.firstResults.isNotEmpty()) {
            mAdapter?.setItems(mViewModel.firstResults)
        }
    }

    override fun onQueryStringAvailable(query: String) {
        mViewModel.performSearch(query)
    }

    /**
     * The lint permission check is turned off here; the call runs after a grant and on each
     * resume.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        // A success with a null location shows an error message and leaves currentLocation
        // unchanged.
        mFusedLocationClient.lastLocation?.addOnSuccessListener { location -> // Got last known location. In some rare situations this can be null.
            if (location != null) {
                LogUtils.d("LOCATION", location.latitude)
                LogUtils.d("LOCATION", location.latitude)
                mViewModel.currentLocation = Pair(location.latitude, location.longitude)
            } else
                showMessage(R.string.error_location_unavailable)

            // Called whether or not a location was found, so suggestions refresh with the current
            // coordinates or with none.
            mViewModel.getSuggestions()
        }
    }

}
