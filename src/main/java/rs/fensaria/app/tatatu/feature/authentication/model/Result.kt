package rs.fensaria.app.tatatu.feature.authentication.model

/**
 * One entry of the interests list ([InterestItem.result]).
 */
data class Result(
    val id: Int,
    val name: String
)
