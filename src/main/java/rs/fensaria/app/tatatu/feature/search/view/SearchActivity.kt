/*
 * Hosts the cinema search screen. On creation it inflates the search layout through data binding
 * and passes the bottom bar found inside the activity container to the bottom-navigation setup. It
 * then adds a CinemaSearchFragment, built from the launching intent's extras, into the container,
 * on the back stack and with animation.
 */
package rs.fensaria.app.tatatu.feature.search.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.NavigationAnimationHolder
import rs.fensaria.app.tatatu.databinding.ActivitySearchBinding
import rs.fensaria.app.tatatu.feature.commonView.BottomNavigationActivity
import rs.fensaria.app.tatatu.feature.commonView.BottomNavigationLayout
import rs.fensaria.app.tatatu.feature.search.view.fragment.CinemaSearchFragment

class SearchActivity : BottomNavigationActivity() {
    private lateinit var binding: ActivitySearchBinding

    override fun bindLayout() {}

    override fun configureLayout() {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the next line, because the bottom bar is looked up
        // through binding.activityContainer.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        setupBottomNavigation(binding.activityContainer.findViewById(R.id.bottomBar) as BottomNavigationLayout)
        configureLayout()
        addReplaceFragment(
            com.tatatu.R.id.container,
            CinemaSearchFragment.newInstance(intent.extras),
            addToBackStack = true,
            withAnimation = true,
            animationHolder = NavigationAnimationHolder()
        )
    }

    override fun manageIntent() {

    }


}
