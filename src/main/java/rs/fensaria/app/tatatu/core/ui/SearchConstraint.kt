/*
 * Enumerates two search constraint values, with no data or behavior attached.
 */
package rs.fensaria.app.tatatu.core.ui

enum class SearchConstraint {
    TWO_CHARS,
    THREE_CHARS
}
