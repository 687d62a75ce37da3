/*
 * Pairs a list of auction items with a separate total count.
 */
package rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model

import java.util.ArrayList

data class PHItemWrapper(val items: ArrayList<Item>,val totalCount : Int)
