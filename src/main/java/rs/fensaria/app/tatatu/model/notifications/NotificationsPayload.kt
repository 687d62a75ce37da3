/*
 * One page of notification data plus paging totals across all pages.
 */
package rs.fensaria.app.tatatu.model.notifications

data class NotificationsPayload(
    val currentPage: Int,
    val pageSize: Int,
    val results: List<NotificationData>,
    val totalCount: Int,
    val totalPageCount: Int
)
