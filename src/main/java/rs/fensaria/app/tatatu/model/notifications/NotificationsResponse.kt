/*
 * Wraps one notification page with a status code and an untyped error value.
 */
package rs.fensaria.app.tatatu.model.notifications

data class NotificationsResponse(val error: Any, val payload: NotificationsPayload, val statusCode: String)
