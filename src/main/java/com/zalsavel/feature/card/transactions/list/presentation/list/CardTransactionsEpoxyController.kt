/*
 * Turns a CardTransactionsState into Epoxy list models by switching on its LCEN state: a stub when
 * nothing is loaded, the month-by-month list for content, skeletons while loading and an error
 * view with retry. Months without transactions show a header and an empty-month stub. Other months
 * show a dated header for each day, followed by that day's transactions separated by dividers. A
 * grey spacer goes before every block except the very first, and ids are built from month, day and
 * transaction ids so Epoxy can diff rebuilds. Item clicks and retries go to the two constructor
 * callbacks.
 */
package com.zalsavel.feature.card.transactions.list.presentation.list

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.transactions.list.presentation.CardTransactionsState
import com.zalsavel.feature.card.transactions.list.presentation.list.model.CardTransactionsDayUiEntity
import com.zalsavel.feature.card.transactions.presentation.getErrorDescriptionRes
import com.zalsavel.feature.card.transactions.presentation.getErrorTitleRes
import com.zalsavel.library.date.asFormattedString
import com.zalsavel.library.date.getRussianMonth
import com.zalsavel.library.date.isThisYear
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.shared.filter.period.presentation.util.TransactionsDatesUtil
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity
import com.zalsavel.uicomponent.transactions.view.TransactionItemViewModel_
import com.zalsavel.uicomponent.transactions.view.TransactionsHeaderViewModel_
import com.zalsavel.uicomponent.transactions.view.TransactionsStubItemEmptyMonthViewModel_
import com.zalsavel.uicomponent.transactions.view.TransactionsStubItemEmptyViewModel_
import com.zalsavel.uicomponent.transactions.view.transaction

internal class CardTransactionsEpoxyController(
    private val onItemClick: (TransactionUiEntity) -> Unit,
    private val onRetryClick: () -> Unit
) : TypedEpoxyController<CardTransactionsState>() {

    /**
     * Walks months in state order. An empty month is drawn inline here, while a month with data
     * delegates to buildTransactions.
     */
    private fun buildContentState(state: CardTransactionsState) {
        state.months.forEachIndexed { monthIndex, month ->
            if (month.groupedTransactions.isEmpty()) {
                // The first block in the list gets no spacer above it. For example, month 2 gets
                // the id group_divider_2_0, which cannot clash because a month takes only one of
                // the two branches.
                if (monthIndex != 0) {
                    buildGroupDivider(monthIndex, 0)
                }
                // Shows only the month name for the current year and month plus year otherwise,
                // both formatted by TransactionsDatesUtil.
                val headerTitle = TransactionsDatesUtil.run {
                    if (month.dates.start.isThisYear())
                        month.dates.start.monthString()
                    else
                        month.dates.start.monthYearString()
                }
                buildHeader(monthIndex, headerTitle)
                buildEmptyMonth(
                    monthIndex = monthIndex,
                    monthTitle = month.dates.start.getRussianMonth()
                )
            } else {
                buildTransactions(monthIndex, month.groupedTransactions)
            }
        }
    }

    /**
     * Use [useFullWidth] to display the divider without a left inset
     */
    private fun buildDivider(viewId: String, useFullWidth: Boolean = false) {
        // The default inset of 64 lines the divider up past the item's leading content; full width
        // starts at 0.
        val left = if (useFullWidth) 0 else 64
        divider(id = "divider_$viewId", margin = ViewSpaces(left = left))
    }

    /**
     * The id uses only the month index, which is unique because each month emits at most one empty
     * stub.
     */
    private fun buildEmptyMonth(monthIndex: Int, monthTitle: String) {
        add(TransactionsStubItemEmptyMonthViewModel_().apply {
            id("card_transactions_month_$monthIndex")
            monthName(monthTitle)
            monthDescription(com.zalsavel.feature.card.transactions.R.string.transactions_stub_item_empty_month_subtitle)
        })
    }

    /**
     * Title and description resources are picked from the throwable's type by shared helpers. The
     * button invokes onRetryClick.
     */
    private fun buildErrorState(throwable: Throwable) {
        add(ErrorViewModel_().apply {
            id("error")
            title(getErrorTitleRes(throwable))
            description(getErrorDescriptionRes(throwable))
            padding(ViewSpaces(32))
            buttonLabel(com.zalsavel.feature.card.transactions.R.string.transactions_error_try_again_title)
            errorButtonListener(onRetryClick)
        })
    }

    private fun buildGroupDivider(monthIndex: Int, dayIndex: Int) {
        // Spacer of height 12 whose id encodes its month and day position.
        loweredLightGraySpace("group_divider_" + monthIndex + "_" + dayIndex, 12)
    }

    private fun buildHeader(monthIndex: Int, title: String) {
        add(TransactionsHeaderViewModel_().apply {
            // The title is part of the id so that several day headers inside one month get
            // distinct ids.
            id("header_" + monthIndex + "_" + title)
            title(title)
        })
    }

    /**
     * First-load placeholder: one header skeleton with a full-width divider, then 10 item
     * skeletons each followed by an inset divider.
     */
    private fun buildInitialSkeleton() {
        add(SkeletonViewModel_().apply {
            id("skeleton_preload_header")
            imageResource(com.zalsavel.feature.card.transactions.R.drawable.skeleton_card_transactions_header)
            horizontalPadding(16)
            verticalPadding(18)
            scaleType(ImageView.ScaleType.FIT_START)
        })
        buildDivider("skeleton_preload_header", true)

        repeat(10) { index ->
            buildSkeletonItem("preload_$index")
            buildDivider("skeleton_preload_$index")
        }
    }

    /**
     * With no months yet, the full skeleton stands in for the list. Otherwise the loaded months
     * stay visible and one skeleton row is appended to show the next page loading.
     */
    private fun buildLoadingState(state: CardTransactionsState) {
        if (state.months.isEmpty()) {
            buildInitialSkeleton()
        } else {
            buildContentState(state)
            buildNextPageSkeleton()
        }
    }

    private fun buildNextPageSkeleton() {
        buildDivider("skeleton_next_page_loading")
        buildSkeletonItem("next_page_loading")
    }

    private fun buildSkeletonItem(viewId: String) {
        add(SkeletonViewModel_().apply {
            id("skeleton_$viewId")
            imageResource(com.zalsavel.feature.card.transactions.R.drawable.skeleton_card_transaction_item)
            scaleType(ImageView.ScaleType.FIT_XY)
            padding(ViewSpaces(16, 22, 16, 34))
        })
    }

    private fun buildStub(isFiltered: Boolean) {
        add(TransactionsStubItemEmptyViewModel_().apply {
            id("stub")
            if (isFiltered) {
                title(com.zalsavel.feature.card.transactions.R.string.transactions_stub_item_empty_title_filtered.toTextResource())
                subtitle(com.zalsavel.feature.card.transactions.R.string.card_transactions_stub_filtered_empty_description.toTextResource())
            } else {
                title(com.zalsavel.feature.card.transactions.R.string.transactions_stub_item_empty_title.toTextResource())
                subtitle(com.zalsavel.feature.card.transactions.R.string.transactions_stub_item_empty_description.toTextResource())
            }
        })
    }

    /**
     * Ids are keyed by transaction id, so the same transaction keeps its model across rebuilds.
     * KeyedClickListener is given the transaction as its key.
     */
    private fun buildTransaction(transaction: TransactionUiEntity) {
        add(TransactionItemViewModel_().apply {
            id("card_transaction_" + transaction.id)
            transaction(transaction)
            clickListener(KeyedClickListener(transaction) { onItemClick(transaction) })
        })
    }

    private fun buildTransactions(
        monthIndex: Int,
        transactions: List<CardTransactionsDayUiEntity>
    ) {
        // Each day entry is destructured into its date and its transactions. Month 0, day 0 skips
        // the spacer, while month 0, day 1 gets group_divider_0_1.
        transactions.forEachIndexed { dayIndex, (date, transactionList) ->
            if (monthIndex != 0 || dayIndex != 0) {
                buildGroupDivider(monthIndex, dayIndex)
            }

            // The day header is formatted from the date's local date only, so the time of day is
            // dropped.
            buildHeader(
                monthIndex,
                date.toLocalDate().asFormattedString()
            )

            // Dividers go between transactions, never above the first one of a day, so a day with
            // 3 items gets 2 dividers.
            transactionList.forEachIndexed { index, transaction ->
                if (index != 0) {
                    buildDivider(transaction.id)
                }

                buildTransaction(transaction)
            }
        }
    }

    override fun buildModels(state: CardTransactionsState) {
        // Filters being enabled switches the stub's texts to the filtered-empty wording.
        when (state.lcenState) {
            is LcenState.None -> buildStub(state.filtersState.isEnabled)
            is LcenState.Content -> buildContentState(state)
            is LcenState.Loading -> buildLoadingState(state)
            is LcenState.Error -> buildErrorState(state.lcenState.value as Throwable)
        }
    }

    /**
     * Reads the adapter's current model snapshot. A position outside the list yields null and
     * therefore false.
     */
    fun isHeader(itemPosition: Int): Boolean = adapter.copyOfModels.getOrNull(itemPosition) is TransactionsHeaderViewModel_
}
