/*
 * Gathers the fixed values the voice and video call feature shares: server base addresses, integer
 * codes for handler messages, string action names for calls and notifications, bundle keys, and
 * service bind codes. Every member is a const val, so its value is inlined into each use at
 * compile time, and changing one means recompiling its callers.
 */
package rs.fensaria.app.tatatu.feature.voiceVideoCalls

object CallsConstants {
    // URL
    const val BASE_URL = "http://dev.calls.example/api"

    const val BASE_URL_PROD = "https://calls.example/api"

    // Handler actions
    const val HANDLER_HANDLER_ACTION_ERROR = 21
    const val HANDLER_CALL_STATUS = 22
    const val HANDLER_ACTIVITY_REJECT_CLOSE = 23
    const val HANDLER_ACTION_MUTE_CONVERSATION_VIEW = 13
    const val HANDLER_MANAGE_DISCLAIMER = 42

    // Activity Handler actions
    const val ACTION_REMOVE_PARTICIPANT_AND_MANAGE_DISCONNECT = 10
    const val ACTION_CALL_MAIN = 6
    const val ACTION_CALL_ACCEPT = 5
    const val ACTION_CALL_DECLINE_CLOSE = 3
    const val ACTION_ACTIVITY_RESUMED = 8
    const val ACTION_ACTIVITY_PAUSED = 7
    /**
     * This one is a string, unlike its integer neighbours, so it compares against action strings
     * rather than message codes.
     */
    const val ACTION_MAIN = "main"
    const val ACTION_MUTE = 24
    const val ACTION_SPEAKER = 25
    const val ACTION_VOLUME_CONTROL_STREAM = 26
    const val ACTION_ACTIVITY_SPEAKER = 27
    const val ACTION_ACTIVITY_MUTE = 28
    const val ACTION_CALLER_VIDEO_MUTE = 40
    const val ACTION_VIDEO_MUTE = 29
    const val ACTION_REQUEST_AND_GET_CONVERT_AUDIO_TO_VIDEO = 32
    const val ACTION_REQUEST_AND_GET_LOCAL_VIDEO_TRACK = 30
    const val ACTION_VIDEO_REMOVE_PARTICIPANTS_UNSUBSCRIBE = 34
    const val ACTION_REQUEST_LOCAL_CAMERA_CAPTURE = 36
    const val ACTION_GET_LOCAL_CAMERA_CAPTURE = 37
    const val ACTION_REQUEST_ROOM_PARTICIPANTS = 38
    const val ACTION_GET_ROOM_PARTICIPANTS = 39
    const val ACTION_VIDEO_SWITCH = 43

    // Call Actions
    const val CALL_ACTION_DECLINED = "declined"
    const val CALL_ACTION_ANSWERED = "answeredCall"
    const val CALL_ACTION_CLOSED = "closed"

    // Notification Action
    const val NOTIFICATION_ACTION_CALL_MANAGE = "manage_call"
    const val NOTIFICATION_ACTION_CALL_ACCEPT = "accept_call"
    const val NOTIFICATION_ACTION_CALL_DECLINE = "reject_call"
    const val NOTIFICATION_ACTION_CALL_CLOSE = "close_call"
    const val NOTIFICATION_ACTION_CALL_ACCEPT_START_ACT = "accept_call_startup"
    const val NOTIFICATION_ACTION_CALL_REJECT_START_ACT = "reject_call_startup"
    const val NOTIFICATION_ACTION_CALL_CLOSE_START_ACT = "close_call_startup"
    const val NOTIFICATION_ACTION_CALL_FIRST_START_ACT = "call_start_activity"
    const val NOTIFICATION_ACTION_CALL_MUTE = "call_mute"
    const val NOTIFICATION_ACTION_CALL_SPEAKER = "call_speaker"

    // Bundle data keys
    const val BUNDLE_KEY_CALL_ID = "callId"
    const val BUNDLE_KEY_USAGE_TYPE = "usageType"
    const val BUNDLE_KEY_CALL_TYPE = "callType"
    const val BUNDLE_KEY_CALL_TIME = "callTime"
    const val BUNDLE_KEY_CALL_STATUS = "callStatus"
    const val BUNDLE_KEY_CALL_PERSON_ID = "callPersonID"
    const val BUNDLE_KEY_CALL_PERSON_NAME = "callPersonName"
    const val BUNDLE_KEY_CALL_PERSON_AVATAR = "callPersonAvatar"
    const val BUNDLE_KEY_CALL_ROOM_NAME = "callRoomName"
    const val BUNDLE_KEY_AUDIO_PERMISSION_REQUIRED = "audioPermissionRequired"
    const val BUNDLE_KEY_CALL_MUTE = "callMute"
    const val BUNDLE_KEY_CALL_SPEAKER = "isSpeaker"
    const val BUNDLE_KEY_VIDEO_ACCEPT = "videoAccept"
    const val BUNDLE_KEY_CALL_MANAGE_ACTION = "callManageAction"
    const val BUNDLE_KEY_DIALOG = "isDialogOpen"
    const val BUNDLE_KEY_CAMERA_SWITCH = "isCameraSwitch"

    /**
     * The values 1 and 2 appear nowhere among the handler and activity codes above.
     */
    const val SERVICE_REGISTER_BIND = 1
    const val SERVICE_UNREGISTER_UNBIND = 2
    const val SERVICE_NOTIFICATION_ID = 101
}
