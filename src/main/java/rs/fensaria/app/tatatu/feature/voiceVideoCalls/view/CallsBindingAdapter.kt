/*
 * Binding adapters for the call screen. They turn the view model's visibility, time and flag
 * LiveData into a running chronometer, the other person's picture, and the icons of the speaker,
 * camera and video buttons. Each one runs again whenever any of its bound values changes.
 */
package rs.fensaria.app.tatatu.feature.voiceVideoCalls.view

import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.VoiceVideoCallType

/** The call's duration: counts from [callTime] (elapsed realtime, ms) while shown ([status] VISIBLE). */
@BindingAdapter("chronometerStatus", "callTime")
fun appChronometer(chronometer: Chronometer, status: Int?, callTime: String?) {
    if (status == View.VISIBLE) {
        // A missing or non-numeric callTime counts from now; e.g. callTime "5000" with elapsed
        // realtime at 65000 shows 01:00.
        chronometer.base = callTime?.toLongOrNull() ?: SystemClock.elapsedRealtime()
        chronometer.start()
    } else {
        // Stopping freezes the shown time; the next VISIBLE sets the base again.
        chronometer.stop()
    }
}

/** The other person's picture, round. */
@BindingAdapter("profileAvatar")
fun profileAvatar(imageView: ImageView, avatar: String?) {
    imageView.setProfilePicture(avatar)
}

/** The speaker button of a voice call (on or off), the camera switch of a video call (front or back). */
@BindingAdapter("speaker", "cameraSwitch", "callType")
fun speakerCamera(imageView: ImageView, speaker: Boolean, cameraSwitch: Boolean, callType: VoiceVideoCallType?) {
    imageView.setImageResource(
        if (callType == VoiceVideoCallType.VIDEO) {
            // True means the back camera is filming, as switchCamera records it.
            if (cameraSwitch) R.drawable.ic_call_camera_back else R.drawable.ic_call_camera_front
        } else {
            if (speaker) R.drawable.ic_call_speaker_on else R.drawable.ic_call_speaker_off
        }
    )
}

/** The video button: the camera on or off ([videoClick]); a voice call shows it off. */
@BindingAdapter("videoClick", "callType")
fun videoCamera(imageView: ImageView, videoClick: Boolean?, callType: VoiceVideoCallType?) {
    imageView.setImageResource(
        if (videoClick == true && callType == VoiceVideoCallType.VIDEO) R.drawable.ic_call_video_on else R.drawable.ic_call_video_off
    )
}
