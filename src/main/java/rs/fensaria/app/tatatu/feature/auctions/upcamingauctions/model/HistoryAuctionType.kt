/*
 * Two-valued choice between ended and upcoming auctions.
 */
package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model

enum class HistoryAuctionType {
    ENDED,
    UPCOMING
}
