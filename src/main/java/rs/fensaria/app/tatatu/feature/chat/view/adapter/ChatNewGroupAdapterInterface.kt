/*
 * Supplies the adapter's user list and receives its row-removal requests.
 */
package rs.fensaria.app.tatatu.feature.chat.view.adapter

import java.util.ArrayList

import rs.fensaria.app.tatatu.model.User

interface ChatNewGroupAdapterInterface {
    fun data(): ArrayList<User>?
    fun removeUser(user: User, position: Int)
}
