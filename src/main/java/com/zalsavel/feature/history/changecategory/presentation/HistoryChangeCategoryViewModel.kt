/*
 * Drives a screen where the user moves one transaction, treated as a card transaction, into
 * another category. On the first ON_CREATE it loads the transaction and the card categories
 * together. It keeps only categories that match the sign of the amount, then publishes a single
 * immutable view state through LiveData. The button streams are derived from that same state.
 * Picking a category only rewrites newCategory. Applying sends a copy of the transaction with the
 * new code and value, tracks progress in changeCategory, and on success navigates back to the
 * transaction details. Results reach _viewState on the UI thread through scheduleIoToUi.
 */
package com.zalsavel.feature.history.changecategory.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.history.HistoryProductType
import com.zalsavel.domain.entity.history.HistoryTransaction
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.history.LocalHistoryNavigator
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.changecategory.domain.HistoryChangeCategoryInteractor
import com.zalsavel.feature.history.common.domain.entity.toCardTransaction
import com.zalsavel.feature.history.list.domain.analytics.GetTransactionCategoriesInteractor
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.feature.history.list.domain.list.GetHistoryTransactionInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.filterList
import com.zalsavel.library.resources.ResourceReader

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class HistoryChangeCategoryViewModel @Inject constructor(
    private val resourceReader: ResourceReader,
    private val threadScheduler: ThreadScheduler,
    private val navigator: LocalHistoryNavigator,
    private val args: HistoryChangeCategoryFragmentArgs,
    private val changeCategory: HistoryChangeCategoryInteractor,
    private val getTransaction: GetHistoryTransactionInteractor,
    private val getTransactionCategories: GetTransactionCategoriesInteractor,
) : BaseViewModel(), LifecycleObserver {

    private val otherCategoryLabel by androidLazy {
        resourceReader.getString(R.string.transactions_category_other)
    }

    private val defaultViewState by androidLazy {
        HistoryChangeCategoryViewState(
            oldCategory = null,
            newCategory = null,
            allCategories = emptyList(),
            transaction = null,
            changeCategory = LcenState.None,
            lcenState = LcenState.Loading
        )
    }

    /**
     * Observers first receive defaultViewState, which shows Loading with no categories until the
     * first load succeeds or fails.
     */
    private val viewStateLiveData: MutableLiveData<HistoryChangeCategoryViewState> = MutableLiveData(defaultViewState)
    private var _viewState by viewStateLiveData.delegate()
    /**
     * Lets a repeated ON_CREATE skip reloading, so refreshRequested is the only other way to load
     * again.
     */
    private var initialLoadPending = true

    /**
     * distinctUntilChanged makes these derived streams emit only when the flag itself flips, not
     * on every state change.
     */
    val isButtonEnabledState = viewStateLiveData
        .map { it.isButtonEnabled }
        .distinctUntilChanged()
    val isButtonVisibilityState = viewStateLiveData
        .map { it.isButtonVisible }
        .distinctUntilChanged()

    val viewState: LiveData<HistoryChangeCategoryViewState> = viewStateLiveData
        .distinctUntilChanged()

    private fun loadCategories(): Single<List<HistoryTransactionCategory>> {
        // Keeps only categories whose productTypes include CARD.
        return getTransactionCategories(false)
            .filterList { it.productTypes.contains(HistoryProductType.CARD) }
    }

    private fun loadTransaction() {
        // zipWith waits for both Singles. If either fails, or mapping throws, showLoadError
        // receives the error instead of applyState.
        getTransaction(args.operationId)
            .zipWith(loadCategories(), zipToPair())
            .map { mapToViewState(it) }
            .scheduleIoToUi(threadScheduler)
            .subscribe(::applyState, ::showLoadError)
            .autoDispose()
    }

    private fun applyState(state: HistoryChangeCategoryViewState) {
        _viewState = state
    }

    private fun showLoadError(error: Throwable) {
        // Keeps the fields from the last successful load and only marks the load as failed.
        _viewState = _viewState.copy(lcenState = LcenState.Error(error))
    }

    private fun mapToViewState(
        transactions: Pair<HistoryTransaction, List<HistoryTransactionCategory>>
    ): HistoryChangeCategoryViewState {
        val (transaction, categories) = transactions
        val cardTransaction = transaction.toCardTransaction(otherCategoryLabel)
        // The sign of the amount picks the side: an amount of -50 keeps expense and common
        // categories, while 0 or 120 keeps income and common ones.
        val orderedCategories = categories
            .filter { category ->
                if (cardTransaction.balance.amount < 0) {
                    category.type.isExpensesOrCommon()
                } else {
                    category.type.isIncomeOrCommon()
                }
            }

        // first throws NoSuchElementException when no kept category has the transaction's code,
        // and inside map that becomes a load error.
        val oldCategory = orderedCategories.first { it.code == cardTransaction.categoryCode }

        // Copies the current state so changeCategory progress survives a refresh, and sets
        // newCategory equal to oldCategory so the button stays disabled until a different category
        // is picked.
        return _viewState.copy(
            oldCategory = oldCategory,
            newCategory = oldCategory,
            allCategories = orderedCategories,
            transaction = transaction,
            lcenState = LcenState.Content(Unit)
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun viewCreated() {
        if (initialLoadPending) {
            loadTransaction()
            initialLoadPending = false
        }
    }

    fun refreshRequested() {
        _viewState = _viewState.copy(lcenState = LcenState.Loading)
        loadTransaction()
    }

    fun selectCategoryRequested(category: HistoryTransactionCategory) {
        _viewState = _viewState.copy(newCategory = category)
    }

    fun applyChangeRequested() {
        // Both requireNotNull calls throw if the load has not succeeded; isButtonEnabled only lets
        // the button act once both values are set.
        val transaction = requireNotNull(_viewState.transaction)
        val newCategory = requireNotNull(_viewState.newCategory)

        changeCategory(
            transaction.let {
                // Only the category's code and value are replaced; a transaction with no category
                // is sent unchanged.
                it.copy(
                    category = it.category?.copy(
                        code = newCategory.code,
                        value = newCategory.value
                    )
                )
            }
        )
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
            .subscribe({ state ->
                _viewState = _viewState.copy(changeCategory = state)
                // On error the screen stays open and a one-shot error message is queued, while
                // success leaves this screen.
                if (state is LcenState.Error) {
                    eventsQueue.offer(
                        ErrorMessageEvent(R.string.history_transactions_category_change_error)
                    )
                } else if (state is LcenState.Content) {
                    navigateBack(true)
                }
            }, Timber::e)
            .autoDispose()
    }

    /**
     * Pops this screen and then pushes the transaction details for the same operation, passing
     * whether the change succeeded; success defaults to false.
     */
    fun navigateBack(success: Boolean = false) {
        navigator.navigateBack()
        navigator.pushTransactionDetailsScreen(
            args.operationId,
            args.productId,
            args.rootSingleProductId,
            true,
            success
        )
    }
}
