/*
 * Names four kinds of call notification: startup, ongoing, missed and accepted.
 */
package rs.fensaria.app.tatatu.feature.voiceVideoCalls

enum class CallsNotificationType {
    STARTUP,
    ONGOING,
    MISSED_CALL,
    ACCEPT_CALL
}
