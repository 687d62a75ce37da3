/*
 * Shows the selected-interests layout and calls setupInterests on every resume. Its two view
 * models are obtained lazily through Koin, and the setup hooks and removeInterest have empty
 * bodies.
 */
package rs.fensaria.app.tatatu.feature.interests

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseActivity
import rs.fensaria.app.tatatu.feature.home.view.HomeViewModel
import rs.fensaria.app.tatatu.feature.authentication.model.Interest

class InterestsSelectedActivity : BaseActivity() {

    private val interestViewModel by viewModel<InterestsSelectedViewModel>()
    private val homeViewModel by viewModel<HomeViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selected_interests)
    }

    override fun onResume() {
        super.onResume()

        // Placed in onResume rather than onCreate, so it repeats each time the screen returns to
        // the foreground.
        setupInterests()
    }


    private fun setupInterests() {
    }

    override fun manageIntent() {
    }

    override fun configureLayout() {
    }

    override fun bindLayout() {
    }


    fun removeInterest(item: Interest) {
    }

}
