/*
 * Builds a bottom navigation bar from an Android Menu. setMenuItems empties the row and inflates
 * one equally weighted child per item, using a profile layout for the account item and an
 * icon-and-title layout for the rest. Each child is stored in items under its item id so that
 * setSelectedItem can toggle selection. Each click passes its MenuItem to the registered listener.
 */
package rs.fensaria.app.tatatu.feature.commonView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import rs.fensaria.app.tatatu.R

class BottomNavigationLayout @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): LinearLayout (context, attrs, defStyle) {

    /**
     * This is lateinit and only assigned by setMenuItems, so reading it before that call throws.
     */
    lateinit var menu: Menu
    var selectedItemId = -1
    /**
     * Maps each menu item id to its inflated child view. If an id repeats, only the last view for
     * it is kept.
     */
    var items = hashMapOf<Int, View>()

    private var onSelected: OnNavigationItemSelectedListener? = null

    /**
     * This is assigned only when the menu contains bottomnav_account, so it stays uninitialized
     * for any menu without that item.
     */
    lateinit var profileImageView: ImageView
        private set

    fun setMenuItems (menuItems: Menu) {

        // Removes the earlier children so a second call rebuilds the row instead of appending to
        // it.
        this.removeAllViewsInLayout()
        menu = menuItems

        for (i in 0 until menu.size()) {

            val menuItem = menu.getItem(i)
            addMenuItem(menuItem)
        }
    }

    private fun addMenuItem (menuItem: MenuItem) {

        val layoutId = when (menuItem.itemId) {
            R.id.bottomnav_account -> R.layout.layout_item_me
            else -> R.layout.bottom_nav_item
        }

        // Passing this as parent with attachToRoot false gives the view LinearLayout.LayoutParams
        // without attaching it, and the weight casts later rely on that.
        val itemLayout = LayoutInflater.from(context)
            .inflate(layoutId, this as ViewGroup, false)

        // The profile helper sets the title and adds the view itself, while other items are added
        // first and then filled.
        when (menuItem.itemId) {
            R.id.bottomnav_account -> addProfileItemView(itemLayout, menuItem)
            else -> {
                addItemView(itemLayout)
                setItemData(itemLayout, menuItem)
            }
        }

        setClickListener(itemLayout, menuItem)
    }

    private fun addProfileItemView (itemLayout: View, menuItem: MenuItem) {

        val bottomNavProfileImage: ImageView = itemLayout.findViewById(R.id.ivNavProfileImage)
        (itemLayout.layoutParams as LinearLayout.LayoutParams).weight = 1f
        // A scale of 1.2 draws the avatar 20% larger than its laid-out size.
        bottomNavProfileImage.scaleX = 1.2f
        bottomNavProfileImage.scaleY = 1.2f
        profileImageView = bottomNavProfileImage
        itemLayout.findViewById<TextView>(R.id.tvBottomNavTextMe).text = menuItem.title
        items[menuItem.itemId] = itemLayout
        addView(itemLayout)
    }

    private fun setItemData (itemLayout: View, menuItem: MenuItem) {

        itemLayout.findViewById<ImageView>(R.id.ivBottomNavIcon).setImageDrawable(menuItem.icon)
        itemLayout.findViewById<TextView>(R.id.tvBottomNavText).text = menuItem.title
        items[menuItem.itemId] = itemLayout
    }

    private fun addItemView (itemView: View) {

        (itemView.layoutParams as LinearLayout.LayoutParams).weight = 1f
        addView(itemView)
    }

    private fun setClickListener (itemView: View, menuItem: MenuItem) {

        // The Boolean result is ignored, and a click before any listener is set does nothing.
        itemView.setOnClickListener { onSelected?.onNavigationItemSelected(menuItem) }
    }

    fun setOnNavigationItemSelectedListener (onSelectedListener: OnNavigationItemSelectedListener?) {

        onSelected = onSelectedListener
    }

    fun setSelectedItem (menuItemId: Int) {

        // Clearing every view first keeps at most one view selected, and an id missing from items
        // leaves none selected.
        items.forEach { it.value.isSelected = false } // reset selected states
        items[menuItemId]?.isSelected = true
    }

    interface OnNavigationItemSelectedListener {

        fun onNavigationItemSelected(item: MenuItem): Boolean
    }
}
