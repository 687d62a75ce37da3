/*
 * Holds a post's bookmarked and liked flags, and both can be reassigned.
 */
package rs.fensaria.app.tatatu.model.post

data class Interactions(var bookmarked: Boolean, var liked: Boolean)
