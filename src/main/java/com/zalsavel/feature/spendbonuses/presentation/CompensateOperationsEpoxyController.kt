/*
 * Builds the recycler rows for a compensation transactions screen from a loaded content state. The
 * filters and sort row always comes first. Below it goes either a list of transactions split by
 * day under date headers, or a single empty or error placeholder, chosen by the current category's
 * status. buildModels is the entry point and calls the private builders, which add Epoxy models in
 * display order. isStickyHeader then reads the built adapter to pin the first row and every date
 * header. The placeholders read emptyViewMargin, so setEmptyViewTopMargin must run before the data
 * that should use it is set.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactionsCategory
import com.zalsavel.feature.spendbonuses.domain.entity.TransactionType
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity
import com.zalsavel.feature.spendbonuses.presentation.view.CompensationTransactionHeaderViewModel_
import com.zalsavel.feature.spendbonuses.presentation.view.CompensationTransactionViewModel_
import com.zalsavel.feature.spendbonuses.presentation.view.CompensationTransactionsEmptyViewModel_
import com.zalsavel.feature.spendbonuses.presentation.view.CompensationTransactionsErrorViewModel_
import com.zalsavel.feature.spendbonuses.presentation.view.CompensationsFiltersViewModel_
import com.zalsavel.library.date.withTimeAtEndOfDay
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.model.ViewSpaces
import org.joda.time.DateTime

class CompensateOperationsEpoxyController(
    private val filterClickListener: (CompensationTransactionsCategory) -> Unit,
    private val sortClickListener: () -> Unit,
    private val onTransactionClicked: (CompensationTransactionUiEntity) -> Unit,
    private val onErrorClicked: (CompensationTransactionsCategory) -> Unit,
    private val resourceReader: ResourceReader
) : TypedEpoxyController<LcenState<CompensationsViewState>>() {

    /**
     * Bottom offset in pixels passed to the empty and error placeholders; it stays 0 until
     * setEmptyViewTopMargin is called.
     */
    private var emptyViewMargin: Int = 0

    private fun addCategories(categoriesState: CategoriesState) {
        CompensationsFiltersViewModel_()
            .id("filters")
            .categoriesState(categoriesState)
            .filterClickListener(filterClickListener)
            .sortClickListener(sortClickListener)
            .addTo(this)
    }

    /**
     * With no argument the id becomes "group_divider_null". Callers pass a group or position
     * index, so each divider on the list gets its own id.
     */
    private fun buildGroupDivider(groupNumber: Int? = null) {
        loweredLightGraySpace("group_divider_$groupNumber", 12)
    }

    /**
     * A day block is built as a divider, a date header, then the day's transactions. A divider
     * goes between transactions but not after the last one, so a day with 3 transactions gets 2
     * dividers.
     */
    private fun buildGroupedTransactionsView(
        groupIndex: Int, day: DateTime, transactions: List<CompensationTransactionUiEntity>
    ) {
        buildGroupDivider(groupIndex)
        buildTransactionsHeader("header$groupIndex", day)
        transactions.forEachIndexed { index, model ->
            buildTransaction(model)
            if (index != transactions.lastIndex) {
                buildTransactionDivider(model.id)
            }
        }
    }

    private fun buildTransaction(transaction: CompensationTransactionUiEntity) {
        CompensationTransactionViewModel_()
            .id(transaction.id)
            .compensationTransaction(transaction)
            .transactionClickListener {
                onTransactionClicked(it)
            }
            .addTo(this)
    }

    private fun buildTransactionDivider(viewId: String) {
        divider("divider_$viewId", ViewSpaces.SPACE_LEFT_64)
    }

    /**
     * Used by the sorted path for a transaction that opens a new day. The header id comes from the
     * list position, which keeps it unique across days. A trailing divider is always added here,
     * even when this is the only transaction of its day.
     */
    private fun buildTransactionWithHeader(index: Int, transactionUiEntity: CompensationTransactionUiEntity) {
        buildGroupDivider(index)
        buildTransactionsHeader("header$index", transactionUiEntity.transactionDate)
        buildTransaction(transactionUiEntity)
        buildTransactionDivider(transactionUiEntity.id)
    }

    private fun buildTransactionsHeader(id: String, date: DateTime) {
        CompensationTransactionHeaderViewModel_()
            .id(id)
            .transactionDay(date)
            .addTo(this)
    }

    private fun buildTransactionsWithStickyHeaders(
        transactions: List<CompensationTransactionUiEntity>,
        sorting: ((List<CompensationTransactionUiEntity>) -> List<CompensationTransactionUiEntity>)?,
        filtering: (List<CompensationTransactionUiEntity>) -> List<CompensationTransactionUiEntity>
    ) {
        // Filtering always runs first, so sorting only sees the transactions that are left.
        val withFilters = if (sorting != null) {
            sorting(filtering(transactions))
        } else {
            filtering(transactions)
        }
        // If nothing passes the filter, no rows or closing divider are added below the filters
        // row.
        if (withFilters.isEmpty()) {
            return
        }
        // Without a sort, groupBy keeps days in the order they first appear in the filtered list.
        // Each group's index becomes both its divider id and its header id.
        if (sorting == null) {
            withFilters
                .groupBy { it.transactionDate.withTimeAtStartOfDay() }
                .onEachIndexed { index, groupedTransactions ->
                    val day = groupedTransactions.key
                    val operations = groupedTransactions.value
                    buildGroupedTransactionsView(index, day, operations)
                }
        } else {
            // With a sort, a new header starts wherever a transaction's day differs from the
            // previous one. For example, items at 10:00 and 18:00 on the same date share one
            // header. The same day seen again after another day gets a second header.
            withFilters.forEachIndexed { index, transactionUiEntity ->
                when {
                    index == 0 -> buildTransactionWithHeader(index, transactionUiEntity)
                    withFilters[index].transactionDate.withTimeAtEndOfDay() !=
                            withFilters[index - 1].transactionDate.withTimeAtEndOfDay() -> {
                        buildTransactionWithHeader(index, transactionUiEntity)
                    }
                    else -> {
                        buildTransaction(transactionUiEntity)
                        if (index != withFilters.lastIndex) {
                            buildTransactionDivider(transactionUiEntity.id)
                        }
                    }
                }

            }
        }
        // The closing divider's id uses the list size, for example "group_divider_5" for five
        // transactions. Group and position indices are always below the size, so this id cannot
        // clash with them.
        buildGroupDivider(withFilters.size)
    }

    /**
     * A null status leaves the title and description as empty strings.
     */
    private fun emptyCategory(models: CompensationTransactionsCategory) {
        CompensationTransactionsEmptyViewModel_()
            .id("emptyContainer")
            .title(models.status?.title ?: "")
            .description(models.status?.text ?: "")
            .bottomOffset(emptyViewMargin)
            .addTo(this)
    }

    private fun errorCategory(
        models: CompensationTransactionsCategory,
        buttonTitle: String
    ) {
        CompensationTransactionsErrorViewModel_()
            .id("errorContainer")
            .title(models.status?.title ?: "")
            .description(models.status?.text ?: "")
            .buttonText(buttonTitle)
            .bottomOffset(emptyViewMargin)
            .errorButtonListener {
                onErrorClicked(models)
            }
            .addTo(this)
    }

    /**
     * Position 0 is always sticky; once content is built, that is the filters row. Beyond that,
     * only date header models stick, and positions outside the current model list return false.
     */
    override fun isStickyHeader(position: Int): Boolean {
        if (position == 0) {
            return true
        }
        val headerIsDisplayed = if (position in adapter.copyOfModels.indices) {
            adapter.getModelAtPosition(position) is CompensationTransactionHeaderViewModel_
        } else {
            false
        }
        return headerIsDisplayed
    }

    /**
     * The fraction is dropped, so 812.7 becomes 812.
     */
    fun setEmptyViewTopMargin(recyclerViewHeight: Float) {
        emptyViewMargin = recyclerViewHeight.toInt()
    }

    override fun buildModels(data: LcenState<CompensationsViewState>?) {
        // When the state holds no content, buildModels adds no models at all, not even the filters
        // row.
        val models = data?.asContentOrNull() ?: return
        val viewState = models.categoriesState
        addCategories(viewState)
        val transactions = models.transactions
        val currentState = viewState.currentCategory
        // Transactions are listed for Ok or no status. Every other status shows a single placeholder below
        // the filters.
        when (val category = currentState.status) {
            is CompensationTransactionsCategory.Status.Ok, null -> {
                buildTransactionsWithStickyHeaders(
                    transactions,
                    models.sortTransactions,
                    models.filterTransactions
                )
            }
            is CompensationTransactionsCategory.Status.NoTransactions -> {
                emptyCategory(currentState)
            }
            is CompensationTransactionsCategory.Status.NoProduct -> {
                // особый случай, для категорий транзакций по долгу - заглушку
                // выводим как для пустых транз.
                if (currentState.transactionsType == TransactionType.LOAN_PERCENT) {
                    emptyCategory(currentState)
                } else {
                    errorCategory(
                        currentState,
                        resourceReader.getString(R.string.common_more_details)
                    )
                }
            }
            is CompensationTransactionsCategory.Status.BlockedByOverdue -> {
                // With a card id, the placeholder offers the pay-off button. Without one, it falls
                // back to the empty placeholder, which has no button.
                if (category.cardId != null) {
                    errorCategory(
                        currentState,
                        resourceReader.getString(R.string.overdue_pay_off_button_text)
                    )
                } else {
                    emptyCategory(currentState)
                }
            }
        }
    }
}
