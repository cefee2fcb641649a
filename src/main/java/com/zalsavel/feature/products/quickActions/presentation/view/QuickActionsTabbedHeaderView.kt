/*
 * Shows the quick-actions tab titles as a horizontally snapping Epoxy list. Each state update
 * builds per-tab notification counts and hands them, with the tabs, the selected tab and
 * state.tabsState, to a TabsTitlesEpoxyController, whose tab clicks are relayed to clickListener.
 */
package com.zalsavel.feature.products.quickActions.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.products.presentation.QuickActionsState
import com.zalsavel.feature.products.presentation.TabType
import com.zalsavel.feature.products.quickActions.presentation.controllers.TabsTitlesEpoxyController

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class QuickActionsTabbedHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    /**
     * The lambda looks up clickListener on each click, so it may be assigned after the controller
     * is built.
     */
    private val controller = TabsTitlesEpoxyController { tabType -> clickListener?.invoke(tabType) }

    @set:CallbackProp
    var clickListener: ((TabType) -> Unit)? = null

    init {
        val sidePadding = dpToPx(16)
        setMinimumHeight(dpToPx(34))
        setPadding(sidePadding, 0, sidePadding, 0)
        setController(controller)
        setItemSpacingDp(8)
        overScrollMode = View.OVER_SCROLL_NEVER
        // Makes scrolling settle on a single item, like a pager.
        PagerSnapHelper().attachToRecyclerView(this)
    }

    @ModelProp
    fun state(state: QuickActionsState) {
        // Only Invoices carries a real count; the other three tabs always get zero.
        val tabsNotifications = mapOf(
            TabType.Autopayments to 0,
            TabType.CurrencyExchange to 0,
            TabType.Invoices to state.newInvoicesCount,
            TabType.Templates to 0
        )
        controller.setData(
            state.tabsState,
            state.selectedTab,
            state.tabs.toList(),
            tabsNotifications
        )
    }


}
