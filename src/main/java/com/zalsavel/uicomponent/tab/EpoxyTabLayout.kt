/*
 * Wraps a Material TabLayout as an Epoxy model view whose properties are applied through setters.
 * setTabTitles rebuilds the tabs and reselects the index last stored by setSelectTabByIndex, so
 * the selection holds whichever order the two props are bound in. The listener setter swaps out
 * the callback it registered before, and the recycle hook removes every listener and tab before
 * the view is reused.
 */
package com.zalsavel.uicomponent.tab

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.google.android.material.tabs.TabLayout
import com.zalsavel.library.resources.extensions.getColor

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EpoxyTabLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Stored so a later setTabTitles can reselect this position; when no tab exists at the index,
     * that reselect step is skipped.
     */
    private var selectedIndex = 0
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Runs on recycle so the next binding starts without earlier tabs and listeners.
     */
    @OnViewRecycled
    fun clear() {
        clearOnTabSelectedListeners()
        removeAllTabs()
    }

    /**
     * 通过颜色标识符设置背景色
     */
    @ModelProp
    fun setBackgroundResColor(@ColorRes color: Int) {
        super.setBackgroundColor(getColor(color))
    }

    /**
     * 设置指示器颜色标识符
     */
    @ModelProp
    fun setIndicatorResColor(@ColorRes color: Int) {
        super.setSelectedTabIndicatorColor(getColor(color))
    }

    /**
     * 设置选中Tab
     */
    @ModelProp
    fun setSelectTabByIndex(index: Int) {
        selectedIndex = index
        super.selectTab(getTabAt(index))
    }

    /**
     * 设置tab选中事件监听
     */
    @CallbackProp
    fun setTabSelectedListener(selectedListener: TabLayout.OnTabSelectedListener?) {
        // Removes the earlier callback first so rebinding does not stack listeners; passing null
        // only unregisters.
        tabSelectedListener?.let { super.removeOnTabSelectedListener(it) }
        tabSelectedListener = selectedListener
        if (selectedListener != null) {
            super.addOnTabSelectedListener(selectedListener)
        }
    }

    /**
     * 标签页文字设置
     */
    @ModelProp
    fun setTabTitles(titles: List<String>) {
        // Replaces the tabs with one per title; an empty list leaves none.
        removeAllTabs()
        titles.forEach { addTab(newTab().setText(it)) }
        getTabAt(selectedIndex)?.let { super.selectTab(it) }
    }
}
