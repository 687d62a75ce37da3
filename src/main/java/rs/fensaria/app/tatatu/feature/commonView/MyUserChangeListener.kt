/*
 * A callback that receives a User through observeOnMyUserAction.
 */
package rs.fensaria.app.tatatu.feature.commonView

import rs.fensaria.app.tatatu.model.User

interface MyUserChangeListener {
        fun observeOnMyUserAction(user: User)
}
