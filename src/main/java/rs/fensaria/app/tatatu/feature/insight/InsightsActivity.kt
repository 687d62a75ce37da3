/*
 * Hosts the insights screen inside the bottom-navigation shell. onCreate inflates the data-bound
 * layout and wires the bottom bar found inside activityContainer. Callers launch it through
 * openInsightsFragment, which stores fragment code 22 under "fragment_code". manageIntent reads
 * that code and hands it to showFragment, which adds InsightsFragment to the container.
 * onNewIntent sends intents that reach an already running instance down the same path.
 */
package rs.fensaria.app.tatatu.feature.insight

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.ActivityAnimationHolder
import rs.fensaria.app.tatatu.databinding.ActivityInsigthsBinding
import rs.fensaria.app.tatatu.feature.commonView.BottomNavigationActivity
import rs.fensaria.app.tatatu.feature.commonView.BottomNavigationLayout
import rs.fensaria.app.tatatu.feature.insight.view.fragment.InsightsFragment

class InsightsActivity : BottomNavigationActivity() {
    private lateinit var binding: ActivityInsigthsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_insigths)
        // Lets LiveData used in the layout's bindings update while this activity is active.
        binding.lifecycleOwner = this
        // activityContainer must hold a bottomBar view of type BottomNavigationLayout, or this
        // cast throws.
        setupBottomNavigation(binding.activityContainer.findViewById<View>(R.id.bottomBar) as BottomNavigationLayout)
        configureLayout()
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is handled directly, so the activity's intent property still holds the
        // one it was started with.
        manageIntent(intent)
    }

    override fun bindLayout() {
    }

    override fun configureLayout() {

    }

    override fun manageIntent() {
        intent?.let { manageIntent(it) }
    }

    /**
     * A null intent is ignored; an intent without "fragment_code" gives -1, which showFragment
     * does nothing with.
     */
    override fun manageIntent(newIntent: Intent?) {
        newIntent?.let { intent: Intent ->
            showFragment(intent.getIntExtra("fragment_code", -1), intent.extras)
        }
    }

    /**
     * Only code 22 is handled; any other value, including -1, adds no fragment.
     */
    private fun showFragment(showFragment: Int, extras: Bundle?) {
        when (showFragment) {
            // 22 is the insights fragment code sent by openInsightsFragment
            22 -> addReplaceFragment(com.tatatu.R.id.container, InsightsFragment.newInstance(), false, true)
        }
    }

    companion object {
        fun openInsightsFragment(context: Context) {
            val animation = ActivityAnimationHolder(
                R.anim.slide_in_from_right,
                R.anim.no_animation
            )
            val intent = Intent(context, InsightsActivity::class.java)
            // The key and value must match what manageIntent and showFragment look for.
            intent.putExtra("fragment_code", 22)
            // The slide-in transition is applied only when context is an Activity; other contexts
            // get the default animation.
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(animation.enterAnim, animation.exitAnim)
        }
    }
}
