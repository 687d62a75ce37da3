/*
 * Two states an auction list can be in: search mode or normal mode.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

enum class AuctionListState {
    SEARCH,
    NORMAL
}
