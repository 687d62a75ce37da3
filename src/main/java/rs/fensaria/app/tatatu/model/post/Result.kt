/*
 * Holds a post URL and its share count, both as strings.
 */
package rs.fensaria.app.tatatu.model.post

data class Result(
    val postUrl: String,
    val sharesCount: String
)
