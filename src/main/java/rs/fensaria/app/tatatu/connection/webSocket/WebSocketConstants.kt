/*
 * Holds the compile-time constants of the WebSocket connection layer: database and subscription
 * name strings, numeric server error codes, per-environment endpoint URLs, and numeric operation
 * codes. Each value is a top-level const val, so Kotlin inlines it at every use site, and callers
 * must be recompiled to see a changed value. The values are plain numbers and strings with no
 * state or behaviour of their own.
 */
package rs.fensaria.app.tatatu.connection.webSocket

const val SERVER_CODE_DB_NAME: String = "tatatu"
const val SERVER_CODE_NAME: String = "database"
const val SERVER_CODE_NAME_SUBSCR: String = "socketsubscription"
/**
 * Error codes all lie between 3000 and 3999, with SERVER_ERROR_GENERIC at the top. No two error
 * constants share a value, so each can be matched in its own when branch without overlap.
 */
const val SERVER_ERROR_GENERIC: Int = 3999
const val SERVER_ERROR_FORCE_LOGOUT: Int = 3020
const val SERVER_ERROR_INTEREST_ALREADY_CLAIMED: Int = 3005
const val SERVER_ERROR_LIST_ALREADY_PRESENT: Int = 3003
const val SERVER_ERROR_PIC_MODERATION: Int = 3012
const val SERVER_ERROR_RECOVERY_NO_EMAIL: Int = 3015
const val SERVER_ERROR_REDEEM_NOT_ENOUGH_HEARTS: Int = 3018
const val SERVER_ERROR_SESSSION_EXPIRED: Int = 3019
const val SERVER_ERROR_SETTINGS_5PL_2_STEP_CONTACTS: Int = 3010
const val SERVER_ERROR_SETTINGS_CHANGE_PWD_NO_MATCH_NEW: Int = 3006
const val SERVER_ERROR_SETTINGS_CHANGE_PWD_NO_MATCH_OLD: Int = 3007
const val SERVER_ERROR_SIGNIN_EMAIL_NOT_CONFIRMED: Int = 3002
const val SERVER_ERROR_SIGNIN_WRONG_PWD: Int = 3014
const val SERVER_ERROR_SIGNUP_USER_ALREADY_EXISTS: Int = 3000
const val SERVER_ERROR_UPLOAD_NO_SIZE: Int = 3017
const val SERVER_ERROR_USER_NOT_OWNER: Int = 3004
/**
 * Endpoints use the wss scheme, that is WebSocket over TLS. The three core endpoints differ only
 * by host.
 */
const val SERVER_END_POINT_DEV: String = "wss://services-dev.app.example/core/rtcomttu"
const val SERVER_END_POINT_PROD: String = "wss://services.app.example/core/rtcomttu"
const val SERVER_END_POINT_STAGING: String = "wss://services-staging.app.example/core/rtcomttu"
/**
 * This is exactly the same URL as SERVER_END_POINT_STAGING, so chat and core traffic reach one
 * host here. Editing one string does not update the other.
 */
const val SERVER_END_POINT_STAGING_CHAT: String = "wss://services-staging.app.example/core/rtcomttu"
/**
 * Chat operation codes run without gaps from 1900 to 1922 but are declared out of order, with 1900
 * after 1901. Check the whole block before choosing the next number.
 */
const val SERVER_OP_CHAT_SEND_MESSAGE: Int = 1901
const val SERVER_OP_CHAT_INITIALIZE_ROOM: Int = 1900
const val SERVER_OP_CHAT_UPDATE_LIST: Int = 1902
const val SERVER_OP_CHAT_DELETE_ROOM: Int = 1903
const val SERVER_OP_CHAT_FETCH_MESSAGES: Int = 1904
const val SERVER_OP_RT_CHAT_DELIVERY: Int = 1905
const val SERVER_OP_RT_CHAT_UPDATE_STATUS: Int = 1906
const val SERVER_OP_CHAT_SEND_USER_ACTIVITY: Int = 1907
const val SERVER_OP_RT_CHAT_UPDATE_ACTIVITY: Int = 1908
const val SERVER_OP_CHAT_HACK: Int = 1909
const val SERVER_OP_CHAT_SET_MESSAGES_READ: Int = 1910
const val SERVER_OP_RT_CHAT_MESSAGE_READ: Int = 1911
const val SERVER_OP_RT_CHAT_MESSAGE_DELIVERED: Int = 1912
const val SERVER_OP_CHAT_SET_USER_ONLINE: Int = 1913
const val SERVER_OP_CHAT_GET_NEW_CHATS: Int = 1914
const val SERVER_OP_RT_CHAT_DOCUMENT_OPENED: Int = 1915
const val SERVER_OP_CHAT_EXPORT_CHATS: Int = 1916
const val SERVER_OP_CHAT_GET_NEW_CALLS: Int = 1917
const val SERVER_OP_CHAT_DELETE_MESSAGE: Int = 1918
const val SERVER_OP_CHAT_ADD_PARTICIPANTS: Int = 1919
const val SERVER_OP_CHAT_UPDATE_ROOM: Int = 1920
const val SERVER_OP_CHAT_MUTE_ROOM: Int = 1921
const val SERVER_OP_CHAT_CLEAR_ROOM: Int = 1922
/**
 * The remaining operation codes are spread over the 1000s, 1100s, 1200s, 2000 and the 4000s, and
 * they are not sorted. Several names below carry the same value, so search by value before adding
 * one.
 */
const val SERVER_OP_CREATE_POST: Int = 1104
const val SERVER_OP_GET_PARSED_WEB_LINK: Int = 4007
const val SERVER_OP_SOCKET_SUBSCR: Int = 1008
const val SERVER_OP_RT_PUSH_CHANNELS: Int = 1223
const val SERVER_OP_RT_PUSH_DATA: Int = 1222
const val SERVER_OP_RT_NEW_SHARE: Int = 1207
const val SERVER_OP_RT_NEW_COMMENT: Int = 1208
const val SERVER_OP_ST_VERIFY_ACCOUNT: Int = 1018
const val SERVER_OP_ST_CHANGE_ACCOUNT_TYPE: Int = 1019
const val SERVER_OP_ST_CHANGE_ACCOUNT_VISIBILITY: Int = 1023
const val SERVER_OP_DO_REPORT_USER: Int = 1020
const val SERVER_OP_DO_SHARE_USER_PROFILE: Int = 1021
const val SERVER_OP_DO_SEARCH_USERS: Int = 4005
const val SERVER_OP_GET_USERS_INVITED: Int = 1025
const val SERVER_OP_GET_INVITATION_LINK: Int = 1026
const val SERVER_OP_GET_TOTAL_FOLLOW_REQUESTS: Int = 1022
const val SERVER_OP_DELETE_PROFILE: Int = 1024
const val SERVER_OP_EDIT_PROFILE: Int = 1017
const val SERVER_OP_DO_SEARCH_FOLLOWING_FOLLOWERS: Int = 1016
const val SERVER_OP_GET_FOLLOWING: Int = 1015
const val SERVER_OP_GET_FOLLOWERS: Int = 1014
/**
 * SERVER_OP_ST_REMOVE_BLACKLIST and SERVER_OP_DO_ADD_REMOVE_BLACKLIST are both 1006. A when over
 * an op code cannot tell them apart, and its first matching branch handles both.
 */
const val SERVER_OP_ST_REMOVE_BLACKLIST: Int = 1006
const val SERVER_OP_ST_GET_BLACKLIST: Int = 1007
const val SERVER_OP_MANAGE_FOLLOWER_REQUEST: Int = 1009
const val SERVER_OP_GET_FOLLOW_REQUESTS: Int = 1010
const val SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST: Int = 1005
const val SERVER_OP_DO_ADD_REMOVE_BLACKLIST: Int = 1006
const val SERVER_OP_GET_USER: Int = 1003
const val SERVER_OP_GET_SUGGESTED_V2: Int = 1012
/**
 * This equals SERVER_OP_GET_SUGGESTED_V2, as both are 1012, so the two names send the same number.
 */
const val SERVER_OP_GET_SUGGESTED: Int = 1012
const val SERVER_OP_DO_SHARE_POST: Int = 1115
const val SERVER_OP_DO_REPORT_POST: Int = 1116
const val SERVER_OP_DO_COMMENT_LIKE_UNLIKE: Int = 1114
const val SERVER_OP_GET_COMMENTS: Int = 1111
const val SERVER_OP_DO_LIKE_UNLIKE: Int = 1110
const val SERVER_OP_GET_LIKES: Int = 1113
const val SERVER_OP_GET_TIMELINE_FOR_PROFILE: Int = 1117
const val SERVER_OP_GET_TIMELINE: Int = 1109
const val SERVER_OP_GET_POST: Int = 1118
const val SERVER_OP_TRACK_POST_VIEW: Int = 1119
const val SERVER_OP_GET_TAGS: Int = 1120
const val SERVER_OP_GET_HOME: Int = 1011
const val SERVER_OP_GET_NOTIFICATIONS: Int = 1030
const val SERVER_OP_RT_SEND_PLAYER_EARNINGS: Int = 4002
const val SERVER_OP_RT_EDIT_POST: Int = 1209
const val SERVER_OP_RT_DELETE_POST: Int = 1202
const val SERVER_OP_RT_UPDATE_POST: Int = 1201
const val SERVER_OP_RT_UPDATE_TAGS: Int = 1205
const val SERVER_OP_RT_UPDATE_COMMENTS: Int = 1206
const val SERVER_OP_RT_UPDATE_SHARES: Int = 1204
const val SERVER_OP_RT_UPDATE_HEARTS: Int = 1203
const val SERVER_OP_GET_CURRENCY_RATE_CONVERSION_RATE: Int = 4001
const val SERVER_OP_DELETE_POST: Int = 1105
const val SERVER_OP_EDIT_POST: Int = 1106
const val SERVER_OP_CREATE_COMMENT: Int = 1107
const val SERVER_OP_DO_SEND_INVITATION: Int = 4003
const val SERVER_OP_LOGOUT: Int = 1032
const val SERVER_OP_DO_SHARE_MOVIE: Int = 4004
const val SERVER_OP_GET_INSIGHTS: Int = 1200
const val SERVER_OP_GET_INSIGHTS_DETAIL: Int = 1201
const val SERVER_OP_FORGOT_PASSWORD: Int = 1028
const val SERVER_OP_STORE_TOKEN: Int = 1029
const val SERVER_OP_GET_LOCATIONS: Int = 2000
/**
 * The production chat endpoint has its own host and path. The dev chat endpoint below repeats
 * SERVER_END_POINT_DEV exactly.
 */
const val SERVER_END_POINT_PROD_CHAT: String = "wss://chat.app.example/chatttu"
const val SERVER_END_POINT_DEV_CHAT: String = "wss://services-dev.app.example/core/rtcomttu"
