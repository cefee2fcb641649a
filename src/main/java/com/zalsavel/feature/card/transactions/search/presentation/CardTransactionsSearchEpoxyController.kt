/*
 * Turns a CardTransactionsSearchViewState into the Epoxy rows of the search screen. buildModels
 * picks one of four state builders from lcenState, and these builders reuse shared pieces: the
 * category section, the date-grouped transactions, skeleton placeholders, stub views and the error
 * view. The three constructor callbacks are wired into row click listeners and are never called
 * directly. Model ids come from category titles, transaction ids, dates and loop indices, so the
 * same data yields the same ids on each rebuild for Epoxy's diffing. isHeader lets callers ask,
 * after a build, whether an adapter position holds either kind of header.
 */
package com.zalsavel.feature.card.transactions.search.presentation

import android.view.ViewGroup
import android.widget.ImageView

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity
import com.zalsavel.feature.card.transactions.presentation.getErrorDescriptionRes
import com.zalsavel.feature.card.transactions.presentation.getErrorTitleRes
import com.zalsavel.feature.card.transactions.search.presentation.view.CardTransactionSearchHeaderViewModel_
import com.zalsavel.feature.card.transactions.search.presentation.view.CardTransactionsSearchStubHintViewModel_
import com.zalsavel.feature.card.transactions.search.presentation.view.CardTransactionsSearchStubViewModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity
import com.zalsavel.uicomponent.transactions.view.transaction
import com.zalsavel.uicomponent.transactions.view.TransactionItemViewModel_
import com.zalsavel.uicomponent.transactions.view.TransactionsHeaderViewModel_

/**
 * onCategoryClick receives the tapped category's title, onTransactionClick receives the tapped
 * entity, and onRetryClick is attached to the error view's button.
 */
internal class CardTransactionsSearchEpoxyController(
    private val onCategoryClick: (Query: String) -> Unit,
    private val onTransactionClick: (TransactionUiEntity) -> Unit,
    private val onRetryClick: () -> Unit
) : TypedEpoxyController<CardTransactionsSearchViewState>() {

    /**
     * Epoxy calls this with the state passed to setData, and each call rebuilds the whole list
     * from that state.
     */
    override fun buildModels(
        state: CardTransactionsSearchViewState
    ) {
        // The Error branch casts the error value to Throwable, so an Error state whose value is
        // not a Throwable ends in a ClassCastException here.
        when (state.lcenState) {
            is LcenState.None -> buildNoneState(state)
            is LcenState.Content -> buildContentState(state)
            is LcenState.Loading -> buildLoadingState(state)
            is LcenState.Error -> buildErrorState(state, state.lcenState.value as Throwable)
        }
    }

    /**
     * Reads the model that the adapter currently holds at the position, so the position must be
     * within the last built list. Both the per-date header and the section title count as headers.
     */
    fun isHeader(itemPosition: Int): Boolean {
        return when (adapter.getModelAtPosition(itemPosition)) {
            is TransactionsHeaderViewModel_ -> true
            is CardTransactionSearchHeaderViewModel_ -> true
            else -> false
        }
    }

    /**
     * On an empty list nothing is added, not even the "transactions" title. Otherwise the order
     * is: section title, then each category row with a full-width divider, then a group divider,
     * then the transactions title, so that title appears only when categories were found.
     */
    private fun buildCategories(foundCategories: List<CardAnalyticsCategoryUiEntity.Base>) {
        if (foundCategories.isEmpty())
            return

        add(CardTransactionSearchHeaderViewModel_().apply {
            id("categories_title")
            title(com.zalsavel.feature.card.transactions.R.string.card_transactions_search_section_categories)
        })
        foundCategories.forEach { foundCategory ->
            add(ExtendedTextViewModel_().apply {
                id("category_${foundCategory.title}")
                title(foundCategory.title)
                textColorRes(com.zalsavel.feature.card.transactions.R.color.black)
                padding(ViewSpaces.SPACE_16_DP)
                clickListener { onCategoryClick(foundCategory.title) }
            })
            buildDivider("category_${foundCategory.title}", useFullWidth = true)
        }

        // Called without an index, so the id becomes "group_divider_null" and cannot clash with
        // the indexed dividers between date groups, which start at 1.
        buildGroupDivider()

        add(CardTransactionSearchHeaderViewModel_().apply {
            id("transactions_title")
            title(com.zalsavel.feature.card.transactions.R.string.card_transactions_search_section_transactions)
        })
    }

    private fun buildContentState(
        state: CardTransactionsSearchViewState
    ) {
        when {
            // The hint appears only when nothing was found and the query is blank. For a query
            // such as "coffee" with no results, the else branch runs: buildCategories adds nothing
            // and buildTransactions shows the empty-result stub.
            state.foundCategories.isEmpty() && state.foundTransactions.isEmpty() && state.paginatorState.query.isBlank() -> {
                buildStubHint()
            }
            else -> {
                buildCategories(state.foundCategories)
                buildTransactions(state.foundTransactions)
            }
        }
    }

    /**
     * The id is prefixed with "divider_", so "category_Food" gives "divider_category_Food". A
     * full-width divider gets ViewSpaces(0), and any other divider gets ViewSpaces(64).
     */
    private fun buildDivider(viewId: String, useFullWidth: Boolean = false) {
        divider(
            "divider_$viewId",
            ViewSpaces(if (useFullWidth) 0 else 64)
        )
    }

    /**
     * Categories found earlier stay visible above the error. The error view fills the height when
     * it is alone and only wraps its content when it sits below categories.
     */
    private fun buildErrorState(
        state: CardTransactionsSearchViewState,
        throwable: Throwable
    ) {
        if (state.foundCategories.isNotEmpty()) {
            buildCategories(state.foundCategories)
        }

        add(ErrorViewModel_().apply {
            id("error")
            title(getErrorTitleRes(throwable))
            description(getErrorDescriptionRes(throwable))
            layoutParams(
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (state.foundCategories.isNotEmpty()) ViewGroup.LayoutParams.WRAP_CONTENT
                    else ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            padding(ViewSpaces(32))
            buttonLabel(com.zalsavel.feature.card.transactions.R.string.transactions_error_try_again_title)
            errorButtonListener(onRetryClick)
        })
    }

    private fun buildGroupDivider(index: Int? = null) {
        loweredLightGraySpace("group_divider_$index", 12)
    }

    /**
     * The id comes from the header text, which buildTransactions fills with each group's date key.
     */
    private fun buildHeader(title: String) {
        add(TransactionsHeaderViewModel_().apply {
            id("header_$title")
            title(title)
        })
    }

    /**
     * If a page of transactions is already shown, it stays and one skeleton row is appended for
     * the next page. With no transactions yet, the full preload skeleton is shown instead. The
     * empty-result stub is never shown while loading.
     */
    private fun buildLoadingState(
        state: CardTransactionsSearchViewState
    ) {
        if (state.foundCategories.isNotEmpty()) {
            buildCategories(state.foundCategories)
        }
        if (state.foundTransactions.isNotEmpty()) {
            buildTransactions(state.foundTransactions)
            buildNextPageSkeleton()
        } else {
            buildTransactionsSkeleton()
        }
    }

    private fun buildNextPageSkeleton() {
        buildDivider("skeleton_next_page_loading", useFullWidth = false)
        buildSkeletonItem("next_page_loading")
    }

    /**
     * The hint is shown whenever both lists are empty, whatever the query. Unlike the content
     * state, an empty transactions list does not reach buildTransactions here, so the empty-result
     * stub is never shown in this state.
     */
    private fun buildNoneState(
        state: CardTransactionsSearchViewState
    ) {
        when {
            state.foundCategories.isEmpty() && state.foundTransactions.isEmpty() -> {
                buildStubHint()
            }
            else -> {
                if (state.foundCategories.isNotEmpty()) {
                    buildCategories(state.foundCategories)
                }
                if (state.foundTransactions.isNotEmpty()) {
                    buildTransactions(state.foundTransactions)
                }
            }
        }
    }

    /**
     * Padding is 16 at the sides, 22 above and 34 below. FIT_XY stretches the placeholder drawable
     * to fill that area.
     */
    private fun buildSkeletonItem(viewId: String) {
        add(SkeletonViewModel_().apply {
            id("skeleton_$viewId")
            imageResource(com.zalsavel.feature.card.transactions.R.drawable.skeleton_card_transaction_item)
            scaleType(ImageView.ScaleType.FIT_XY)
            padding(ViewSpaces(16, 22, 16, 34))
        })
    }

    private fun buildStubEmptyResult() {
        add(CardTransactionsSearchStubViewModel_().apply {
            id("stub_empty_result")
            title(com.zalsavel.feature.card.transactions.R.string.card_transactions_search_stub_empty_title)
            subtitle(com.zalsavel.feature.card.transactions.R.string.card_transactions_search_stub_empty_text)
        })
    }

    private fun buildStubHint() {
        add(CardTransactionsSearchStubHintViewModel_().apply {
            id("stub_hint")
        })
    }

    private fun buildTransaction(transaction: TransactionUiEntity) {
        add(TransactionItemViewModel_().apply {
            id("card_transaction_${transaction.id}")
            transaction(transaction)
            // The click forwards the same entity that was bound to this row.
            clickListener(KeyedClickListener(transaction) { onTransactionClick(transaction) })
            contentDesc(com.zalsavel.feature.card.transactions.R.string.content_desc_view_transaction_item)
        })
    }

    /**
     * An empty collection shows the empty-result stub. Otherwise, for groups of 3 and 1
     * transactions the rows are: header, t1, divider, t2, divider, t3, group_divider_1, header,
     * t4. Group dividers go only between groups, and item dividers go only between rows inside a
     * group.
     */
    private fun buildTransactions(groupedTransactions: GroupedCardTransactions) {
        if (groupedTransactions.isEmpty()) {
            buildStubEmptyResult()
            return
        }

        groupedTransactions.onEachIndexed { index, (date, transactions) ->
            if (index != 0) buildGroupDivider(index)
            buildHeader(date)
            transactions.forEachIndexed { transactionIndex, transaction ->
                buildTransaction(transaction)
                if (transactionIndex != transactions.lastIndex) {
                    buildDivider(transaction.id)
                }
            }
        }
    }

    /**
     * Builds a header placeholder with a full-width divider, then 10 placeholder rows. Each row is
     * followed by an inset divider, including the last one, and ids run from "skeleton_preload_0"
     * to "skeleton_preload_9".
     */
    private fun buildTransactionsSkeleton() {
        add(SkeletonViewModel_().apply {
            id("skeleton_preload_header")
            imageResource(com.zalsavel.feature.card.transactions.R.drawable.skeleton_card_transactions_header)
            horizontalPadding(16)
            verticalPadding(18)
            scaleType(ImageView.ScaleType.FIT_START)
        })

        buildDivider("skeleton_preload_header", useFullWidth = true)

        repeat(10) {
            buildSkeletonItem("preload_$it")
            buildDivider("skeleton_preload_$it")
        }
    }
}
