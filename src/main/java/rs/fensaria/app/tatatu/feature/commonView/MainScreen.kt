/*
 * Ties each main screen to a bottom navigation item id and a position, and maps an item id back to
 * its screen.
 */
package rs.fensaria.app.tatatu.feature.commonView

import rs.fensaria.app.tatatu.R

enum class MainScreen (val menuItemId: Int, val position: Int = -1) {

    HOME(R.id.bottomnav_home, 0), CINEMA(R.id.bottomnav_cinema, 1), ADD_POST(R.id.bottomnav_add_post, 2),
    ACCOUNT(R.id.bottomnav_account, 3), SEARCH_BOTTOM(R.id.bottomnav_search, 1),

    // Extras (non-bottom-nav items)
    SEARCH(-1, 4), NOTIFICATION(-1, 5),
    /**
     * Because it passes no position, STORE takes the default of -1.
     */
    STORE (R.id.bottomnav_store);

    companion object {

        const val BUNDLE_KEY_MAIN_SCREEN = "MAIN_SCREEN"

        fun getForMenuItem (menuItemId: Int): MainScreen? {

            // Returns the first match in declaration order, so -1 yields SEARCH, and an unknown id
            // yields null.
            values().forEach {

                if (it.menuItemId == menuItemId) return it
            }

            return null
        }
    }
}
