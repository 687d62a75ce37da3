package rs.fensaria.app.tatatu.core.ui

import rs.fensaria.app.tatatu.R

/**
 * Gives AnimationHolder four fixed horizontal slides: the right-to-left pair first, then the
 * left-to-right pair.
 */
class NavigationAnimationHolder : AnimationHolder(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right) {
}
