package rs.fensaria.app.tatatu.core.ui

import androidx.annotation.AnimRes

/**
 * The four animations of a fragment transaction: the entering and leaving screen, then the pair
 * played when the transaction is popped from the back stack.
 */
open class AnimationHolder(
    @AnimRes val enterAnim: Int,
    @AnimRes val exitAnim: Int,
    @AnimRes val popEnterAnim: Int,
    @AnimRes val popExitAnim: Int
)
