/*
 * Drives the attached-card details screen, merging the card stream and the paged operations stream
 * into one AttachedCardDetailsViewState exposed through cardDetails. Paging commands (first, next,
 * reload) only log their errors, so the screen sees their results only through the stream
 * subscribed in loadOperations. Every change goes through setState with a copy of the current
 * state. Leaving the screen for a transfer or refill sets a flag, and the next onResume reloads
 * the operations once.
 */
package com.zalsavel.feature.attached.card.details.presentation

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.attached.card.R
import com.zalsavel.feature.attached.card.details.domain.AttachCardDetailsInteractor
import com.zalsavel.feature.attached.card.details.domain.GetAttachedCardInteractor
import com.zalsavel.feature.attached.card.details.presentation.model.AttachOperationUiEntity
import com.zalsavel.feature.attached.card.details.presentation.model.AttachedCardDetailsUiEntity
import com.zalsavel.feature.attached.card.details.presentation.model.uiMapper
import com.zalsavel.feature.domain.moneyoperations.paginator.entity.AllPagesLoadedError
import com.zalsavel.feature.domain.moneyoperations.paginator.entity.FetchFailedError
import timber.log.Timber
import javax.inject.Inject

class AttachedCardDetailsViewModel @Inject constructor(
    getCard: GetAttachedCardInteractor,
    private val cardId: String,
    private val navigator: LocalAttachedCardNavigator,
    private val getOperations: AttachCardDetailsInteractor
) : BaseViewModel() {

    val cardDetails: MutableLiveData<AttachedCardDetailsViewState> =
        MutableLiveData(AttachedCardDetailsViewState())
    /**
     * Reads and writes of state are delegated through delegate(cardDetails), so each setState call
     * feeds the LiveData the screen observes.
     */
    private var state: AttachedCardDetailsViewState by delegate(cardDetails)

    /**
     * Перезагрузить операции при возврате на экран после перевода или пополнения
     */
    private var awaitingCardOperation = false

    init {
        autoDispose(
            getCard(cardId)
                .map { AttachedCardDetailsUiEntity.create(it) }
                .subscribe(::updateProduct, ::postError)
        )

        // The operations stream is subscribed before the first page is requested.
        loadOperations()
        loadFirstOperations()
    }

    private fun loadFirstOperations() = autoDispose(
        getOperations
            .first()
            .subscribe({}, Timber::e)
    )

    private fun loadNextOperations() = autoDispose(
        getOperations
            .next()
            .subscribe({}, Timber::e)
    )

    private fun loadOperations() {
        autoDispose(
            getOperations
                .invoke(cardId = cardId)
                .map { uiMapper(it) }
                .subscribe(::applyOperationsState, ::postError)
        )
    }

    /**
     * Maps each operations result onto the view state, and every branch sets hideRefreshing to
     * true. FetchFailedError shows a generic error and ends loading. AllPagesLoadedError ends
     * loading silently. Loading keeps the previous lcenState, so the last list stays visible. Any
     * other result replaces lcenState. For example, Loading followed by Content with 20 items
     * gives operationsState Loading and then Content(Unit) with the 20-item list.
     */
    private fun applyOperationsState(state: LcenState<List<AttachOperationUiEntity>>) {
        when {
            state.asErrorOrNull() is FetchFailedError -> {
                eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
                setState(
                    this.state.copy(
                        hideRefreshing = true,
                        operationsState = LcenState.Content(Unit)
                    )
                )
            }
            state.asErrorOrNull() is AllPagesLoadedError ->
                setState(
                    this.state.copy(
                        hideRefreshing = true,
                        operationsState = LcenState.Content(Unit)
                    )
                )
            else -> {
                if (state.isLoading()) {
                    setState(
                        this.state.copy(
                            hideRefreshing = true,
                            operationsState = LcenState.Loading
                        )
                    )
                } else {
                    setState(
                        this.state.copy(
                            hideRefreshing = true,
                            operationsState = state.mapContentUnit(),
                            lcenState = state
                        )
                    )
                }
            }
        }
    }

    /**
     * Поступил запрос на подгрузку новых данных
     */
    fun newOperationsRequested() {
        // Skipping the request while a load is running stops the same next page from being
        // requested twice.
        if (!state.operationsState.isLoading())
            loadNextOperations()
    }

    private fun reloadTransactions() {
        // Pull-to-refresh and the onResume reload are both ignored while a load is running.
        if (state.operationsState.isLoading()) return

        autoDispose(
            getOperations
                .reload()
                .subscribe({}, Timber::e)
        )
    }

    fun onPullToRefresh() = reloadTransactions()

    fun onRefillCardToCard() {
        // The flag is set before navigating, so onResume can reload after the transfer or refill
        // screen returns.
        awaitingCardOperation = true
        navigator.pushRefillCardToCard(cardId)
    }

    fun onResume() {
        if (awaitingCardOperation) {
            // Clearing the flag first means only the first resume after the operation triggers a
            // reload.
            awaitingCardOperation = false
            reloadTransactions()
        }
    }

    fun onShowUsefulClick() {
        navigator.pushShowUsefulClick(cardId)
    }

    fun onTransactionDetails(transaction: AttachOperationUiEntity) {
        navigator.pushOperationDetails(transaction.operation.id)
    }

    fun onTransferCardToCard() {
        awaitingCardOperation = true
        navigator.pushTransferCardToCard(cardId)
    }

    /**
     * The private delegated property state already generates a JVM setter named setState with the
     * same signature, so this method needs a different JVM name.
     */
    @JvmName("updateState")
    private fun setState(state: AttachedCardDetailsViewState) {
        this.state = state
    }

    /**
     * A non-null exception message is shown as its text, and a null message falls back to the
     * generic error string resource.
     */
    private fun postError(e: Throwable) {
        eventsQueue.offer(
            e.message?.let(
                ::ErrorMessageEvent
            ) ?: ErrorMessageEvent(R.string.error_something_went_wrong)
        )
    }

    /**
     * Only product is replaced, and the operations fields are kept.
     */
    private fun updateProduct(entity: AttachedCardDetailsUiEntity) {
        setState(
            state.copy(
                product = entity
            )
        )
    }

}
