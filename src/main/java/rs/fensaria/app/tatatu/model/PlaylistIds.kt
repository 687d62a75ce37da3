package rs.fensaria.app.tatatu.model

/**
 * The playlist ids of each streaming section of the home data, as its navigationData lists them.
 */
val playlistIds: MutableMap<HomeNavigationData, List<String>> = mutableMapOf()
