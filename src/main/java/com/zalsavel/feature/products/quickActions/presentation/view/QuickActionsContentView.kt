/*
 * Shows the content of the selected quick-actions tab as an Epoxy list, with one controller each
 * for templates, invoices, autopayments and currency exchange. setState gives every controller its
 * part of QuickActionsState. It attaches the selected tab's controller only when the tab changes,
 * then restores the saved scroll position. A scroll listener reports the first fully visible item
 * through saveFirstVisibleItemPositionRequested, so the caller can keep it in state and pass it
 * back on the next setState.
 */
package com.zalsavel.feature.products.quickActions.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.products.presentation.QuickActionsState
import com.zalsavel.feature.products.presentation.TabType
import com.zalsavel.feature.products.quickActions.presentation.controllers.AutopaymentsEpoxyController
import com.zalsavel.feature.products.quickActions.presentation.controllers.CurrencyExchangeEpoxyController
import com.zalsavel.feature.products.quickActions.presentation.controllers.InvoicesEpoxyController
import com.zalsavel.feature.products.quickActions.presentation.controllers.TemplatesEpoxyController
import com.zalsavel.feature.products.quickActions.presentation.model.toAutopaymentsAppbarData
import com.zalsavel.feature.products.quickActions.presentation.model.toExchangeOrdersAppbarData
import com.zalsavel.feature.products.quickActions.presentation.model.toInvoicesAppbarData
import com.zalsavel.feature.products.quickActions.presentation.model.toTemplatesAppbarData
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe

/**
 * Epoxy generates a model for this view; its width matches the parent and its height wraps the
 * content.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class QuickActionsContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    /**
     * Each lambda reads its callback property when it fires, not when the controller is built, so
     * callbacks set or replaced later still reach the caller; a null callback drops the event.
     */
    private val templatesController = TemplatesEpoxyController(
        templatePaymentRequested = { templateId ->
            templatePaymentRequested?.invoke(templateId)
        },
        createTemplateRequested = {
            createTemplateRequested?.invoke()
        },
        allTemplatesRequested = {
            allTemplatesRequested?.invoke()
        },
        refreshTemplatesRequested = {
            refreshTemplatesRequested?.invoke()
        }
    )

    private val invoicesController = InvoicesEpoxyController(
        invoicePaymentRequested = { invoiceId ->
            invoicePaymentRequested?.invoke(invoiceId)
        },
        allInvoicesRequested = {
            allInvoicesRequested?.invoke()
        },
        refreshInvoicesRequested = {
            refreshInvoicesRequested?.invoke()
        }
    )

    private val autopaymentsController = AutopaymentsEpoxyController(
        editAutopaymentRequested = { autopaymentId ->
            editAutopaymentRequested?.invoke(autopaymentId)
        },
        allAutopaymentsRequested = {
            allAutopaymentsRequested?.invoke()
        },
        createAutopaymentRequested = {
            createAutopaymentRequested?.invoke()
        },
        refreshAutopaymentsRequested = {
            refreshAutopaymentsRequested?.invoke()
        }
    )

    private val exchangeController = CurrencyExchangeEpoxyController(
        editExchangeRequested = { exchangeId ->
            editExchangeRequested?.invoke(exchangeId)
        },
        allExchangesRequested = {
            allExchangesRequested?.invoke()
        },
        refreshExchangesRequested = {
            refreshExchangesRequested?.invoke()
        }
    )

    /**
     * Tab last applied by setState; it starts null, so the first state with a non-null tab counts
     * as a change.
     */
    private var currentTab: TabType? = null

    @set:CallbackProp
    var templatePaymentRequested: ((String) -> Unit)? = null

    @set:CallbackProp
    var createTemplateRequested: (() -> Unit)? = null

    @set:CallbackProp
    var allTemplatesRequested: (() -> Unit)? = null

    @set:CallbackProp
    var refreshTemplatesRequested: (() -> Unit)? = null

    @set:CallbackProp
    var invoicePaymentRequested: ((String) -> Unit)? = null

    @set:CallbackProp
    var allInvoicesRequested: (() -> Unit)? = null

    @set:CallbackProp
    var refreshInvoicesRequested: (() -> Unit)? = null

    @set:CallbackProp
    var editAutopaymentRequested: ((String) -> Unit)? = null

    @set:CallbackProp
    var allAutopaymentsRequested: (() -> Unit)? = null

    @set:CallbackProp
    var createAutopaymentRequested: (() -> Unit)? = null

    @set:CallbackProp
    var editExchangeRequested: ((String) -> Unit)? = null

    @set:CallbackProp
    var allExchangesRequested: (() -> Unit)? = null

    @set:CallbackProp
    var refreshExchangesRequested: (() -> Unit)? = null

    @set:CallbackProp
    var refreshAutopaymentsRequested: (() -> Unit)? = null

    /**
     * Receives the first completely visible item position, which LinearLayoutManager reports as -1
     * (RecyclerView.NO_POSITION) when no item is fully visible.
     */
    @set:CallbackProp
    var saveFirstVisibleItemPositionRequested: ((Int) -> Unit)? = null

    /**
     * Fires on every scroll step and every scroll state change, so the reported position follows
     * the list and is final once scrolling settles.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            saveFirstVisibleItemPosition()
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            saveFirstVisibleItemPosition()
        }

        private fun saveFirstVisibleItemPosition() {
            // The cast needs a LinearLayoutManager; any other layout manager on this view makes it
            // throw ClassCastException, as does the same cast in setState.
            val layoutManager = layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            saveFirstVisibleItemPositionRequested?.invoke(firstVisibleItemPosition)
        }
    }

    /**
     * Sets 16dp padding on all sides and 8dp between items; the listener is added once here and
     * stays for the view's life.
     */
    init {
        val padding = dpToPx(16)
        setPadding(padding, padding, padding, padding)
        setItemSpacingDp(8)
        setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER)
        addOnScrollListener(scrollListener)
    }

    @ModelProp
    fun setState(state: QuickActionsState) {
        // All four controllers get fresh data on every call, not just the visible one, so a later
        // tab switch shows current data without waiting for another update.
        templatesController.setData(state.templatesState, state.templates.toTemplatesAppbarData())
        invoicesController.setData(state.invoicesState, state.invoices.toInvoicesAppbarData())
        autopaymentsController.setData(
            state.autopaymentsState,
            state.autopayments.toAutopaymentsAppbarData()
        )
        exchangeController.setData(
            state.exchangeState,
            state.exchanges.toExchangeOrdersAppbarData(context)
        )

        // The controller is swapped only when the tab changes, so ordinary state updates rebuild
        // models in the attached controller instead of replacing the adapter.
        if (currentTab != state.selectedTab) {
            when (state.selectedTab) {
                TabType.CurrencyExchange -> setController(exchangeController)
                TabType.Templates -> setController(templatesController)
                TabType.Invoices -> setController(invoicesController)
                TabType.Autopayments -> setController(autopaymentsController)
                else -> Unit
            }

            // Recorded even when the tab matched none of the four branches, so such a tab keeps
            // the previous controller until the tab changes again.
            currentTab = state.selectedTab
        }

        val layoutManager = layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // Scrolls only when the list differs from the saved position: with 3 saved and item 0
        // first visible, it scrolls to 3. When the listener's own report comes back as state, the
        // values match and nothing moves, which stops a loop.
        if (firstVisibleItemPosition != state.firstVisibleTabsContentItem) {
            scrollToPositionSafe(state.firstVisibleTabsContentItem)
        }
    }
}
