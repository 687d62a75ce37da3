/*
 * Drives the settings view models directly, without screens, against the backend replacement. It
 * covers the privacy switch and its EventBus event, blocking through ProfileViewModel and
 * unblocking through SettingsBlockAccountViewModel, the account upgrade that gates e-mail
 * verification, and the dependency between notification switches. actAs switches the acting user
 * partway through a test, so one user's change can be observed from another user's view. Every
 * asynchronous result is awaited by polling LiveData with waitFor.
 */
package rs.fensaria.app.tatatu.feature.account.settings

import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.account.ANA
import rs.fensaria.app.tatatu.feature.account.MILA
import rs.fensaria.app.tatatu.feature.account.STEFAN
import rs.fensaria.app.tatatu.feature.account.actAs
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.feature.account.profile.view.ProfileViewModel
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsBlockAccountViewModel
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsNotificationsViewModel
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsNotificationsViewModel.Setting
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsThemePrivacyViewModel
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowViewModel
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountViewModel
import rs.fensaria.app.tatatu.model.event.PrivateProfileChanged
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor

/** The settings' rules: privacy, blocking, the account upgrade and the notification switches. */
@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {
    private val backend: Backend = startBackend()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * Builds a ProfileViewModel with its five dependencies taken from Koin and loads the given
     * uid. It returns only once profileLiveData holds a value, so callers can read counts and
     * relationships immediately.
     */
    private fun profile(uid: String) = ProfileViewModel(koin(), koin(), koin(), koin(), koin()).apply {
        load(uid)
        waitFor("the profile of $uid") { profileLiveData.value != null }
    }

    /**
     * Records PrivateProfileChanged events posted on the default EventBus. The test registers it
     * only around the privacy change, so events from other steps are not recorded.
     */
    class PrivacyEvents {
        val events = mutableListOf<PrivateProfileChanged>()
        @Subscribe fun on(event: PrivateProfileChanged) { events += event }
    }

    @Test
    fun aProfileMadePrivateTakesRequestsInsteadOfFollowers() {
        actAs(MILA)
        val privacy = SettingsThemePrivacyViewModel().apply { load() }
        waitFor("the privacy") { privacy.isPrivateLiveData.value != null }
        assertFalse(privacy.isPrivateLiveData.value!!)
        val told = PrivacyEvents().also { EventBus.getDefault().register(it) }
        privacy.setPrivate(true)
        waitFor("the change") { privacy.isPrivateLiveData.value == true }
        // Exactly one event is posted, carrying true.
        assertEquals(listOf(PrivateProfileChanged(true)), told.events)
        // The default EventBus is process-wide; unregistering keeps this subscriber from
        // collecting events in later tests.
        EventBus.getDefault().unregister(told)

        // Acting as STEFAN on the now-private profile, a follow becomes a request. The
        // relationship turns to requestSent and the followers count stays at 3.
        actAs(STEFAN)
        val mila = profile(MILA)
        mila.handleRelationChange()
        waitFor("the request") { mila.userLiveData.value?.detailsInfo?.relationship == "requestSent" }
        assertEquals(3, mila.profileLiveData.value!!.followersCount)
    }

    @Test
    fun aBlockedUserNoLongerFollowsAndIsListedUntilUnblocked() {
        actAs(MILA)
        val ana = profile(ANA)
        ana.blockUser()
        waitFor("the block") { ana.blockedLiveData.value == true }
        // Blocking ANA removes ANA's follow, so MILA's followers count drops from 3 to 2.
        assertEquals(2, profile(MILA).profileLiveData.value!!.followersCount)

        val blocked = SettingsBlockAccountViewModel().apply { load() }
        // The test waits until the block list is exactly [ANA]; anything else never matches and
        // times out.
        waitFor("the block list") { blocked.blockedLiveData.value?.map { it.uid } == listOf(ANA) }
        blocked.unblock(blocked.blockedLiveData.value!![0])
        waitFor("the unblock") { blocked.blockedLiveData.value!!.isEmpty() }
        // Unblocking leaves the relationship at none: the follow removed by the block is not
        // restored.
        assertEquals("none", profile(ANA).userLiveData.value!!.detailsInfo!!.relationship)
    }

    @Test
    fun theAccountIsVerifiedByEmailOnlyForATypeAskedFor() {
        actAs(MILA)
        val verify = SettingsUpgradeAccountVerifyNowViewModel()
        // verifyNow is called before any upgrade type has been chosen, and it must end in an
        // error.
        verify.verifyNow()
        waitFor("the refusal") { verify.errorLiveData.value != null }

        val upgrade = SettingsUpgradeAccountViewModel()
        // The first requestUpgrade runs with no type chosen. onClick then gets a plain View
        // carrying R.id.txt_celebrity, which selects that type for the second request.
        upgrade.requestUpgrade()
        upgrade.onClick(View(ApplicationProvider.getApplicationContext()).apply { id = R.id.txt_celebrity })
        upgrade.requestUpgrade()
        waitFor("the request") { upgrade.requestedLiveData.value != null }
        assertEquals("celebrity", upgrade.requestedLiveData.value)
        // After the successful request, no error remains in errorLiveData.
        assertNull(upgrade.errorLiveData.value)

        verify.verifyNow()
        waitFor("the e-mail") { verify.emailSentLiveData.value != null }
        // Once a type has been requested, the verification e-mail goes to the account's own
        // address.
        assertEquals("mila@example.com", verify.emailSentLiveData.value)
    }

    @Test
    fun aKindSwitchedOffSilencesItsDetailsButKeepsThem() {
        // The test asserts right after load, so it relies on settingsLiveData being filled
        // synchronously.
        val notifications = SettingsNotificationsViewModel().apply { load() }
        assertTrue(notifications.isEnabled(Setting.PUSH_CONTENT))
        notifications.set(Setting.PUSH, false)
        // A detail switch is enabled only while its kind is on. With PUSH off, PUSH_CONTENT reads
        // as disabled, yet its stored value stays true, and the in-app details are untouched.
        assertFalse(notifications.isEnabled(Setting.PUSH_CONTENT))
        assertTrue(notifications.settingsLiveData.value!!.getValue(Setting.PUSH_CONTENT))
        assertTrue(notifications.isEnabled(Setting.IN_APP_CONTENT))
        // Turning PUSH back on re-enables the detail with its kept value; nothing was reset.
        notifications.set(Setting.PUSH, true)
        assertTrue(notifications.isEnabled(Setting.PUSH_CONTENT))
    }
}
