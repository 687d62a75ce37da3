/*
 * Hosts the account screens in one container and picks which one to show from the fragment_code
 * extra. It picks on first creation from the launching intent, and again for each new intent
 * delivered to a running instance. A restored instance skips the pick and keeps the fragments the
 * fragment manager restored. The companion builds the intents and starts the activity with a slide
 * animation. Back pops the fragment back stack before finishing, and accountContainerId lets
 * fragments choose where to replace.
 */
package rs.fensaria.app.tatatu.feature.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.ActivityAnimationHolder
import rs.fensaria.app.tatatu.core.ui.BaseActivity
import rs.fensaria.app.tatatu.databinding.ActivityAccountBinding
import rs.fensaria.app.tatatu.feature.commonView.BottomNavigationActivity
import rs.fensaria.app.tatatu.feature.account.profile.view.fragment.ProfileFragment
import rs.fensaria.app.tatatu.feature.wallet.view.WalletFragment

/**
 * The account screens: a user's profile (fragment_code 2, the user in USER_ID) and what opens from
 * it (the follow lists, editing the profile, the settings), and the wallet's screens.
 */
class AccountActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before configureLayout and bindLayout run, so both can use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account)
        configureLayout()
        bindLayout()
        // Only on a fresh start; after recreation the restored fragments stay as they were. -1
        // stands for a missing extra and matches no screen.
        if (savedInstanceState == null) intent?.let { showFragment(it.getIntExtra(FRAGMENT_CODE, -1), it.extras) }
    }

    override fun configureLayout() {
    }

    override fun bindLayout() {
        fetchUser(false)
    }

    override fun manageIntent() {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A running instance gets the new intent here; intent is not replaced, because setIntent
        // is not called, so it still holds the first one.
        manageIntent(intent)
    }

    override fun manageIntent(newIntent: Intent?) {
        newIntent?.let { showFragment(it.getIntExtra(FRAGMENT_CODE, -1), it.extras) }
    }

    /** Shows the screen of [code]; a missing or unknown code shows nothing. */
    private fun showFragment(code: Int, extras: Bundle?) {
        // Example: openProfileFragment sends 2 with USER_ID, giving ProfileFragment that id;
        // without USER_ID, orEmpty passes an empty string.
        when (code) {
            FRAGMENT_CODE_PROFILE -> addReplaceFragment(R.id.container,
                ProfileFragment.newInstance(extras?.getString(USER_ID).orEmpty()), false, false)
            FRAGMENT_CODE_WALLET -> addReplaceFragment(R.id.container, WalletFragment.newInstance(), false, false)
        }
    }

    override fun onBackPressed() {
        // Pops one screen if any were added to the back stack; otherwise the activity finishes.
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else finish()
    }

    companion object {
        const val FRAGMENT_CODE = "fragment_code"
        const val USER_ID = "USER_ID"
        const val FRAGMENT_CODE_PROFILE = 2
        /** The wallet's screens; the wallet area shows them. */
        const val FRAGMENT_CODE_WALLET = 1

        /** Opens the profile of [userId]. */
        fun openProfileFragment(context: Context, userId: String) {
            open(context, Intent(context, AccountActivity::class.java).apply {
                putExtra(FRAGMENT_CODE, FRAGMENT_CODE_PROFILE)
                putExtra(USER_ID, userId)
            })
        }

        /** Opens the signed-in user's wallet. */
        fun openWalletFragments(context: Context) {
            open(context, Intent(context, AccountActivity::class.java).apply { putExtra(FRAGMENT_CODE, FRAGMENT_CODE_WALLET) })
        }

        private fun open(context: Context, intent: Intent) {
            // The slide transition can only be overridden from an Activity; other contexts get the
            // default animation.
            val animation = ActivityAnimationHolder(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(animation.enterAnim, animation.exitAnim)
        }
    }
}

/** Where the account screens replace one another: the main screen's container over its pages (the ACCOUNT tab), else AccountActivity's. */
val Fragment.accountContainerId: Int get() = (activity as? BottomNavigationActivity)?.getContainerId() ?: R.id.container
