/*
 * Holds a post's total reaction count and its like count, and both are mutable.
 */
package rs.fensaria.app.tatatu.model.post

data class Reactions(var totalReactionsCount: Int, var likesCount: Int)
