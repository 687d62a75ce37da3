/*
 * Builds a TabLayout whose tabs come from parallel icon and label arrays, each tab holding an
 * inflated view with an image and a text. setTabItemCount later rewrites one tab's text to add a
 * count. enableDisableTabs toggles the enabled, activated and selected flags on the tab views
 * inside the layout's internal strip. Both calls index by tab position, so positions must keep the
 * order of the icons and labels arrays.
 */
package rs.fensaria.app.tatatu.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.LogUtils

class ProfileTabView : TabLayout {

    companion object {
        val logTag: String = ProfileTabView::class.java.simpleName
        const val MOMENTS_ON = false
        const val TAGS_ON = true
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The body runs after the property initializers, so icons and labels are already filled when
     * init reads them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Index i here and in labels together form tab i. The loop walks icons, so labels must be at
     * least as long.
     */
    private val icons = intArrayOf(
            R.drawable.post_tab_selector,
            R.drawable.tag_tab_selector
    )

    private val labels = intArrayOf(
            R.string.profile_posts,
            R.string.profile_tags
    )

    private fun init() {
        // Adding Tabs and set text and icon with custom view
        for (i in icons.indices) {
            val customTabViewView = LayoutInflater.from(this@ProfileTabView.context)
                    .inflate(R.layout.profile_tab_item, null)

            customTabViewView.findViewById<ImageView>(R.id.profileTabItemImageview)
                    .setImageDrawable(this@ProfileTabView.context.resources.getDrawable(icons[i], this@ProfileTabView.context.theme))

            customTabViewView.findViewById<TextView>(R.id.profileTabItemTextview)
                    .text = this@ProfileTabView.context.resources.getText(labels[i])

            LogUtils.d(logTag, "TESTPRIVATECHANGE - init() TABS custom view: ${customTabViewView} with duplicateState: ${customTabViewView.isDuplicateParentStateEnabled}")

            val newTab = this@ProfileTabView.newTab()
                    .setCustomView(customTabViewView)

            // Adding at position i keeps tab order equal to array order, which setTabItemCount
            // relies on when it reads labels[tabPosition].
            addTab(newTab, i)
        }
    }

    /**
     * The label is rebuilt from the string resource each time, so counts never pile up. For
     * example, tabPosition 1 with itemCount 5 shows the tags label followed by " 5", and
     * wantsNumber false restores the bare label. A position with no tab does nothing.
     */
    fun setTabItemCount(tabPosition: Int, itemCount: Int, wantsNumber: Boolean = true) {
        getTabAt(tabPosition)?.customView?.let { customView ->
            customView.findViewById<TextView>(R.id.profileTabItemTextview).also { textview ->
                textview.text = this@ProfileTabView.context.resources.getString(labels[tabPosition]).let {
                    if (wantsNumber) "$it $itemCount" else it
                }
            }
        }
    }

    fun enableDisableTabs(state: TabState, index: Int? = null) {
        LogUtils.d(logTag, "TESTPRIVATECHANGE - Setting up TABS state: $state")

        // Deferred with post so the change runs later from the view's message queue rather than
        // inside the caller's current pass.
        this@ProfileTabView.post {
            // A TabLayout's first child is its tab strip, a LinearLayout holding one TabView per
            // tab. If the cast fails, nothing changes.
            val linearLayout = this@ProfileTabView.getChildAt(0) as? LinearLayout

            linearLayout?.let {
                // If index points at no TabView, the code falls through and updates every tab
                // instead.
                index?.also { specificIndex ->
                    val tab = linearLayout.getChildAt(specificIndex) as? TabView

                    tab?.apply {
                        isEnabled = state == TabState.ON

                        if (state == TabState.ON) {
                            // With no selection (-1), tab 0 counts as selected. For example, with
                            // nothing selected, turning index 0 ON leaves it enabled, activated
                            // and selected.
                            val currentIndex = if (getSelectedTabPosition() >= 0) getSelectedTabPosition() else 0

                            isActivated = currentIndex == specificIndex
                            isSelected = currentIndex == specificIndex
                        } else if (state == TabState.OFF) {
                            isActivated = false
                            isSelected = false
                        }

                        return@post // we exit here because we don't need to do the next part
                    }
                }

                // This lambda's index shadows the parameter and holds each child's own position.
                linearLayout.children.forEachIndexed { index, child ->
                    (child as? TabView)?.also { tab ->
                        tab.isEnabled = state == TabState.ON

                        if (state == TabState.ON) {
                            val currentIndex = if (getSelectedTabPosition() >= 0) getSelectedTabPosition() else 0

                            tab.isActivated = currentIndex == index
                            tab.isSelected = currentIndex == index
                        } else if (state == TabState.OFF) {
                            tab.isActivated = false
                            tab.isSelected = false
                        }
                    }
                }
            }
        }
    }

    enum class TabState {
        ON, OFF
    }
}
