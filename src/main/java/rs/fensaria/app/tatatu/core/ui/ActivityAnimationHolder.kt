package rs.fensaria.app.tatatu.core.ui

import androidx.annotation.AnimRes

/**
 * The pair of animations passed to overridePendingTransition when an activity is opened.
 */
class ActivityAnimationHolder(@AnimRes val enterAnim: Int, @AnimRes val exitAnim: Int)
