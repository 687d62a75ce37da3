/*
 * Holds the auction status strings sent to the repository and a shared formatter for zone-less
 * timestamps with a literal T.
 */
package rs.fensaria.app.tatatu.feature.auctions.utils

import java.text.SimpleDateFormat

class Constants {
    companion object {
        public final val NOT_STARTED_AUCTIONS = "Not Started"
        public final val FINISHED_AUCTIONS = "Finished"

        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    }
}
