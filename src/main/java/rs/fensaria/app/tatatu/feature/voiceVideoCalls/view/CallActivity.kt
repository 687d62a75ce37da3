/*
 * Hosts the call screen. Two static starters pack the Intent: one carries the callee's id, name,
 * picture and type, the other carries an incoming call's id. onCreate binds the layout to the
 * CallViewModel. On first creation it checks the microphone and camera and requests only what is
 * missing. start then runs either at once or after the permission result. It reads the Intent and
 * picks the incoming or the outgoing path on the view model. The screen closes itself when the
 * view model reports the call finished.
 */
package rs.fensaria.app.tatatu.feature.voiceVideoCalls.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.databinding.CallViewModelBinding
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.CallsConstants
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.VoiceVideoCallType
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.setFullScreen

/**
 * The call screen (fragment_calls, bound to a CallViewModel): a call the user places
 * ([startCall]: the person, their name and picture, voice or video) or one coming in
 * ([openIncoming]: the call's id). It asks for the microphone and the camera first (a voice call can
 * turn to video; only a video call needs the camera granted), and closes when the call is over.
 */
class CallActivity : AppCompatActivity() {

    companion object {
        /**
         * Ties onRequestPermissionsResult to the request made in onCreate; results for any other
         * code are ignored.
         */
        private const val REQUEST_PERMISSIONS = 10020

        fun startCall(context: Context, personId: String, name: String?, avatar: String?, type: VoiceVideoCallType) {
            context.startActivity(Intent(context, CallActivity::class.java)
                .putExtra(CallsConstants.BUNDLE_KEY_CALL_PERSON_ID, personId)
                .putExtra(CallsConstants.BUNDLE_KEY_CALL_PERSON_NAME, name)
                .putExtra(CallsConstants.BUNDLE_KEY_CALL_PERSON_AVATAR, avatar)
                .putExtra(CallsConstants.BUNDLE_KEY_CALL_TYPE, type.value))
        }

        fun openIncoming(context: Context, callId: String) {
            // The incoming starter adds NEW_TASK so a context outside an Activity can open the
            // screen; the outgoing starter adds no flags.
            context.startActivity(Intent(context, CallActivity::class.java)
                .putExtra(CallsConstants.BUNDLE_KEY_CALL_ID, callId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private val viewModel: CallViewModel by viewModel()
    private lateinit var binding: CallViewModelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_calls)
        binding.lifecycleOwner = this
        binding.data = viewModel
        setFullScreen(window)

        // Closing follows the view model: the screen finishes once callFinished turns true, and a
        // false value leaves it open.
        viewModel.callFinished.observe(this) { if (it) finish() }
        // Each new camera track is also drawn into the thumbnail view; a null track, set on
        // release, adds nothing.
        viewModel.localVideoTrack.observe(this) { track -> track?.addSink(binding.thumbnailVideoView) }

        // Only on first creation: after a configuration change the retained view model already
        // carries the call, so start is not repeated.
        if (savedInstanceState == null) {
            // Both permissions are checked even for a voice call, because the call can turn to
            // video later; with nothing missing the call starts at once.
            val needed = permissions().filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
            if (needed.isEmpty()) start() else ActivityCompat.requestPermissions(this, needed.toTypedArray(), REQUEST_PERMISSIONS)
        }
    }

    private fun callType() = VoiceVideoCallType.from(intent.getStringExtra(CallsConstants.BUNDLE_KEY_CALL_TYPE))

    private fun permissions(): List<String> =
        listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_PERMISSIONS) return
        // A video call needs every requested permission granted, and an empty result, from a
        // cancelled request, also fails. A voice call needs only the microphone, checked directly
        // so a refused camera does not block it. Any other outcome closes the screen.
        val ok = if (callType() == VoiceVideoCallType.VIDEO) {
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        }
        if (ok) start() else finish()
    }

    private fun start() {
        // An incoming call id takes precedence: that Intent carries no person, and the outgoing
        // extras are not read.
        val callId = intent.getStringExtra(CallsConstants.BUNDLE_KEY_CALL_ID)
        if (callId != null) {
            viewModel.openIncoming(callId)
            return
        }
        // Without a person id there is no one to call, so the screen closes.
        val personId = intent.getStringExtra(CallsConstants.BUNDLE_KEY_CALL_PERSON_ID) ?: return finish()
        viewModel.startCall(
            personId,
            intent.getStringExtra(CallsConstants.BUNDLE_KEY_CALL_PERSON_NAME),
            intent.getStringExtra(CallsConstants.BUNDLE_KEY_CALL_PERSON_AVATAR),
            callType()
        )
        // For a video call the camera turns on right after placing it; toggleVideo then sees the
        // type already VIDEO and sends no "video" update.
        if (callType() == VoiceVideoCallType.VIDEO) viewModel.toggleVideo()
    }
}
