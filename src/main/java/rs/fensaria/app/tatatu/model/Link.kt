/*
 * Immutable pair of a link target and its relation name.
 */
package rs.fensaria.app.tatatu.model

data class Link(val href: String, val rel: String)
