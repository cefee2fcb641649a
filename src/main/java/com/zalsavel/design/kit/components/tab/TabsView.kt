/*
 * A TabLayout that rebuilds its tabs from a list of titles and reports tab selection by position
 * through an optional callback. setTitles replaces every tab and then reselects the previously
 * selected title if it is still in the list. The internal listener records the selected title and
 * forwards the position. setSelectedPosition does nothing when no tab exists at that index.
 */
package com.zalsavel.design.kit.components.tab

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.tabs.TabLayout
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
@SoftDeprecated("Необходимо реализовать индикаторы-точки предусмотренные дизайн системой")
class TabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tabStyle,
) : TabLayout(context, attrs, defStyleAttr), DesignKitComponent {

    internal lateinit var titles: List<String>
    internal var selectedTitle: String? = null

    @set:CallbackProp
    var tabSelectedListener: ((position: Int) -> Unit)? = null

    private val onTabSelectedListener by lazy(LazyThreadSafetyMode.NONE) {
        object : OnTabSelectedListener {
            override fun onTabUnselected(tab: Tab) {}
            override fun onTabReselected(tab: Tab) {}
            override fun onTabSelected(tab: Tab) {
                // A tab at position -1 has no matching title, so it is ignored rather than used as
                // an index.
                if (tab.position == -1) return
                selectedTitle = titles[tab.position]
                tabSelectedListener?.invoke(tab.position)
            }
        }
    }

    init {
        addOnTabSelectedListener(onTabSelectedListener)
    }

    @ModelProp
    fun setSelectedPosition(selectedPosition: Int) {
        getTabAt(selectedPosition)?.select()
    }

    @ModelProp
    fun setTitles(titles: List<String>) {
        // Captured before the tabs are rebuilt. For example, if B was selected and the new titles
        // are [C, B], position 1 is selected again.
        val previousTitle = selectedTitle
        // This is assigned before tabs are added so the listener indexes the new list if adding a
        // tab selects it.
        this.titles = titles
        removeAllTabs()
        titles.forEach { title ->
            addTab(newTab().setText(title))
        }
        titles.indexOf(previousTitle).takeIf { it != -1 }?.let { setSelectedPosition(it) }
    }
}
