/*
 * Runs voice and video calls through CallViewModel, with LUKA's side driven by direct requests to
 * the calls service. setUp first signs LUKA in and trades his session for a call token. It then
 * signs MILA in and waits until CallsSDKTokenUtils reports her token, so every test starts with
 * both tokens ready. The view models are held in a ViewModelStore, which tearDown clears before
 * stopping Koin and the backend. The send helper and the luka and call helpers built on it read
 * the service's JSON answers, so the tests can check state on both sides.
 */
package rs.fensaria.app.tatatu.feature.voiceVideoCalls

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.LUKA
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel
import rs.fensaria.lib.authenticator.signIn
import rs.fensaria.lib.authenticator.startAuthenticator

/**
 * Calls through CallViewModel against the backend replacement's calls service: Mila on this
 * device, Luka on another one (his requests go straight to the service with his own call token).
 */
@RunWith(RobolectricTestRunner::class)
class CallsTest {
    /**
     * One backend per test instance, and so one per test method.
     */
    private val backend: Backend = startBackend()
    /**
     * Owns every CallViewModel made here. Clearing it ends those view models, in tearDown or
     * earlier in one test.
     */
    private val store = ViewModelStore()
    private lateinit var lukaToken: String

    @Before
    fun setUp() {
        startAuthenticator()
        val lukaSession = signIn("luka@example.com", "luka-pass-2").credentials!!.result!!.token
        // LUKA's app session is traded at /token for the call token his requests use.
        lukaToken = send("POST", "/token", "Bearer $lukaSession", """{"identity":"$LUKA"}""")["token"].asString
        signInAs("mila@example.com", "mila-pass-1", MILA)
        var ready = false
        // The callback only sets the flag, and waitFor polls it until MILA's call token is there.
        CallsSDKTokenUtils.init(MILA) { ready = true }
        waitFor("Mila's call token") { ready }
    }

    @After
    fun tearDown() {
        store.clear()
        stopKoin()
        backend.stop()
    }

    /**
     * Builds the request on CallsConstants.BASE_URL plus the path. A null body gives a request
     * without a body, as for GET; an empty string gives an empty JSON body. The answer must be a
     * JSON object, and use closes the response after it is parsed.
     */
    private fun send(method: String, path: String, authorization: String, body: String? = null): JsonObject {
        val request = Request.Builder().url(CallsConstants.BASE_URL + path).header("Authorization", authorization)
            .method(method, body?.let { RequestBody.create(MediaType.parse("application/json"), it) }).build()
        return HttpClientManager.defaultHttpClient.newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    /** Luka's side of the call [callId]: accept, decline, video, end. */
    private fun luka(callId: String, action: String) = send("POST", "/calls/$callId/$action", "Bearer $lukaToken", "")

    /**
     * The call's state as the service reports it to LUKA.
     */
    private fun call(callId: String) = send("GET", "/calls/$callId", "Bearer $lukaToken")

    /**
     * The factory takes the view model from Koin, so the provider keeps it in store and clearing
     * store clears it.
     */
    private fun callViewModel(): CallViewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = koin<CallViewModel>() as T
    }).get(CallViewModel::class.java)

    /**
     * onClick reacts to the view's id, so a bare View with the button's id is enough to stand in
     * for the button.
     */
    private fun click(viewModel: CallViewModel, id: Int) =
        viewModel.onClick(View(ApplicationProvider.getApplicationContext()).apply { this.id = id })

    @Test
    fun milaCallsLukaWhoAcceptsThenSheMutesAndTurnsToVideoUntilHeEndsIt() {
        val vm = callViewModel()
        vm.startCall(LUKA, "Luka Marković", null, VoiceVideoCallType.VOICE)
        // The UI status is OUTGOING right after startCall, before the service has answered.
        assertEquals(CallUIStatus.OUTGOING, vm.uiStatus.value)
        waitFor("the ringing") { vm.status.value == "Ringing…" }
        // callId is set by the time the status reads "Ringing…".
        val callId = vm.callId!!
        assertEquals("ringing", call(callId)["status"].asString)
        assertEquals("Mila Jovanović", call(callId)["fromName"].asString)

        luka(callId, "accept")
        // Accepting on LUKA's side moves MILA's view model to STARTED. The chronometer and the
        // mute control are shown and the ringing label is hidden.
        waitFor("the call started") { vm.uiStatus.value == CallUIStatus.STARTED }
        assertEquals(View.VISIBLE, vm.callChronometerStatus.value)
        assertEquals(View.GONE, vm.callStatusRinging.value)
        assertEquals(View.VISIBLE, vm.miceVisible.value)

        // Mute and speaker are checked right after each click, without waiting, so these toggles
        // take effect at once.
        click(vm, R.id.imgCallStartedMuteCall)
        assertEquals(true, vm.isMute.value)
        click(vm, R.id.imgSpeakerCameraCall)
        assertEquals(true, vm.speaker.value)
        // The switch to VIDEO and the local track happen at once. The service only reports the
        // video type later, hence the waitFor.
        click(vm, R.id.imgCallStartedVideoCall)
        assertEquals(CallUIStatus.VIDEO, vm.uiStatus.value)
        assertEquals(View.VISIBLE, vm.videoFrameLayoutVisibility.value)
        assertNotNull(vm.localVideoTrack.value)
        waitFor("a video call for Luka too") { call(callId)["type"].asString == "video" }

        // When LUKA ends the call, MILA's side finishes with "Call ended".
        luka(callId, "end")
        waitFor("the call over") { vm.callFinished.value == true }
        assertEquals("Call ended", vm.status.value)
    }

    @Test
    fun aCallHungUpBeforeTheServicePlacedItEndsThereToo() {
        // The decline is clicked straight after startCall, without waiting for the ringing.
        val vm = callViewModel()
        // the call screen closes once the call is finished, and its view model goes with it
        vm.callFinished.observeForever { if (it) store.clear() }
        vm.startCall(LUKA, "Luka Marković", null, VoiceVideoCallType.VOICE)
        click(vm, R.id.imgCallStartedDeclineCall)
        waitFor("the call over") { vm.callFinished.value == true }
        // Reads the calls list under the backend state's lock. Exactly one call, ended, shows the
        // hang-up reached the service even though the view model was cleared once finished.
        val calls = synchronized(backend.state) { backend.state.getAsJsonObject("calls").getAsJsonArray("calls").map { it.asJsonObject["status"].asString } }
        assertEquals(listOf("ended"), calls)
    }

    @Test
    fun aDeclinedCallClosesOnBothSidesAndOnlyTheCalleeAnswers() {
        val vm = callViewModel()
        vm.startCall(LUKA, "Luka Marković", null, VoiceVideoCallType.VOICE)
        // Waits only until the call has an id, so LUKA can answer it.
        waitFor("the ringing") { vm.callId != null }
        // the caller cannot accept her own call
        val refused = send("POST", "/calls/${vm.callId}/accept", "Bearer ${CallsSDKTokenUtils.getCallToken()}", "")
        // The service refuses an accept sent with MILA's own token, which proves only the callee
        // can answer.
        assertEquals("only the callee answers", refused["error"].asString)

        // After a decline the call never started, so the status reads "Call declined" and the
        // chronometer stays hidden.
        luka(vm.callId!!, "decline")
        waitFor("the call over") { vm.callFinished.value == true }
        assertEquals("Call declined", vm.status.value)
        assertEquals(View.GONE, vm.callChronometerStatus.value)
    }
}
