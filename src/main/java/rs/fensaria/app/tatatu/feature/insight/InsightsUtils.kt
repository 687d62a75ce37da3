/*
 * Builds arc segments for a circular earnings chart and label text for earning types.
 * getGraphValues sorts the five earnings from largest to smallest and sizes each arc as its share
 * of earningsTotal times 360. Through calculateStartValue, each segment starts where the previous
 * one ended.
 */
package rs.fensaria.app.tatatu.feature.insight

import android.content.Context

import rs.fensaria.app.tatatu.R

fun getGraphValues(
    likesEarnings: Float = 0f,
    commentsEarnings: Float = 0f,
    sharesEarnings: Float = 0f,
    viewsEarnings: Float = 0f,
    followersEarnings: Float = 0f,
    earningsTotal: Float = 0f
): List<DashBoardCircularMultiView> {
    val graphValues: MutableList<DashBoardCircularMultiView> = mutableListOf()
    val values = listOf(likesEarnings, commentsEarnings, sharesEarnings, viewsEarnings, followersEarnings).sortedDescending()

    for (value in values) {
        val graphTotal = DashBoardCircularMultiView().apply {
            startValue = calculateStartValue(precedingItem = if (graphValues.isEmpty()) null else graphValues.last())
            getArc = calculateArc(360f, earningsTotal, value).toFloat()
        }
        graphValues.add(graphTotal)
    }
    // With nonnegative arcs the ends only grow, so this sort keeps build order; e.g. 30, 10, 0, 0,
    // 0 over a total of 40 give arcs 270 and 90, starting at 0 and 270.
    return graphValues.sortedBy { v -> v.startValue + v.getArc }
}

fun calculateStartValue(precedingItem: DashBoardCircularMultiView? = null): Float {
    if (precedingItem == null) {
        return 0f
    }
    return precedingItem.startValue + precedingItem.getArc
}

/**
 * Types without a branch put the literal NONE into the strRes format.
 */
fun getEarnedFromString(context: Context, type: EarningType, strRes: Int = R.string.post_insight_label): String =
    context.getString(strRes, when (type) {
        EarningType.LIKE -> context.getString(R.string.post_likes)
        EarningType.COMMENT -> context.getString(R.string.post_comments)
        EarningType.SHARES -> context.getString(R.string.post_shares)
        EarningType.VIEW -> context.getString(R.string.post_views)
        EarningType.FOLLOWERS -> context.getString(R.string.insights_followers)
        EarningType.LIKECOMMENT -> context.getString(R.string.post_likeComments)
        else -> "NONE"
    })

/**
 * A zero earningsTotal yields Infinity or NaN, not an exception.
 */
fun calculateArc(graphTotal: Float, earningsTotal: Float, value: Float) =
    value * graphTotal / earningsTotal
