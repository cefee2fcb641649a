/*
 * Turns a CreditTransactionsState into an Epoxy model list, choosing the layout from its
 * lcenState: content, loading, error or an empty stub. Content walks the months in order. A month
 * with no grouped transactions gets a header and an empty-month stub. Otherwise each day gets a
 * header followed by its transactions, with indented dividers between them. Loading either shows a
 * full skeleton or keeps the built content and appends one skeleton row. Model ids are composed
 * from month and day indices so they stay distinct within one build, and clicks and retry go to
 * the constructor callbacks.
 */
package com.zalsavel.feature.credit.transactions.presentation.list

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.transactions.presentation.CreditFiltersState
import com.zalsavel.feature.credit.transactions.presentation.CreditTransactionsState
import com.zalsavel.feature.credit.transactions.presentation.list.model.TransactionsDayUiEntity
import com.zalsavel.library.date.asFormattedString
import com.zalsavel.library.date.getRussianMonth
import com.zalsavel.library.date.isThisYear
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter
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

internal class TransactionsEpoxyController(
    private val onItemClick: (TransactionUiEntity) -> Unit,
    private val onRetryClick: () -> Unit
) : TypedEpoxyController<CreditTransactionsState>() {

    override fun buildModels(data: CreditTransactionsState) {
        when (data.lcenState) {
            is LcenState.Content -> buildContentState(data)
            is LcenState.Loading -> buildLoadingState(data)
            is LcenState.Error -> buildErrorState(data.lcenState.value as Throwable)
            is LcenState.None -> buildStub(data.filtersState)
        }
    }

    fun isHeader(itemPosition: Int): Boolean {
        // Inspects the model at that adapter position, so the answer reflects the most recently
        // built list; both day and empty-month headers count.
        return adapter.getModelAtPosition(itemPosition) is TransactionsHeaderViewModel_
    }

    private fun buildEmptyMonth(monthIndex: Int, monthName: String) {
        add(TransactionsStubItemEmptyMonthViewModel_().apply {
            id("credit_transactions_month_$monthIndex")
            monthName(monthName)
            monthDescription(R.string.credit_transaction_empty_month_description)
        })
    }

    private fun buildHeader(monthIndex: Int, title: String) {
        add(TransactionsHeaderViewModel_().apply {
            // Combining month index and title keeps header ids distinct across months even when
            // two titles are equal.
            id("header_${monthIndex}_$title")
            title(title)
        })
    }

    private fun buildTransaction(id: String, item: TransactionUiEntity) {
        add(TransactionItemViewModel_().apply {
            id(id)
            transaction(item)
            clickListener(KeyedClickListener(item) { onItemClick(item) })
        })
    }

    private fun buildTransactions(
        monthIndex: Int,
        transactions: List<TransactionsDayUiEntity>
    ) {
        transactions.forEachIndexed { i, (date, items) ->
            if (monthIndex != 0 || i != 0) {
                buildGroupDivider(monthIndex, i)
            }
            buildHeader(monthIndex, date.toLocalDate().asFormattedString())
            items.forEachIndexed { index, item ->
                if (index != 0) {
                    // Dividers go only between items of the same day. For example, item a at index
                    // 1 of day 2 in month 0 gets divider_a-2-0-1.
                    buildDivider("${item.id}-$i-$monthIndex-$index")
                }
                buildTransaction("credit_transaction_${item.id}-$i-$monthIndex-$index", item)
            }
        }
    }

    private fun buildContentState(data: CreditTransactionsState) {
        data.months.forEachIndexed { i, creditMonth ->
            val dates = creditMonth.dates
            val transactions = creditMonth.groupedTransactions
            if (transactions.isEmpty()) {
                // Skipping the divider for month 0 keeps the list from opening with a gap. Reusing
                // day index 0 cannot clash, because a month takes either this branch or
                // buildTransactions.
                if (i != 0) {
                    buildGroupDivider(i, 0)
                }
                val monthsName: String
                // Months in the current year are titled by month alone, and other months by month
                // and year.
                if (dates.start.isThisYear()) {
                    monthsName = with(TransactionsDatesUtil) { dates.start.monthString() }
                    buildHeader(i, monthsName)
                } else {
                    monthsName = with(TransactionsDatesUtil) { dates.start.monthYearString() }
                    buildHeader(i, monthsName)
                }
                buildEmptyMonth(i, dates.start.getRussianMonth())
            } else {
                buildTransactions(i, transactions)
            }

        }
    }

    private fun buildInitialSkeleton() {
        add(SkeletonViewModel_().apply {
            id("skeleton_preload_header")
            imageResource(R.drawable.skeleton_credit_transactions_header)
            horizontalPadding(16)
            verticalPadding(18)
            scaleType(ImageView.ScaleType.FIT_START)
        })
        buildDivider("skeleton_preload_header", true)
        // The range 0..9 is inclusive, giving ten placeholder rows, each followed by an indented
        // divider, while the header divider above is full width.
        for (i in (0..9)) {
            buildSkeletonItem("preload_$i")
            buildDivider("skeleton_preload_$i")
        }
    }

    private fun buildLoadingState(data: CreditTransactionsState) {
        // With no months yet, this is treated as the first load. Otherwise the existing content
        // stays visible and a single skeleton row is appended after it.
        if (data.months.isEmpty()) {
            buildInitialSkeleton()
        } else {
            buildContentState(data)
            buildNextPageSkeleton()
        }
    }

    private fun buildNextPageSkeleton() {
        buildDivider("skeleton_next_page_loading")
        buildSkeletonItem("next_page_loading")
    }

    private fun buildSkeletonItem(id: String) {
        add(SkeletonViewModel_().apply {
            id("skeleton_$id")
            imageResource(R.drawable.skeleton_credit_transaction_item)
            scaleType(ImageView.ScaleType.FIT_XY)
            padding(ViewSpaces(16, 22, 16, 34))
        })
    }

    private fun buildErrorState(throwable: Throwable) {
        add(ErrorViewModel_().apply {
            id("error")
            title(getErrorTitleRes(throwable))
            description(getErrorDescriptionRes(throwable))
            padding(ViewSpaces(32))
            buttonLabel(R.string.transactions_error_try_again_title)
            errorButtonListener(onRetryClick)
        })
    }

    private fun buildDivider(viewId: String, useFullWidth: Boolean = false) {
        // The left inset is 64, or 0 when useFullWidth is set; the id is prefixed with divider_,
        // so skeleton ids cannot collide with content ids.
        divider("divider_$viewId", ViewSpaces(left = if (useFullWidth) 0 else 64))
    }

    private fun buildGroupDivider(monthIndex: Int, dayIndex: Int) {
        loweredLightGraySpace("group_divider_$monthIndex" + "_$dayIndex", 12)
    }

    private fun buildStub(filtersState: CreditFiltersState) {
        // A Month filter shows the empty-month stub named after periodStart's month. Other filters
        // choose filtered or unfiltered texts by filtersState.isEnabled.
        if (filtersState.period is PeriodFilter.Month) {
            add(TransactionsStubItemEmptyMonthViewModel_().apply {
                id("stub")
                monthName(filtersState.periodStart.getRussianMonth())
                monthDescription(R.string.credit_transaction_empty_month_description)
            })
        } else {
            add(TransactionsStubItemEmptyViewModel_().apply {
                id("stub")
                if (filtersState.isEnabled) {
                    title(R.string.transactions_stub_item_empty_title_filtered.toTextResource())
                    subtitle(R.string.credit_transactions_stub_filtered_empty_description.toTextResource())
                } else {
                    title(R.string.transactions_stub_item_empty_title.toTextResource())
                    subtitle(R.string.credit_transactions_stub_empty_description.toTextResource())
                }
            })
        }
    }
}
