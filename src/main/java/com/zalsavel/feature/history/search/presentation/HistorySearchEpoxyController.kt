/*
 * Turns a HistorySearchViewState into the Epoxy rows of the search list. buildModels picks one
 * builder from the state's LcenState. Each builder reuses buildCategories and buildTransactions,
 * then adds a hint stub, an empty-result stub, loading skeletons or an error view as the case
 * needs. Found categories, when present, always come first under their own section header,
 * followed by a transactions section header that precedes everything after them. Row clicks leave
 * through the three constructor callbacks, and isHeader reports whether an adapter position holds
 * one of the two header model types.
 */
package com.zalsavel.feature.history.search.presentation

import android.view.ViewGroup
import android.widget.ImageView

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.common.presentation.getTransactionsErrorDescriptionRes
import com.zalsavel.feature.history.common.presentation.getTransactionsErrorTitleRes
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.feature.history.list.presentation.list.model.HistoryDayUiEntity
import com.zalsavel.feature.history.search.presentation.view.HistorySearchHeaderViewModel_
import com.zalsavel.feature.history.search.presentation.view.HistorySearchStubHintViewModel_
import com.zalsavel.feature.history.search.presentation.view.HistorySearchStubViewModel_
import com.zalsavel.library.date.asFormattedString
import com.zalsavel.library.presentation.recycler.lastIndex
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity
import com.zalsavel.uicomponent.transactions.view.TransactionItemViewModel_
import com.zalsavel.uicomponent.transactions.view.TransactionsHeaderViewModel_
import com.zalsavel.uicomponent.transactions.view.transaction

/**
 * onCategoryClick receives the category's value text, onItemClick receives the transaction id and
 * product id, and onRetryClick is wired to the error view's button.
 */
class HistorySearchEpoxyController(
    private val onCategoryClick: (String) -> Unit,
    private val onItemClick: (String, String) -> Unit,
    private val onRetryClick: () -> Unit
) : TypedEpoxyController<HistorySearchViewState>() {

    override fun buildModels(state: HistorySearchViewState) {
        when (val lcenState = state.lcenState) {
            is LcenState.None -> buildNoneState(state)
            is LcenState.Content -> buildContentState(state)
            is LcenState.Loading -> buildLoadingState(state)
            is LcenState.Error -> buildErrorState(state, lcenState.value as Throwable)
        }
    }

    private fun buildNoneState(state: HistorySearchViewState) {
        // With no results at all, the empty-result stub replaces the list; otherwise only the
        // non-empty sections are built.
        if (state.foundCategories.isEmpty() && state.foundTransactions.isEmpty()) {
            buildStubEmptyResult()
        } else {
            if (state.foundCategories.isNotEmpty()) {
                buildCategories(state.foundCategories)
            }
            if (state.foundTransactions.isNotEmpty()) {
                buildTransactions(state.foundTransactions)
            }
        }
    }

    private fun buildContentState(state: HistorySearchViewState) {
        // The hint stub appears only when nothing was found and the query is blank. With the query
        // "abc" and both lists empty, buildCategories adds nothing and buildTransactions falls
        // back to the empty-result stub.
        if (state.foundCategories.isEmpty() &&
            state.foundTransactions.isEmpty() &&
            state.query.isBlank()
        ) {
            buildStubHint()
        } else {
            buildCategories(state.foundCategories)
            buildTransactions(state.foundTransactions)
        }
    }

    private fun buildLoadingState(state: HistorySearchViewState) {
        if (state.foundCategories.isNotEmpty()) {
            buildCategories(state.foundCategories)
        }
        // If transactions are already shown, a single skeleton row is appended as a next-page
        // placeholder; otherwise a header skeleton plus ten row skeletons fill the space.
        if (state.foundTransactions.isNotEmpty()) {
            buildTransactions(state.foundTransactions)
            buildNextPageSkeleton()
        } else {
            buildTransactionsSkeleton(state.foundCategories.size)
        }
    }

    private fun buildErrorState(state: HistorySearchViewState, throwable: Throwable) {
        if (state.foundCategories.isNotEmpty()) {
            buildCategories(state.foundCategories)
        }
        add(ErrorViewModel_().apply {
            id("error")
            title(getTransactionsErrorTitleRes(throwable))
            description(getTransactionsErrorDescriptionRes(throwable))
            layoutParams(
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (state.foundCategories.isNotEmpty()) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            padding(ViewSpaces(32))
            buttonLabel(R.string.transactions_error_try_again_title)
            errorButtonListener(onRetryClick)
        })
    }

    private fun buildStubHint() {
        add(HistorySearchStubHintViewModel_().apply {
            id("stub_hint")
        })
    }

    private fun buildStubEmptyResult() {
        add(HistorySearchStubViewModel_().apply {
            id("stub_empty_result")
            title(R.string.history_transactions_search_stub_empty_title)
            subtitle(R.string.history_transactions_search_stub_empty_text)
        })
    }

    private fun buildCategories(foundCategories: List<HistoryTransactionCategory>) {
        // An empty list adds nothing, not even the section headers, so callers may pass one
        // unchecked.
        if (foundCategories.isNotEmpty()) {
            add(HistorySearchHeaderViewModel_().apply {
                id("categories_title")
                title(R.string.history_transactions_search_section_categories)
            })
            foundCategories.forEach {
                add(ExtendedTextViewModel_().apply {
                    id("category_${it.value}")
                    title(it.value)
                    textColorRes(R.color.black)
                    padding(ViewSpaces.SPACE_16_DP)
                    clickListener { onCategoryClick(it.value) }
                })
                // Each category row is followed by a full-width divider. After the last category,
                // a group divider and the transactions section title are added.
                buildDivider("category_${it.code}", true)
            }
            buildGroupDivider()
            add(HistorySearchHeaderViewModel_().apply {
                id("transactions_title")
                title(R.string.history_transactions_search_section_transactions)
            })
        }
    }

    private fun buildTransactionsSkeleton(categoriesCount: Int) {
        add(SkeletonViewModel_().apply {
            // The category count is part of every skeleton id, so the ids change whenever the
            // number of categories above them changes.
            id("skeleton_preload_header_$categoriesCount")
            imageResource(R.drawable.skeleton_card_transactions_header)
            horizontalPadding(16)
            verticalPadding(18)
            scaleType(ImageView.ScaleType.FIT_START)
        })
        buildDivider("skeleton_preload_header_$categoriesCount", isFullWidth = true)
        val skeletonCount = 10
        repeat(skeletonCount) {
            buildSkeletonItem(viewId = "preload_${it}_$categoriesCount")
            buildDivider(viewId = "skeleton_preload_${it}_$categoriesCount")
        }
    }

    private fun buildSkeletonItem(viewId: String) {
        add(SkeletonViewModel_().apply {
            id("skeleton_$viewId")
            imageResource(R.drawable.skeleton_history_transaction_item)
            scaleType(ImageView.ScaleType.FIT_XY)
            padding(ViewSpaces(16, 22, 16, 34))
        })
    }

    private fun buildNextPageSkeleton() {
        buildDivider("skeleton_next_page_loading")
        buildSkeletonItem("next_page_loading")
    }

    private fun buildTransactions(groupedTransactions: List<HistoryDayUiEntity>) {
        // An empty list yields the empty-result stub instead of rows; buildContentState relies on
        // this when a non-blank query finds nothing.
        if (groupedTransactions.isEmpty()) {
            buildStubEmptyResult()
            return
        }
        groupedTransactions.forEachIndexed { index, item ->
            val (date, transactions) = item
            // Group dividers go between day groups and never before the first one. They carry the
            // index in their id, so they differ from the unindexed divider after the categories,
            // whose id is "group_divider_null".
            if (index != 0) {
                buildGroupDivider(index)
            }
            buildHeader(date.toLocalDate().asFormattedString())
            transactions.forEachIndexed { statementIndex, statement ->
                buildTransaction(statement)
                // Rows within a day are separated by inset dividers, with none after the day's
                // last row, so three rows give two dividers.
                if (statementIndex != transactions.lastIndex) {
                    buildDivider(viewId = statement.id)
                }
            }
        }
    }

    private fun buildTransaction(entity: TransactionUiEntity) {
        add(TransactionItemViewModel_().apply {
            id("transaction_${entity.id}")
            transaction(entity)
            // The entity is passed to KeyedClickListener as its key, and the callback forwards the
            // entity's id and productId.
            clickListener(KeyedClickListener(entity) {
                onItemClick(entity.id, entity.productId)
            })
        })
    }

    private fun buildHeader(title: String) {
        add(TransactionsHeaderViewModel_().apply {
            id("header_$title")
            title(title)
        })
    }

    private fun buildDivider(viewId: String, isFullWidth: Boolean = false) {
        // Inset dividers start 64 from the leading edge, while full-width dividers start at 0.
        val space = if (isFullWidth) 0 else 64
        divider("divider_$viewId", ViewSpaces(space, 0, 0, 0))
    }

    /**
     * Returns false for positions past the adapter's last index. Otherwise it returns true only
     * for TransactionsHeaderViewModel_ rows (day headers) and HistorySearchHeaderViewModel_ rows
     * (section titles).
     */
    fun isHeader(position: Int): Boolean =
        if (adapter.lastIndex < position) {
            false
        } else getAdapter().getModelAtPosition(position) is TransactionsHeaderViewModel_ ||
            getAdapter().getModelAtPosition(position) is HistorySearchHeaderViewModel_

    private fun buildGroupDivider(id: Int? = null) {
        loweredLightGraySpace("group_divider_$id", 12)
    }
}
