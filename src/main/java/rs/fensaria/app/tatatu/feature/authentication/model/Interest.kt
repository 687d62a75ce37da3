package rs.fensaria.app.tatatu.feature.authentication.model

/**
 * An interest the user can pick: the interests endpoint lists them, the interests request sends
 * the picked ones.
 */
data class Interest(
    val id: Int,
    val name: String
)
