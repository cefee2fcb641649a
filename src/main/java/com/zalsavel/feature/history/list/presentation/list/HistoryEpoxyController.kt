/*
 * Builds the Epoxy model list for a transaction history screen from a state object and two flags:
 * whether a filter is applied and whether any products exist. Each buildModels call takes exactly
 * one branch. It shows a stub when there are no products or nothing to show, month groups of day
 * headers and transaction cards for content, skeleton placeholders while loading, or an error view
 * with a retry button. Callbacks given to the constructor are attached to the models that raise
 * them, and isHeader lets outside code ask whether an adapter position holds a header model.
 */
package com.zalsavel.feature.history.list.presentation.list

import android.widget.ImageView
import androidx.annotation.StringRes
import com.airbnb.epoxy.Typed3EpoxyController
import com.zalsavel.design.kit.components.notification.ProductInfoView
import com.zalsavel.design.kit.components.notification.ProductInfoViewModel_
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.common.presentation.getTransactionsErrorDescriptionRes
import com.zalsavel.feature.history.common.presentation.getTransactionsErrorTitleRes
import com.zalsavel.feature.history.list.presentation.HistoryTransactionsState
import com.zalsavel.feature.history.list.presentation.list.model.HistoryDayUiEntity
import com.zalsavel.legacy.util.text.stylizeWithTags
import com.zalsavel.library.date.asFormattedString
import com.zalsavel.library.date.getRussianMonth
import com.zalsavel.library.date.isThisYear
import com.zalsavel.library.presentation.span.ClickableSpan
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.shared.filter.period.presentation.util.TransactionsDatesUtil
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity
import com.zalsavel.uicomponent.transactions.view.TransactionItemViewModel_
import com.zalsavel.uicomponent.transactions.view.TransactionsHeaderViewModel_
import com.zalsavel.uicomponent.transactions.view.TransactionsStubItemEmptyMonthViewModel_
import com.zalsavel.uicomponent.transactions.view.TransactionsStubItemEmptyViewModel_
import com.zalsavel.uicomponent.transactions.view.transaction

/**
 * The hint callbacks are nullable vars and are invoked with a safe call, so leaving them null
 * makes the hint link do nothing.
 */
internal class HistoryEpoxyController(
        private val onItemClick: (String, String) -> Unit,
        private val onRetryClick: () -> Unit,
        private var onHintLinkClickListener: (() -> Unit)? = null,
        private var onCloseHintClickListener: (() -> Unit)? = null,
) : Typed3EpoxyController<HistoryTransactionsState, Boolean, Boolean>() {
    /**
     * A false isAnyProductsAvailable wins over every lcenState, so the products-empty stub is
     * shown even while loading or on error.
     */
    override fun buildModels(
        state: HistoryTransactionsState,
        isFiltered: Boolean,
        isAnyProductsAvailable: Boolean
    ) {
        if (!isAnyProductsAvailable) {
            buildNone(false, false)
        } else {
            when (state.lcenState) {
                is LcenState.None -> {
                    buildNone(isFiltered, true)
                }
                is LcenState.Content -> {
                    buildContentState(state)
                }
                is LcenState.Loading -> {
                    buildLoadingState(state)
                }
                is LcenState.Error -> {
                    // The error value is cast to Throwable so the shared helpers can pick the
                    // title and description resources from it.
                    buildErrorState(state.lcenState.value as Throwable)
                }
            }
        }
    }

    /**
     * Emits one full-width header image with a divider, then ten item skeletons, each followed by
     * an inset divider. The loop index in the ids (preload_0 to preload_9) keeps every model id
     * unique.
     */
    private fun buildInitialSkeleton() {
        val skeletonModel = SkeletonViewModel_()
        skeletonModel.id("skeleton_preload_header")
        skeletonModel.imageResource(R.drawable.skeleton_card_transactions_header)
        skeletonModel.horizontalPadding(ITEM_MARGIN_HORIZONTAL)
        skeletonModel.verticalPadding(ITEM_MARGIN_VERTICAL)
        skeletonModel.scaleType(ImageView.ScaleType.FIT_START)
        add(skeletonModel)
        buildDivider("skeleton_preload_header", useFullWidth = true)
        repeat(PRELOAD_HISTORY_HEADERS) {
            buildSkeletonItem("preload_$it")
            buildDivider("skeleton_preload_$it")
        }
    }

    /**
     * Appended after already-loaded content. Its ids are fixed, so at most one trailing
     * placeholder exists per build.
     */
    private fun buildNextPageSkeleton() {
        buildDivider("skeleton_next_page_loading")
        buildSkeletonItem("next_page_loading")
    }

    private fun buildSkeletonItem(viewId: String) {
        val skeletonModel = SkeletonViewModel_()
        // The id gains a prefix, so "preload_3" becomes "skeleton_preload_3" and cannot clash with
        // the header skeleton or with dividers.
        skeletonModel.id("skeleton_$viewId")
        skeletonModel.imageResource(R.drawable.skeleton_history_transaction_item)
        skeletonModel.scaleType(ImageView.ScaleType.FIT_XY)
        skeletonModel.padding(
                ViewSpaces(
                        ITEM_MARGIN_HORIZONTAL,
                        22,
                        ITEM_MARGIN_HORIZONTAL,
                        ITEM_MARGIN_BOTTOM
                )
        )
        add(skeletonModel)
    }

    private fun buildErrorState(value: Throwable) {
        val model = ErrorViewModel_()
        model.id("error")
        model.title(getTransactionsErrorTitleRes(value))
        model.description(getTransactionsErrorDescriptionRes(value))
        model.padding(ViewSpaces(CONTAINER_PADDING))
        model.buttonLabel(R.string.transactions_error_try_again_title)
        // The retry button calls the constructor's onRetryClick directly; the controller does not
        // rebuild anything itself.
        model.errorButtonListener(onRetryClick)
        add(model)
    }

    private fun buildContentState(state: HistoryTransactionsState) {
        // The hint is wrapped in HeaderGroupModel_, so isHeader reports its position as a header.
        // Inside apply, the receiver is the model, which is why the listeners are reached through
        // this@HistoryEpoxyController.
        state.transactionHistoryHint?.let { hint ->
            HeaderGroupModel_().apply {
                id("hint_container")
                add(
                    ProductInfoViewModel_().apply {
                        id("hint")
                        title(
                            hint.hintMessage.stylizeWithTags(
                                mapOf("link" to ClickableSpan(false, onClick = { this@HistoryEpoxyController.onHintLinkClickListener?.invoke() }))
                            )
                        )
                        titleMovementMode(ProductInfoView.MovementMode.LINK)
                        mode(ProductInfoView.Mode.INFO)
                        onCloseClickListener(this@HistoryEpoxyController.onCloseHintClickListener)
                    }
                )
            }.also(::add)
        }
        // A month with no grouped transactions still gets a header and an empty-month stub. It is
        // preceded by a group divider unless it is the first month.
        state.months.forEachIndexed { monthIndex, monthUIModel ->
            if (monthUIModel.groupedTransactions.isEmpty()) {
                if (monthIndex != 0) {
                    buildGroupDivider(monthIndex, 0)
                }
                with(monthUIModel.dates.start) {
                    // In the current year the header shows only the month; for earlier years it
                    // adds the year.
                    buildHeader(monthIndex, if (isThisYear()) with(TransactionsDatesUtil) { monthString() } else with(TransactionsDatesUtil) { monthYearString() })
                }
                buildEmptyMonth(monthIndex, monthUIModel.dates.start.getRussianMonth())
            } else {
                buildTransactions(monthIndex, monthUIModel.groupedTransactions)
            }
        }
    }

    /**
     * With no months yet, only the full preload skeleton is shown. Otherwise the loaded months are
     * kept and one skeleton is added below them for the next page.
     */
    private fun buildLoadingState(state: HistoryTransactionsState) {
        if (state.months.isEmpty()) {
            buildInitialSkeleton()
        } else {
            buildContentState(state)
            buildNextPageSkeleton()
        }
    }

    /**
     * Picks one of three stubs: products empty (no subtitle), filtered empty, or plain empty. All
     * share the id "stub", so only one can appear.
     */
    private fun buildNone(isFiltered: Boolean, isAnyProductsAvailable: Boolean) {
        if (!isAnyProductsAvailable) {
            buildStub(
                title = R.string.history_transactions_stub_products_empty_title,
                subtitle = null
            )
        } else {
            if (isFiltered) {
                buildStub(
                    title = R.string.history_transactions_stub_filtered_empty_title,
                    subtitle = R.string.history_transactions_stub_filtered_empty_description
                )
            } else {
                buildStub(
                    title = R.string.history_transactions_stub_empty_title,
                    subtitle = R.string.history_transactions_stub_empty_description
                )
            }
        }
    }

    private fun buildTransactions(
            monthIndex: Int,
            transactions: List<HistoryDayUiEntity>
    ) {
        // A gray group divider precedes every day except the very first day of the first month.
        // For example, month 1 day 0 gets "group_divider_1_0".
        transactions.forEachIndexed { index, entity ->
            val (date, transactions) = entity
            if (monthIndex != 0 || index != 0) buildGroupDivider(monthIndex, index)
            buildHeader(monthIndex, date.toLocalDate().asFormattedString())
            transactions.forEachIndexed { i, d ->
                buildCardTransaction(d)
                // Dividers go only between cards, so a day with 3 cards gets 2 dividers, keyed by
                // card id.
                if (i != transactions.lastIndex) buildDivider(d.id)
            }
        }
    }

    /**
     * Resolves the position through the adapter's current models, so the answer follows the last
     * built list. Both day or month headers and the hint container count as headers.
     */
    fun isHeader(itemPosition: Int): Boolean {
        val model = adapter.getModelAtPosition(itemPosition)
        return model is TransactionsHeaderViewModel_ || model is HeaderGroupModel_
    }

    private fun buildStub(@StringRes title: Int, @StringRes subtitle: Int?) {
        val model = TransactionsStubItemEmptyViewModel_()
        model.id("stub")
        model.title(title.toTextResource())
        // A null subtitle is passed on to toTextResource rather than skipped.
        model.subtitle(subtitle.toTextResource())
        add(model)
    }

    private fun buildEmptyMonth(index: Int, monthName: String) {
        val model = TransactionsStubItemEmptyMonthViewModel_()
        // The id is keyed by month index, so each empty month has its own model.
        model.id("history_transactions_month_$index")
        model.monthName(monthName)
        model.monthDescription(-1)
        add(model)
    }

    private fun buildGroupDivider(firstIndex: Int, secondIndex: Int) {
        // Ids combine month and day indexes. The empty-month branch uses day index 0, and it runs
        // only for months with no days, so its id does not collide with a day divider.
        val viewId = "group_divider_${firstIndex}_${secondIndex}"
        loweredLightGraySpace(
            id = viewId,
            heightDp = GROUP_DIVIDER_HEIGHT_DP
        )
    }

    private fun buildHeader(monthIndex: Int, title: String) {
        val model = TransactionsHeaderViewModel_()
        // Month index and title together form the id, so the same label in two months still gives
        // two distinct models.
        model.id("header_${monthIndex}_$title")
        model.title(title)
        add(model)
    }

    private fun buildCardTransaction(transaction: TransactionUiEntity) {
        val model = TransactionItemViewModel_()
        model.id("card_transaction_${transaction.id}")
        model.transaction(transaction)
        // The listener is keyed on the transaction and reports its id and productId to
        // onItemClick.
        model.clickListener(KeyedClickListener(transaction) {
            onItemClick.invoke(transaction.id, transaction.productId)
        })
        add(model)
    }

    /**
     * Dividers are inset on the left by ITEM_DIVIDER_OFFSET_DP unless useFullWidth is set. Ids are
     * prefixed "divider_" to stay apart from the models they follow.
     */
    private fun buildDivider(viewId: String, useFullWidth: Boolean = false) {
        divider(
            id = "divider_${viewId}",
            margin = ViewSpaces(
                left = if (useFullWidth) 0 else ITEM_DIVIDER_OFFSET_DP
            ),
        )
    }

    /**
     * Sizes passed to ViewSpaces, skeleton paddings and the group divider height, plus the number
     * of preload skeleton items.
     */
    companion object {
        private const val CONTAINER_PADDING = 32

        private const val ITEM_MARGIN_HORIZONTAL = 16
        private const val ITEM_MARGIN_VERTICAL = 18
        private const val ITEM_MARGIN_BOTTOM = 34

        private const val PRELOAD_HISTORY_HEADERS = 10
        private const val GROUP_DIVIDER_HEIGHT_DP = 12

        private const val ITEM_DIVIDER_OFFSET_DP = 64
    }
}
