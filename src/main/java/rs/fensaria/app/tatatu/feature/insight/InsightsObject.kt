/*
 * Carries insight figures per earning type, with each count as nullable text and each earning as a
 * nullable Float, plus a total and an optional EarningType order list; every field is mutable and
 * the class implements java.io.Serializable.
 */
package rs.fensaria.app.tatatu.feature.insight

import java.io.Serializable

data class InsightsObject(
    var likesCount: String? = null,
    var likesEarnings: Float? = null,
    var commentsCount: String? = null,
    var commentsEarnings: Float? = null,
    var viewsCount: String? = null,
    var viewsEarnings: Float? = null,
    var sharesCount: String? = null,
    var sharesEarnings: Float? = null,
    var followersCount: String? = null,
    var followersEarnings: Float? = null,
    var likeCommentCount: String? = null,
    var likeCommentEarnings: Float? = null,
    var earningsTotal: Float? = null,
    var orderList: List<EarningType>? = null
) : Serializable
