/*
 * Shows a searchable list of users for tagging people in a post being created, and keeps its state
 * in a view model shared with the host activity. Search text typed in the search field goes
 * through the injected SearchDelegate, which drives the search callbacks here and so the view
 * model's search; results come back through the observed mArrayList LiveData into the adapter.
 * Picking a user stores it in the shared view model, marks a tag as added and pops the back stack.
 * When the fragment is destroyed, it posts an AddTagEvent if a tag was added, then resets the view
 * model's result list.
 */
package rs.fensaria.app.tatatu.feature.createPost.view.peopleTag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vincent.videocompressor.LogUtils

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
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
import rs.fensaria.app.tatatu.databinding.PeopleTagListBinding
import rs.fensaria.app.tatatu.feature.createPost.view.peopleTag.adapter.PeopleTagListAdapter
import rs.fensaria.app.tatatu.model.PostMediaItemTag
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.event.AddTagEvent

class PeopleTagListFragment : BaseFragment(), SearchListener {
	private lateinit var mBinding: PeopleTagListBinding
	var mListAdapter: PeopleTagListAdapter? = null

	/**
	 * The delegate is built with the two-character constraint and with this fragment, which
	 * implements the SearchListener callbacks further down.
	 */
	private val searchDelegate by inject<SearchDelegate> { parametersOf(SearchConstraint.TWO_CHARS, this) }

	companion object {
		val logTag: String = PeopleTagListFragment::class.java.simpleName

		/**
		 * With a null bundle, arguments stay unset.
		 */
		fun newInstance(mBundle: Bundle? = null): PeopleTagListFragment {
			val fragment = PeopleTagListFragment()
			mBundle?.let {
				fragment.arguments = mBundle
			}
			return fragment
		}
	}

	/**
	 * Scoped to the activity, so the selection, the chosen tag and the peopleTagAdded flag outlive
	 * this fragment and are visible to other fragments of that activity.
	 */
	private val mViewModel: PeopleTagListViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		mBinding = DataBindingUtil.inflate(
				inflater,
				R.layout.fragment_people_tag_list,
				container,
				false
		)
		mBinding.lifecycleOwner = this
		mBinding.viewModels = mViewModel
		return mBinding.root
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initObserver()
	}

	private fun initObserver() {
		// Registered in onCreate, but the adapter only exists after initRecyclerView, so
		// mListAdapter?.apply ignores any update that arrives before then.
		mViewModel.mArrayList.observe(this, Observer { arrayList ->
			arrayList?.let {
				mListAdapter?.apply {
					if (it.isEmpty()) {
						clear()
						mBinding.rvAddTag.visibility = View.GONE
						mBinding.noResultsFoundTextView.visibility = View.VISIBLE
					} else {
						// When the flag is set, the next non-empty result replaces the list and
						// the flag is cleared. Later emissions are appended, so two pages of 20
						// users end up as 40 rows.
						if (mViewModel.replaceItemsOnNextUpdate) {
							setItems(arrayList)
							mViewModel.replaceItemsOnNextUpdate = false
						} else {
							addAll(arrayList)
						}
						mBinding.rvAddTag.visibility = View.VISIBLE
						mBinding.noResultsFoundTextView.visibility = View.GONE
					}
				}
			}
		})
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		init()
	}

	override fun onStart() {
		super.onStart()

	}

	private fun init() {
		initRecyclerView()
		setUi()
	}

	private fun setUi() {
		view?.findViewById<AppCompatImageView>(R.id.img_back_arrow)
				?.setOnClickListener {
					// Leaving by the back arrow clears the flag, so onDestroy posts no
					// AddTagEvent.
					mViewModel.apply { peopleTagAdded = false }
					parentFragmentManager.popBackStack()
				}
		searchDelegate.createSearchTextChangeObservable(view?.findViewById<EditText>(R.id.searchLabelEditText))
	}

	/**
	 * Setting Recycler View.
	 */
	private fun initRecyclerView() {
		val layoutManager = LinearLayoutManager(requireContext())
		mListAdapter = PeopleTagListAdapter(requireContext(), object : OnItemClickListener<User> {
			override fun onItemClick(item: User) {
				LogUtils.e("Tag", "CN->" + "AddTagFragment" + " FN--> " + "onItemClick" + "() --> item  " + item)
				// Tapping a user who is not yet selected appends them. Tapping one already
				// selected removes the last entry that areItemsTheSame matches (index stays 0 if
				// none match) and appends the user again, which moves them to the end.
				if (mViewModel.mSelectedUserArrayList.value?.contains(item) != true) {
					mViewModel.mSelectedUserArrayList.value?.let { it.add(item) }
				} else if (mViewModel.mSelectedUserArrayList.value?.contains(item) == true) {
					var index = 0
					mViewModel.mSelectedUserArrayList.value?.let {
						it.forEachIndexed { _index, data ->
							if (data.areItemsTheSame(item)) {
								index = _index
							}
						}
						// The remove-and-append step only runs when the list is an ArrayList;
						// otherwise it is left unchanged.
						if (it is ArrayList<User>) {
							(it as ArrayList<User>).apply {
								removeAt(index)
								add(item)
							}
						}
					}
				}
				// The tap always records the tapped user as the tag and leaves the screen, whether
				// the user was added or moved.
				mViewModel.mViewSelectUser = PostMediaItemTag(item)
				mViewModel.peopleTagAdded = true
				parentFragmentManager.popBackStack()
			}
		})
		view?.findViewById<RecyclerView>(R.id.rv_add_tag)?.apply {
			this.layoutManager = layoutManager
			adapter = mListAdapter
			addItemDecoration(BaseDividerDecoration(
					context, padding = R.dimen.default_divider_padding))
		}

		// show first results with an empty query
		mViewModel.performSearch("", true)
	}

	override fun bindLayout() {
		view?.findViewById<AppCompatTextView>(R.id.txt_title)?.setText(resources.getString(R.string.tag_add_tag_your_friends))
		view?.findViewById<AppCompatTextView>(R.id.txt_done)?.visibility = View.GONE
		mBinding.SearchBox.apply {
			root.setOnClickListener {
				searchLabelEditText.requestFocus()
				showKeyboard(searchLabelEditText)
			}
			// The clear icon is shown only while the search field has focus. Its click listener is
			// attached again on every focus change, and a click empties the text.
			searchLabelEditText.setOnFocusChangeListener { v, hasFocus ->
				if (searchLabelEditText.hasFocus()) {
					clearSearchIconImageView.visibility = View.VISIBLE
				} else {
					clearSearchIconImageView.visibility = View.GONE
				}
				clearSearchIconImageView.setOnClickListener { searchLabelEditText.setText("") }
			}
			searchLabelEditText.setHint(R.string.title_search)
		}
	}

	/**
	 * The adapter is cleared first, so the copy of the first results set below is shown as the
	 * whole list even if the observer appends it. A new ArrayList is posted, so the stored first
	 * results are not the object the observer receives.
	 */
	override fun onQueryStringIsEmpty() {
		view?.findViewById<EditText>(R.id.searchLabelEditText)?.clearFocus()
		view?.findViewById<EditText>(R.id.searchLabelEditText)?.let { hideKeyboard(it) }
		mListAdapter?.clear()
		view?.findViewById<ImageView>(R.id.clearSearchIconImageView)?.visibility = View.GONE
		mBinding.noResultsFoundTextView.visibility = View.GONE
		mViewModel.cancelSearch()
		mViewModel.mArrayList.value = ArrayList(mViewModel.mArrayListFirstResult)
	}

	override fun onQueryStringAvailable(query: String) {
		mViewModel.performSearch(query, true)
	}

	override fun configureLayout(view: View) {
	}

	/**
	 * Because the view model is shared with the activity, its result list is reset here so that
	 * the next time this screen opens it starts empty. The event is posted only when a user was
	 * actually picked.
	 */
	override fun onDestroy() {
		hideKeyboard(requireActivity())
		LogUtils.e("Tag", "CN->" + "PeopleTagListFragment" + " FN--> " + "onDestroy" + "() --> start")
		if (mViewModel.peopleTagAdded) {
			EventBus.getDefault().post(AddTagEvent(true, null))
		}
		mViewModel.resetResultList()
		super.onDestroy()
	}

}
