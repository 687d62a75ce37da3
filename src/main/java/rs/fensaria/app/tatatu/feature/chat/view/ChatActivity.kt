/*
 * Starts the chat and hosts its screens in one container. The companion's openers either put a
 * room into the intent or leave it out, and manageIntent reads it back before choosing the layout
 * and the first fragment. Without a room, the room list comes first; with one, that room's
 * messages come first. Later screens are stacked over the first one through addFragment.
 */
package rs.fensaria.app.tatatu.feature.chat.view

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseActivity
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.databinding.ActivityChatBinding
import rs.fensaria.app.tatatu.databinding.ActivityChatRoomBinding
import rs.fensaria.app.tatatu.feature.chat.chatRoomList.ChatRoomsFragment
import rs.fensaria.app.tatatu.model.chat.Room

/**
 * The chat: opened on the list of the user's rooms ([openChatRoomsFragment]) or on one
 * conversation ([openChatMessageFragment]); the screens they lead to come on top ([addFragment]).
 */
class ChatActivity : BaseActivity() {

    companion object {
        const val EXTRA_ROOM = "extra_room"

        fun openChatRoomsFragment(context: Context) {
            context.startActivity(Intent(context, ChatActivity::class.java))
        }

        fun openChatMessageFragment(context: Context, room: Room) {
            context.startActivity(Intent(context, ChatActivity::class.java).putExtra(EXTRA_ROOM, room))
        }
    }

    private var room: Room? = null

    override fun manageIntent() {
        // A missing extra, or one that is not a Room, leaves room null, and that means the room
        // list.
        room = intent?.getSerializableExtra(EXTRA_ROOM) as? Room
        configureLayout()
        bindLayout()
    }

    override fun configureLayout() {
        if (room == null) DataBindingUtil.setContentView<ActivityChatBinding>(this, R.layout.activity_chat)
        else DataBindingUtil.setContentView<ActivityChatRoomBinding>(this, R.layout.activity_chat_room)
    }

    override fun bindLayout() {
        // When the activity is recreated, the fragment manager restores the fragment that was
        // shown, so adding the first one again would stack a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.container) != null) return
        val first: BaseFragment = room?.let { ChatMessagesFragment.newInstance(it) } ?: ChatRoomsFragment()
        // The first screen goes in with no back stack entry and no animation, unlike the screens
        // added through addFragment.
        addReplaceFragment(R.id.container, first, addToBackStack = false, withAnimation = false)
    }

    /** Shows [fragment] over the current screen; back returns to it. */
    fun addFragment(fragment: BaseFragment) {
        addReplaceFragment(R.id.container, fragment, addToBackStack = true, withAnimation = true)
    }
}
