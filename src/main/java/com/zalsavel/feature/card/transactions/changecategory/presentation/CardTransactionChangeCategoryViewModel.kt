/*
 * Drives the screen where the user reassigns a card transaction to another category. On creation
 * it loads the transaction by operation id together with the card analytics categories. It keeps
 * only the expense or income categories that match the sign of the amount, and preselects the
 * transaction's current category. Selections update newCategory, and applyChangeRequested sends a
 * copy of the transaction with the chosen category, storing each resulting LcenState. All state
 * sits in one MutableLiveData that is exposed through a distinct-until-changed view.
 */
package com.zalsavel.feature.card.transactions.changecategory.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.feature.card.transactions.LocalCardTransactionNavigator
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.changecategory.domain.ChangeCardTransactionCategoryInteractor
import com.zalsavel.feature.card.transactions.list.domain.analytics.GetCardAnalyticsCategoriesInteractor
import com.zalsavel.feature.card.transactions.list.domain.analytics.entity.CardAnalyticsCategory
import com.zalsavel.feature.card.transactions.list.domain.list.GetCardTransactionInteractor
import com.zalsavel.feature.card.transactions.list.presentation.analytics.mappers.toBaseUiEntity
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.extensions.androidLazy
import timber.log.Timber
import javax.inject.Inject

class CardTransactionChangeCategoryViewModel @Inject constructor(
    private val args: CardTransactionChangeCategoryFragmentArgs,
    private val navigator: LocalCardTransactionNavigator,
    private val getCardTransaction: GetCardTransactionInteractor,
    private val changeCardTransactionCategory: ChangeCardTransactionCategoryInteractor,
    private val getCardAnalyticsCategories: GetCardAnalyticsCategoriesInteractor,
) : BaseViewModel() {

    /**
     * Read when mutableViewState is constructed, so the screen starts with no transaction, no
     * categories and LcenState.None.
     */
    private val initialState: CardTransactionChangeCategoryViewState by androidLazy {
        CardTransactionChangeCategoryViewState(
            oldCategory = null,
            newCategory = null,
            allCategories = emptyList(),
            cardTransaction = null,
            lcenState = LcenState.None,
        )
    }

    private val mutableViewState: MutableLiveData<CardTransactionChangeCategoryViewState> =
        MutableLiveData(initialState)
    /**
     * Every update below assigns a copy of the data class, so distinctViewState suppresses any
     * assignment equal to the previous state.
     */
    private var viewState: CardTransactionChangeCategoryViewState by mutableViewState.delegate()
    private val distinctViewState: LiveData<CardTransactionChangeCategoryViewState> =
        mutableViewState.distinctUntilChanged()

    init {
        // Loading starts as soon as the view model is created, so the screen never has to request
        // it.
        loadTransactionAndCategories()
    }

    fun getViewState(): LiveData<CardTransactionChangeCategoryViewState> {
        return distinctViewState
    }

    private fun loadTransactionAndCategories() {
        // zipWith emits only when both the transaction and the categories arrive; if either fails,
        // onLoadFailed runs and the state keeps its initial empty values.
        autoDispose(
            getCardTransaction(args.operationId)
                .zipWith(getCardAnalyticsCategories(false), zipToPair())
                .subscribe(::onTransactionLoaded, ::onLoadFailed)
        )
    }

    private fun onTransactionLoaded(transactionWithCategories: Pair<CardTransaction, List<CardAnalyticsCategory>>) {
        val (transaction, categories) = transactionWithCategories
        applyCategories(transaction, categories)
    }

    private fun onLoadFailed(throwable: Throwable) {
        // A generic error message is queued for the screen and the throwable is logged; nothing
        // retries the load.
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
        Timber.e(throwable)
    }

    private fun applyCategories(
        transaction: CardTransaction,
        cardCategories: List<CardAnalyticsCategory>
    ) {
        val categories = cardCategories.map(CardAnalyticsCategory::toBaseUiEntity)
            .filter { entity ->
                if (transaction.balance.amount < 0) {
                    entity.isExpenses()
                } else {
                    entity.isIncome()
                }
            }
        // If the transaction's category code is not among the filtered categories, no category
        // starts selected.
        val initialCategory = categories.firstOrNull { it.code == transaction.categoryCode }
        // oldCategory and newCategory start equal and differ only after selectCategoryRequested.
        viewState = viewState.copy(
            oldCategory = initialCategory,
            newCategory = initialCategory,
            allCategories = categories,
            cardTransaction = transaction,
        )
    }

    fun applyChangeRequested() {
        // Throws if called before loading finished, or if no category is selected, which happens
        // when the transaction's code matched none of the filtered categories.
        val transaction: CardTransaction = requireNotNull(viewState.cardTransaction)
        val newCategory: CardAnalyticsCategoryUiEntity.Base = requireNotNull(viewState.newCategory)
        val changedTransaction: CardTransaction =
            transaction.copy(categoryTitle = newCategory.title, categoryCode = newCategory.code, subtitle = newCategory.title)
        // Each emitted LcenState is copied into the view state, and errors are only logged, so
        // lcenState keeps the last value emitted.
        changeCardTransactionCategory(changedTransaction)
            .subscribe(
                { state -> viewState = viewState.copy(lcenState = state) },
                { Timber.e(it) },
            )
            .autoDispose()
    }

    fun navigateBack(hasChanges: Boolean = false) {
        // Pops this screen and then pushes the details screen for the same operation and product,
        // passing hasChanges, which defaults to false.
        navigator.navigateBack()
        navigator.pushCardTransactionDetailsScreen(args.operationId, args.productId, hasChanges)
    }

    fun selectCategoryRequested(category: CardAnalyticsCategoryUiEntity.Base) {
        viewState = viewState.copy(newCategory = category)
    }
}
