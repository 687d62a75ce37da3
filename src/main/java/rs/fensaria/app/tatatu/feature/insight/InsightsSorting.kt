/*
 * Defines four sort orders, each with a text key, a string resource label, and lookups from text
 * or from a list position.
 */
package rs.fensaria.app.tatatu.feature.insight

import rs.fensaria.app.tatatu.R

enum class InsightsSorting {

    NEWEST,
    OLDEST,
    HIGHTOLOW,
    LOWTOHIGH;

    override fun toString(): String = when (this) {
        NEWEST -> "newest"
        OLDEST -> "oldest"
        HIGHTOLOW -> "highToLow"
        LOWTOHIGH -> "lowToHigh"
    }

    fun toLabel(): Int = when (this) {
        NEWEST -> R.string.insights_sort_newest
        OLDEST -> R.string.insights_sort_oldest
        HIGHTOLOW -> R.string.insights_sort_post_htl
        LOWTOHIGH -> R.string.insights_sort_post_lth
    }

    companion object {
        /**
         * Matching is case-sensitive against all-lowercase keys, so null or any other text yields
         * NEWEST.
         */
        fun toEnum(value: String?): InsightsSorting = when (value) {
            null -> NEWEST
            "oldest" -> OLDEST
            "hightolow" -> HIGHTOLOW
            "lowtohigh" -> LOWTOHIGH
            else -> NEWEST
        }

        /**
         * Index 1 means OLDEST for FOLLOWERS but HIGHTOLOW for other types; 2 gives LOWTOHIGH, 3
         * gives OLDEST, and any other index gives NEWEST.
         */
        fun toEnum(type: EarningType, index: Int): InsightsSorting {
            return when (index) {
                1 -> if (type == EarningType.FOLLOWERS) OLDEST else HIGHTOLOW
                2 -> LOWTOHIGH
                3 -> OLDEST
                else -> NEWEST
            }
        }
    }
}
