/*
 * Lets the user pick interests, first loading their saved interests from HomeViewModel and then
 * the full catalogue from AuthViewModel. Both lists go to InterestRecyclerViewAdapter, which
 * reports the running selection count back through onProgressChanged. That count fills a progress
 * bar, and the bar is swapped for a done image once three are chosen. Tapping the image posts the
 * adapter's selected list, and when the post result arrives the screen finishes, first opening
 * MainActivity if it came from registration. The catalogue observer is registered only after the
 * saved interests arrive, so the preselected ids are known when the adapter is built.
 */
package rs.fensaria.app.tatatu.feature.interests

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseActivity
import rs.fensaria.app.tatatu.databinding.InterestsActivityBinding
import rs.fensaria.app.tatatu.feature.authentication.model.Interest
import rs.fensaria.app.tatatu.feature.authentication.model.PostInterestRequest
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.AuthViewModel
import rs.fensaria.app.tatatu.feature.home.view.HomeViewModel
import rs.fensaria.app.tatatu.feature.main.view.MainActivity

class InterestActivity : BaseActivity() {
    /**
     * Read from the FROM_REGISTRATION extra in onCreate; decides whether finishing also opens
     * MainActivity.
     */
    private var fromRegistration: Boolean = false

    companion object {
        const val FROM_REGISTRATION = "FROM_REGISTRATION"
    }

    private val authViewModel: AuthViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()

    private lateinit var interestsActivityBinding: InterestsActivityBinding
    /**
     * Assigned only inside the catalogue observer, so it must exist before onDoneClick reads
     * selectedInterestList.
     */
    lateinit var interestRecyclerViewAdapter: InterestRecyclerViewAdapter

    // Posts the selected interests only when at least three are chosen
    private val onDoneClick: () -> Unit = {
        val interestList = ArrayList<Interest>()
        if (interestRecyclerViewAdapter.selectedInterestList.size > 2) {
            // Copies each selected Result into an Interest holding just id and name, the shape
            // PostInterestRequest takes.
            interestRecyclerViewAdapter.selectedInterestList.forEach { result ->
                interestList.add(Interest(result.id, result.name))
            }
            authViewModel.postInterestList(PostInterestRequest(interestList))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        interestsActivityBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_interest)
        setContentView(interestsActivityBinding.root)
        interestsActivityBinding.lifecycleOwner = this

        // A missing intent or extras bundle counts as false, so the screen simply finishes after
        // saving.
        fromRegistration = intent?.extras?.getBoolean(FROM_REGISTRATION, false) ?: false

        setupInterests()

        findViewById<View>(R.id.toolbarInterests).findViewById<EmojiAppCompatTextView>(R.id.title).text = getString(R.string.add_interests)
        findViewById<View>(R.id.toolbarInterests).findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.ivAllInterestsSelectedBckg).setOnClickListener{
            onDoneClick()
        }

        // Any emission closes the screen; the posted result itself is not inspected.
        authViewModel.postInterestListLiveData.observe(this) { item ->
            if (fromRegistration) startActivity(Intent(this, MainActivity::class.java).apply {
                    // CLEAR_TOP reuses an existing MainActivity in the task by clearing the
                    // activities above it.
                    this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }).also { overridePendingTransition(R.anim.no_animation, R.anim.slide_out_to_right) }

            finish()
        }
        authViewModel.errorMsg.observe(this) { showError(it) }
    }

    private fun getInterests() {
        authViewModel.getInterestList()
    }

    private fun setupInterests() {
        // Each emission of saved interests becomes the preselected ids and builds the catalogue
        // list again through selectInterests.
        homeViewModel.ldInterests.observe(this) { interests ->
            selectInterests(interests)
        }
        homeViewModel.fetchInterests()
    }

    private fun onProgressChanged(progress: Int) {
        // Each selected interest adds 34, so three selections give 102, the count at which the bar
        // is hidden anyway.
        findViewById<ProgressBar>(R.id.pbInterestProgress).progress = progress * 34

        // The done image appears only at three or more, the same threshold onDoneClick checks
        // before posting.
        if (progress >= 3) {
            findViewById<ProgressBar>(R.id.pbInterestProgress).visibility = View.GONE
            findViewById<ImageView>(R.id.ivAllInterestsSelectedBckg).visibility = View.VISIBLE
        } else {
            findViewById<ProgressBar>(R.id.pbInterestProgress).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivAllInterestsSelectedBckg).visibility = View.GONE
        }
    }

    private fun selectInterests(interest: List<Interest>) {
        val selectedInterestIds: ArrayList<String> = ArrayList(interest.size)
        // Ids become strings because the adapter stores preselected ids as strings and parses them
        // back with toInt.
        interest.forEach { selectedInterestIds.add(it.id.toString()) }
        initInterestsList(selectedInterestIds)
    }

    private fun initInterestsList(selectedIds: ArrayList<String>) {
        authViewModel.interestListLiveData.observe(this){ item ->
            if(item.result.isNotEmpty()) {
                // Four rows that scroll horizontally, so chips flow into columns.
                val layoutManager = StaggeredGridLayoutManager(4, RecyclerView.HORIZONTAL)
                interestRecyclerViewAdapter = InterestRecyclerViewAdapter(
                    this,
                    interestsActivityBinding.doneButton,
                    item.result,
                    selectedIds,
                    this::onProgressChanged
                )
                interestsActivityBinding.interestRV.layoutManager = layoutManager
                interestsActivityBinding.interestRV.adapter = interestRecyclerViewAdapter
                // Scrolls toward the middle of the catalogue; for example, 40 interests scroll to
                // position 20.
                interestsActivityBinding.interestRV.smoothScrollToPosition(item.result.size / 2)
            }
        }
        // Requested only after the observer is attached, so the result is delivered to it.
        getInterests()
    }

    override fun bindLayout() {
    }

    override fun configureLayout() {
    }

    override fun manageIntent() {
    }
}
