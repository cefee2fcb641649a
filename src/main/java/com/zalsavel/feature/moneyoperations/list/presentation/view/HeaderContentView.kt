/*
 * Shows the selected tab's items as a horizontal, padded Epoxy list under the app bar tabs. All
 * three Epoxy controllers are built once, and each forwards its events to the matching nullable
 * callback property. setState pushes fresh data into all three controllers on every bind, but
 * attaches a different controller only on the first bind or when the selected tab changes. The
 * scroll listener reports the first completely visible position through
 * saveFirstVisibleItemPositionRequested. setState reads that position back from the state and
 * scrolls to it, so the scroll offset survives rebinds.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.list.presentation.MoneyOperationsViewState
import com.zalsavel.feature.moneyoperations.list.presentation.controllers.AutopaymentsEpoxyController
import com.zalsavel.feature.moneyoperations.list.presentation.controllers.InvoicesEpoxyController
import com.zalsavel.feature.moneyoperations.list.presentation.controllers.TemplatesEpoxyController
import com.zalsavel.feature.moneyoperations.list.presentation.model.toAutopaymentsAppbarData
import com.zalsavel.feature.moneyoperations.list.presentation.model.toInvoicesAppbarData
import com.zalsavel.feature.moneyoperations.list.presentation.model.toTemplatesAppbarData
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView

/**
 * Рецикл вьюшка, используется в качестве контента для аппбара
 * Контрорллеры устанавливаются в зависимости от выбранной вкладки
 */
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
internal class HeaderContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ThemedEpoxyRecyclerView(context, attrs, defStyleAttr) {

    // region CallbackProps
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
    var refreshAutopaymentsRequested: (() -> Unit)? = null

    /**
     * The reported value can be RecyclerView.NO_POSITION (-1) when no item is completely visible,
     * for example while the list is empty.
     */
    @set:CallbackProp
    var saveFirstVisibleItemPositionRequested: ((Int) -> Unit)? = null
    // endregion

    // region Controllers
    private val templatesController = TemplatesEpoxyController(
        templatePaymentRequested = { templateId -> templatePaymentRequested?.invoke(templateId) },
        createTemplateRequested = { createTemplateRequested?.invoke() },
        allTemplatesRequested = { allTemplatesRequested?.invoke() },
        refreshTemplatesRequested = { refreshTemplatesRequested?.invoke() }
    )
    /**
     * Each lambda reads its callback property when the event fires, not when the controller is
     * built. Callbacks that Epoxy replaces later therefore take effect without rebuilding the
     * controllers.
     */
    private val invoicesController = InvoicesEpoxyController(
        invoicePaymentRequested = { invoiceId -> invoicePaymentRequested?.invoke(invoiceId) },
        allInvoicesRequested = { allInvoicesRequested?.invoke() },
        refreshInvoicesRequested = { refreshInvoicesRequested?.invoke() }
    )
    private val autopaymentsController = AutopaymentsEpoxyController(
        editAutopaymentRequested = { autopaymentId -> editAutopaymentRequested?.invoke(autopaymentId) },
        allAutopaymentsRequested = { allAutopaymentsRequested?.invoke() },
        createAutopaymentRequested = { createAutopaymentRequested?.invoke() },
        refreshAutopaymentsRequested = { refreshAutopaymentsRequested?.invoke() }
    )
    //endregion

    private var lastSelectedTab: Int? = null

    /**
     * Both overrides report the position, so it is sent on every scroll delta and every state
     * change, many times during a fling.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int,
        ) {
            super.onScrollStateChanged(recyclerView, newState)
            notifyFirstVisibleItem()
        }

        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int,
        ) {
            super.onScrolled(recyclerView, dx, dy)
            notifyFirstVisibleItem()
        }

        private fun notifyFirstVisibleItem() {
            val firstVisibleItem =
                (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            saveFirstVisibleItemPositionRequested?.invoke(firstVisibleItem)
        }
    }

    init {
        // Keeps the strip at least 92dp tall even when the current controller renders no items.
        minimumHeight = dpToPx(92)
        val padding = dpToPx(16)
        setPadding(padding, padding, padding, padding)
        setItemSpacingDp(8)
        overScrollMode = View.OVER_SCROLL_NEVER
        setBackgroundColor(requireColorFromAttr(R.attr.color_bg_inverted))
        // Lets items scroll into the 16dp padding instead of being clipped at its edge.
        clipToPadding = false
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        addOnScrollListener(scrollListener)

    }

    @ModelProp
    fun setState(state: MoneyOperationsViewState) {
        templatesController.setData(
            state.templatesState,
            state.templates.toTemplatesAppbarData()
        )
        invoicesController.setData(
            state.invoicesState,
            state.invoices.toInvoicesAppbarData()
        )
        autopaymentsController.setData(
            state.autopaymentsState,
            state.autopayments.toAutopaymentsAppbarData()
        )
        // With the tab sequence 1, 1, 2, the first bind attaches invoicesController, the second
        // keeps it, and the third swaps in autopaymentsController.
        if (lastSelectedTab == null || lastSelectedTab != state.selectedTab) {
            // При первом показе вью или смене вкладки меняем контроллер
            val controller = when (state.selectedTab) {
                // Only 0 and 1 are mapped explicitly; every other value, including -1 or 5,
                // selects autopaymentsController.
                0 -> templatesController
                1 -> invoicesController
                else -> autopaymentsController
            }
            setController(controller)
            lastSelectedTab = state.selectedTab
        }
        // Scrolling only on a mismatch stops a loop. The scroll listener writes the position into
        // the state, and the next bind would otherwise scroll to the same spot again. For example,
        // a saved 3 with 3 already visible causes no scroll, while -1 on the first layout causes a
        // scroll to 3.
        if ((layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() != state.firstVisibleTabsContentItem) {
            scrollToPositionSafe(state.firstVisibleTabsContentItem)
        }
    }

}
