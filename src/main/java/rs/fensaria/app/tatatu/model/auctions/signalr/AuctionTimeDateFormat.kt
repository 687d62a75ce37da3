package rs.fensaria.app.tatatu.model.auctions.signalr

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Reads the auction services' date-times, e.g. "2021-05-03T18:30:00"; its users set it to UTC
 * before parsing.
 */
val auctionTimeDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
