/*
 * Drives one call from placing or receiving it to its end. Every service step goes through
 * request, which adds the token and passes the JSON reply to onCall on the main thread. onCall
 * stores the id, names and type, reacts to the status, and starts a one-second poll that feeds
 * onCall again. A "started" status joins the SDK room through connect. The Room.Listener callbacks
 * then show the started or video layout, or ask the service to end the call. finish is the single
 * exit: it marks callFinished, stops polling and releases the room and tracks.
 */
package rs.fensaria.app.tatatu.feature.voiceVideoCalls.view

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseAndroidViewModel
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.CallUIStatus
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.CallsSDKTokenUtils
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.CallsService
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.VoiceVideoCallType

/**
 * One voice or video call, as the call screen shows it: placed by the user ([startCall]) or
 * coming in ([openIncoming]), accepted or declined, then in progress in the calls SDK's room
 * (mute, speaker, video, camera) until either side ends it. The calls service holds the call's
 * state; the screen's side follows it once a second. Every view of the call screen reads its
 * visibility or value from the LiveData here; its buttons come to [onClick].
 */
class CallViewModel(application: Application) : BaseAndroidViewModel(application), Room.Listener {

    /**
     * Created here rather than injected; each of its calls takes the Bearer header as its first
     * argument.
     */
    private val service = CallsService.create()
    /**
     * Used only to switch the speakerphone.
     */
    private val audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    val uiStatus = MutableLiveData<CallUIStatus>()
    /**
     * Starts as VOICE. startCall and an incoming "ringing" reply set the type they carry;
     * toggleVideo and a "started" video reply only ever raise it to VIDEO.
     */
    val callType = MutableLiveData(VoiceVideoCallType.VOICE)

    // the other person and the state of the call
    val profileName = MutableLiveData<String>()
    val profileAvatar = MutableLiveData<String>()
    /**
     * One line of call state for the screen: calling, ringing, connecting or incoming, or the
     * closing message left by finish.
     */
    val status = MutableLiveData<String>()
    /** When the call started (elapsed realtime, ms): the chronometer counts from it. */
    val callTime = MutableLiveData<String>()
    /**
     * Each visibility field holds View.VISIBLE or View.GONE and is set by show. The exceptions are
     * the call buttons, which a tap also toggles; the thumbnail backgrounds, set by toggleVideo;
     * and the chronometer, hidden by finish.
     */
    val callChronometerStatus = MutableLiveData(View.GONE)
    val callStatusRinging = MutableLiveData(View.VISIBLE)
    val animationRinging = MutableLiveData(View.VISIBLE)
    val participantsName = MutableLiveData(View.VISIBLE)
    val incomingParticipantProfile = MutableLiveData(View.VISIBLE)
    val incomingStartedParticipantProfile = MutableLiveData(View.GONE)
    val callEncryptionDisclaimer = MutableLiveData(View.VISIBLE)

    // accept and decline, while a call comes in
    val callIncomingBottom = MutableLiveData(View.GONE)
    val incomingAcceptCallImageButton = MutableLiveData(View.GONE)
    val incomingDeclineCallImageButton = MutableLiveData(View.GONE)
    val callIncomingAcceptText = MutableLiveData(View.GONE)
    val callIncomingDeclineText = MutableLiveData(View.GONE)

    // hang up, mute, video, speaker (or switch camera in a video call)
    val startedDeclineCall = MutableLiveData(View.GONE)
    val miceVisible = MutableLiveData(View.GONE)
    val videoVisibility = MutableLiveData(View.GONE)
    val speakerCameraVisible = MutableLiveData(View.GONE)
    /**
     * The wanted mute state: connect reads it, so a mute chosen before the room exists still
     * applies to the new audio track.
     */
    val isMute = MutableLiveData(false)
    /**
     * Mirrors the last value written to the speakerphone; the audio manager is never read back.
     */
    val speaker = MutableLiveData(false)
    /** True while the back camera films. */
    val cameraSwitchIcon = MutableLiveData(false)
    /** True while the user's camera is on. */
    val videoClick = MutableLiveData(false)

    // the video frames
    val videoFrameLayoutVisibility = MutableLiveData(View.GONE)
    val viewVoiceGreyBackground = MutableLiveData(View.VISIBLE)
    val viewVideoTransparentBackground = MutableLiveData(View.GONE)
    val mThumbnailBlurBackground = MutableLiveData(View.GONE)
    val mImageThumbnailBackground = MutableLiveData(View.GONE)
    /** The user's camera track, for the screen to show. */
    val localVideoTrack = MutableLiveData<LocalVideoTrack?>()

    /** True once the call is over: the screen closes. */
    val callFinished = MutableLiveData(false)

    /**
     * Null until the call has an id. The id comes from openIncoming or from the service's reply to
     * placeCall, and update waits on it.
     */
    var callId: String? = null
        private set
    /**
     * Refreshed from every service reply; connect cannot join without it.
     */
    private var roomName: String? = null
    /**
     * Non-null from connect until release; toggleVideo and onCall use it to decide whether to
     * publish at once and relayout.
     */
    private var room: Room? = null
    private var audioTrack: LocalAudioTrack? = null
    private var camera: CameraCapturer? = null
    /**
     * The one-second poll; once set, follow will not start a second one.
     */
    private var following: Disposable? = null
    /**
     * Set when the user hangs up before a placed call has an id; the next reply to onCall then
     * ends the call instead of showing it.
     */
    private var hangUpWhenPlaced = false

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(uiStatus, status, callFinished)

    /** Calls the user [personId] ([type]); [name] and [avatar] show meanwhile. */
    fun startCall(personId: String, name: String?, avatar: String?, type: VoiceVideoCallType) {
        profileName.value = name
        profileAvatar.value = avatar
        callType.value = type
        // The outgoing layout shows at once, before the service answers.
        show(CallUIStatus.OUTGOING)
        status.value = string(R.string.call_calling)
        // Body for placing the call, e.g. {"to": personId, "type": "video"} for a video call.
        val body = JsonObject().apply {
            addProperty("to", personId)
            addProperty("type", type.value)
        }
        // The reply carries the new call's id, which onCall stores and which later updates need.
        request { service.placeCall(it, body) }
    }

    /** Shows the call [callId] that comes in, to accept or decline. */
    fun openIncoming(callId: String) {
        // Set before any reply, so accept and decline can act while the first fetch is still
        // pending.
        this.callId = callId
        show(CallUIStatus.INCOMING)
        status.value = string(R.string.call_incoming)
        request { service.getCall(it, callId) }
    }

    fun onClick(view: View) {
        // Accept, decline and end go to the service as action strings; mute, speaker and camera
        // switch stay on the device.
        when (view.id) {
            R.id.imgIncomingAcceptCall -> accept()
            R.id.imgIncomingDeclineCall -> update("decline")
            R.id.imgCallStartedDeclineCall -> update("end")
            R.id.imgCallStartedMuteCall -> setMute(isMute.value != true)
            R.id.imgCallStartedVideoCall -> toggleVideo()
            // One button serves two uses: it switches the camera in a video call and the
            // speakerphone in a voice call, matching the icon the speakerCamera binding adapter
            // draws.
            R.id.imgSpeakerCameraCall ->
                if (callType.value == VoiceVideoCallType.VIDEO) switchCamera() else setSpeaker(speaker.value != true)
            // a tap on the picture shows or hides the buttons
            R.id.flVideoContainer, R.id.viewVoiceGreyBackground ->
                if (uiStatus.value == CallUIStatus.STARTED || uiStatus.value == CallUIStatus.VIDEO) {
                    // Hides the four call buttons when the hang-up button is showing, and shows
                    // them otherwise.
                    setActions(if (startedDeclineCall.value == View.VISIBLE) View.GONE else View.VISIBLE)
                }
        }
    }

    private fun accept() {
        // Only the text changes now; the room is joined when a later reply reports "started".
        status.value = string(R.string.call_connecting)
        update("accept")
    }

    fun setMute(mute: Boolean) {
        isMute.value = mute
        // Before the room exists there is no track, so only the flag changes, and connect creates
        // the track from it.
        audioTrack?.enable(!mute)
    }

    fun setSpeaker(on: Boolean) {
        speaker.value = on
        @Suppress("DEPRECATION")
        audioManager.isSpeakerphoneOn = on
    }

    private fun switchCamera() {
        // Without a capturer, because the camera was never turned on, the tap does nothing.
        val capturer = camera ?: return
        capturer.switchCamera()
        // The source is read after switching, so the flag and the icon follow the camera actually
        // in use.
        cameraSwitchIcon.value = capturer.cameraSource == CameraCapturer.CameraSource.BACK_CAMERA
    }

    /** Turns the user's camera on (the call becomes a video call), off, or on again. */
    fun toggleVideo() {
        // The first call creates the track; later calls only enable or disable it. A new track is
        // made only after release has cleared the old one.
        val track = localVideoTrack.value
        if (track == null) {
            val capturer = CameraCapturer(getApplication(), CameraCapturer.CameraSource.FRONT_CAMERA)
            // If the track cannot be created, nothing changes and the camera stays off.
            val created = LocalVideoTrack.create(getApplication(), true, capturer) ?: return
            camera = capturer
            // Published at once when already in the room; otherwise connect passes it with the
            // room's video tracks.
            room?.localParticipant?.publishTrack(created)
            localVideoTrack.value = created
            videoClick.value = true
            // The service hears "video" only when a voice call turns to video; a call placed as
            // video already told it in placeCall.
            if (callType.value != VoiceVideoCallType.VIDEO) {
                callType.value = VoiceVideoCallType.VIDEO
                update("video")
            }
            // Before the room exists the layout stays as it is; onConnected picks VIDEO from
            // callType.
            if (room != null) show(CallUIStatus.VIDEO)
        } else {
            // Pausing keeps the track published; the thumbnail's picture and blur cover the
            // stopped frame.
            track.enable(!track.isEnabled)
            videoClick.value = track.isEnabled
            mImageThumbnailBackground.value = if (track.isEnabled) View.GONE else View.VISIBLE
            mThumbnailBlurBackground.value = mImageThumbnailBackground.value
        }
    }

    /** Asks the calls service for [action] on the call (accept, decline, video, end). */
    private fun update(action: String) {
        val id = callId
        // Until an id exists, accept, decline and video are dropped, and only end is remembered.
        if (id == null) {
            // the call is hung up once the calls service has placed it and given its id
            if (action == "end") hangUpWhenPlaced = true
            return
        }
        request { service.updateCall(it, id, action) }
    }

    /**
     * Runs one service call with the token as a Bearer header. The call runs on the io scheduler
     * and its reply is handled on the main thread. Having no token, or any error, ends the call as
     * unavailable.
     */
    private fun request(call: (String) -> Single<JsonObject>) {
        val token = CallsSDKTokenUtils.getCallToken()
        if (token == null) {
            finish(string(R.string.call_unavailable))
            return
        }
        addDisposable(call("Bearer $token")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCall(it) }, { finish(string(R.string.call_unavailable)) }))
    }

    /** Follows the call's state on the calls service, once a second. */
    private fun follow() {
        // onCall calls follow after every reply, so this guard keeps a new poll from being added
        // each second.
        if (following != null) return
        val id = callId ?: return
        // Each tick fetches the call with a fresh token. retry resubscribes after any failure,
        // restarting the interval, so a failed poll does not end the call.
        following = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
            .flatMapSingle { service.getCall("Bearer ${CallsSDKTokenUtils.getCallToken()}", id) }
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCall(it) }, { it.printStackTrace() })
            .also { addDisposable(it) }
    }

    /** Shows the call as the calls service has it. */
    private fun onCall(call: JsonObject) {
        // Replies arriving after the end are ignored, so a poll in flight cannot reopen or re-end
        // the call.
        if (callFinished.value == true) return
        // Every reply overwrites callId; this is how an outgoing call first learns its id.
        callId = call.text("callId")
        if (hangUpWhenPlaced) {
            hangUpWhenPlaced = false
            // The reply to this end request comes back into onCall and is read like any other.
            return update("end")
        }
        roomName = call.text("roomName")
        // Read before any layout change; it stays true through accept until onConnected shows
        // STARTED or VIDEO.
        val incoming = uiStatus.value == CallUIStatus.INCOMING
        // An incoming call always takes the caller from the reply. An outgoing call fills the
        // callee only when startCall had no name; e.g. a null name shows "toName".
        if (incoming || profileName.value == null) {
            profileName.value = call.text(if (incoming) "fromName" else "toName")
            profileAvatar.value = call.text(if (incoming) "fromAvatar" else "toAvatar")
        }
        val type = VoiceVideoCallType.from(call.text("type"))
        // Any other status only keeps the poll going.
        when (call.text("status")) {
            "ringing" -> {
                // Outgoing calls change their text to ringing. Incoming calls take the type the
                // caller chose, so the screen can tell voice from video before accepting.
                if (!incoming) status.value = string(R.string.call_ringing)
                else callType.value = type
            }
            "started" -> {
                // Video from the other side makes this a video call too; the layout switches now
                // if the room is already joined.
                if (type == VoiceVideoCallType.VIDEO && callType.value != VoiceVideoCallType.VIDEO) {
                    callType.value = VoiceVideoCallType.VIDEO
                    if (room != null) show(CallUIStatus.VIDEO)
                }
                // The room is joined once; later "started" replies only keep polling.
                if (room == null) connect()
            }
            "declined" -> finish(string(R.string.call_declined))
            "ended" -> finish(string(R.string.call_ended))
        }
        // Polling starts after the first reply that carries an id and runs until finish.
        follow()
    }

    /** Joins the call's room in the calls SDK. */
    private fun connect() {
        // Without a token or a room name the join is skipped; room stays null, so the next
        // "started" reply tries again.
        val token = CallsSDKTokenUtils.getCallToken() ?: return
        val name = roomName ?: return
        // The audio track starts disabled when the user muted before joining.
        val audio = LocalAudioTrack.create(getApplication(), !(isMute.value ?: false))
        audioTrack = audio
        val options = ConnectOptions.Builder(token).roomName(name)
            .audioTracks(listOfNotNull(audio))
            .videoTracks(listOfNotNull(localVideoTrack.value))
            .build()
        // Room events come back to this view model as the listener.
        room = Video.connect(getApplication(), options, this)
    }

    override fun onConnected(room: Room) {
        // Stored as text for the chronometer binding adapter, which parses it back into the
        // chronometer's base.
        callTime.value = SystemClock.elapsedRealtime().toString()
        show(if (callType.value == VoiceVideoCallType.VIDEO) CallUIStatus.VIDEO else CallUIStatus.STARTED)
    }

    override fun onConnectFailure(room: Room, twilioException: TwilioException) {
        // A failed join asks the service to end the call; finish follows when a reply reads
        // "ended".
        update("end")
    }

    override fun onDisconnected(room: Room, twilioException: TwilioException?) {
        // release disconnects the room after callFinished is already true, so this guard keeps
        // that teardown from sending "end".
        if (callFinished.value != true) update("end")
    }

    private fun finish(message: String?) {
        // Runs once, so later replies or errors cannot overwrite the closing message.
        if (callFinished.value == true) return
        callFinished.value = true
        message?.let { status.value = it }
        callChronometerStatus.value = View.GONE
        following?.dispose()
        release()
    }

    private fun release() {
        // room is cleared before disconnect, so the onDisconnected callback and any later step see
        // no room.
        room?.let {
            room = null
            it.disconnect()
        }
        audioTrack?.release()
        audioTrack = null
        localVideoTrack.value?.release()
        // Clearing the value removes the thumbnail's source and lets toggleVideo create a fresh
        // track.
        localVideoTrack.value = null
    }

    /** Sets every view's visibility for [ui]. */
    private fun show(ui: CallUIStatus) {
        // Each state maps to one fixed layout. OUTGOING and INCOMING show the ringing parts, and
        // only INCOMING shows accept and decline. STARTED and VIDEO show the chronometer, and only
        // VIDEO shows the video frame.
        uiStatus.value = ui
        val ringing = ui == CallUIStatus.OUTGOING || ui == CallUIStatus.INCOMING
        val video = ui == CallUIStatus.VIDEO
        callStatusRinging.value = visible(ringing)
        animationRinging.value = visible(ringing)
        incomingParticipantProfile.value = visible(ringing)
        participantsName.value = visible(!video)
        incomingStartedParticipantProfile.value = visible(ui == CallUIStatus.STARTED)
        callEncryptionDisclaimer.value = visible(!video)
        callChronometerStatus.value = visible(ui == CallUIStatus.STARTED || video)

        val incoming = ui == CallUIStatus.INCOMING
        callIncomingBottom.value = visible(incoming)
        incomingAcceptCallImageButton.value = visible(incoming)
        incomingDeclineCallImageButton.value = visible(incoming)
        callIncomingAcceptText.value = visible(incoming)
        callIncomingDeclineText.value = visible(incoming)
        // The call buttons show in every state except INCOMING; this overrides a tap that had
        // hidden them.
        setActions(visible(!incoming))

        videoFrameLayoutVisibility.value = visible(video)
        viewVideoTransparentBackground.value = visible(video)
        viewVoiceGreyBackground.value = visible(!video)
    }

    private fun setActions(visibility: Int) {
        startedDeclineCall.value = visibility
        miceVisible.value = visibility
        videoVisibility.value = visibility
        speakerCameraVisible.value = visibility
    }

    private fun visible(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

    private fun string(id: Int) = getApplication<Application>().getString(id)

    /**
     * A missing key and a JSON null both give null instead of failing; any other element is read
     * with asString.
     */
    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    /**
     * Also covers a screen closed before the call ended: the poll stops and the room and tracks
     * are released, without telling the service.
     */
    override fun onCleared() {
        following?.dispose()
        release()
        super.onCleared()
    }
}
