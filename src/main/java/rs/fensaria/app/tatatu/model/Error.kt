/*
 * Immutable error record of four strings: detail, instance, title and type.
 */
package rs.fensaria.app.tatatu.model

@Suppress("unused")
data class Error(
        val detail: String,
        val instance: String,
        val title: String,
        val type: String
)
