/*
 * Lists one settings row per Row entry, in enum order, so a row's position, its index in rows and
 * the entry's ordinal are the same number. configureLayout builds the rows and the adapter.
 * bindLayout asks for the user and, on each user from the activity's userLiveData, shows or hides
 * two rows and rebinds. A tap maps the position back to its Row, and open() either shows a
 * fragment in the account container, starts an activity, or acts directly (walkthrough, log out).
 */
package rs.fensaria.app.tatatu.feature.account.settings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.account.accountContainerId
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.account.profile.view.fragment.ProfileEditFragment
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.authentication.view.AuthenticationActivity
import rs.fensaria.app.tatatu.feature.bookmark.ui.BookmarksActivity
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.model.AccountType
import rs.fensaria.app.tatatu.model.SettingsList

/**
 * The signed-in user's settings: each row opens its screen (edit the profile, complete it while it
 * has no picture, notifications, privacy, blocked accounts, upgrade a normal account, the password,
 * invitations, the saved posts), and the walkthrough is shown again on the main screen.
 */
class SettingsFragment : BaseFragment() {

    private val preferenceHelper: PreferenceHelper by inject()
    private val authManager: AuthManager by inject()
    /**
     * Indexed by Row ordinal, both for taps and for the visibility changes in bindLayout.
     */
    private val rows = arrayListOf<SettingsList>()
    private var adapter: SettingViewModelAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings, container, false).apply { configureLayout(this) }

    override fun configureLayout(view: View) {
        view.findViewById<AppCompatTextView>(R.id.txt_tb_title).setText(R.string.settings_title)
        view.findViewById<AppCompatImageView>(R.id.img_tb_back).setOnClickListener { requireActivity().onBackPressed() }
        rows.clear()
        // Cleared first so a recreated view does not double the rows; every row gets the same
        // icon.
        rows.addAll(Row.values().map { SettingsList(ContextCompat.getDrawable(requireContext(), R.drawable.ic_settings_row), getString(it.title)) })
        adapter = SettingViewModelAdapter(requireContext(), rows, object : SettingViewModelAdapter.ItemClickListener {
            // Relies on positions equal to ordinals; reordering Row changes which screen a row
            // opens.
            override fun itemClick(position: Int) = open(Row.values()[position])
        })
        view.findViewById<RecyclerView>(R.id.rv_settings).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SettingsFragment.adapter
        }
    }

    override fun bindLayout() {
        // The user answered here is read below from the activity's userLiveData.
        fetchUser(true)
        mBaseActivity?.userLiveData?.observe(viewLifecycleOwner) { user ->
            rows[Row.COMPLETE_PROFILE.ordinal].mVisible = user.picture.isNullOrBlank()
            // The upgrade row is hidden only for a celebrity or public-figure account; any other
            // type, charity included, keeps it.
            rows[Row.UPGRADE.ordinal].mVisible = user.accountType != AccountType.CELEBRITY.value && user.accountType != AccountType.PUBLIC_FIGURE.value
            // Rebinds every row, because the adapter applies mVisible only when binding.
            adapter?.notifyDataSetChanged()
        }
    }

    private fun open(row: Row) {
        when (row) {
            Row.EDIT_PROFILE -> show(ProfileEditFragment())
            Row.COMPLETE_PROFILE -> show(SettingsCompleteYourProfileFragment())
            Row.NOTIFICATIONS -> show(SettingsNotificationsFragment())
            Row.PRIVACY -> show(SettingsThemePrivacyFragment())
            Row.BLOCKED -> show(SettingsBlockAccountFragment())
            Row.UPGRADE -> show(SettingsUpgradeAccountFragment())
            // The password is managed in its own activity, not in the account container.
            Row.PASSWORD -> startActivity(Intent(requireContext(), ManageAccountActivity::class.java))
            // With no user loaded, an empty id is passed.
            Row.INVITE -> show(SettingsInviteFragment.newInstance(getUser()?.uid.orEmpty()))
            Row.BOOKMARKS -> startActivity(Intent(requireContext(), BookmarksActivity::class.java))
            Row.WALKTHROUGH -> {
                // the main screen shows the walkthrough once the account screens close (on the
                // main screen itself, the ACCOUNT tab, it opens anew)
                preferenceHelper.toggleWalkthrough(true)
                preferenceHelper.toggleWalkthroughCallSettings(true)
                // Finishing alone would close MainActivity itself, so a new one is started first
                // when this screen is hosted there.
                if (requireActivity() is MainActivity) startActivity(Intent(requireContext(), MainActivity::class.java))
                requireActivity().finish()
            }
            // Navigation to sign-in waits for logout's callback.
            Row.LOG_OUT -> authManager.logout {
                AuthenticationActivity.openAfterSessionEnd(requireContext())
            }
        }
    }

    /**
     * Every fragment row replaces the content of the same account container.
     */
    private fun show(fragment: Fragment) = addReplaceFragment(accountContainerId, fragment, false, true, null)

    /**
     * The entries' order is the order on screen. Inserting one shifts the ordinals used as
     * positions and indexes, and a new entry needs a branch in open().
     */
    private enum class Row(val title: Int) {
        EDIT_PROFILE(R.string.profile_edit), COMPLETE_PROFILE(R.string.settings_complete_title), NOTIFICATIONS(R.string.settings_notifications),
        PRIVACY(R.string.settings_privacy_title), BLOCKED(R.string.settings_blocked), UPGRADE(R.string.settings_upgrade_title),
        PASSWORD(R.string.manage_acc_toolbar), INVITE(R.string.tb_invite), BOOKMARKS(R.string.bookmarks_title), WALKTHROUGH(R.string.settings_walkthrough),
        LOG_OUT(R.string.settings_log_out)
    }
}
