/*
 * Drives the card closing screen from one CardCloseViewState held in stateLiveData, exposing two
 * distinct-until-changed projections of it to the view. At construction it fetches the card named
 * by the productId argument and stores its id, main flag, picker state and description. It then
 * either runs the closeability check for a main card or marks any other card closeable at once.
 * Both request methods need the cardId from that fetch, and their results steer navigation and
 * analytics.
 */
package com.zalsavel.feature.cardclose.close.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandler
import com.zalsavel.feature.cardclose.close.domain.CheckCardCloseableInteractor
import com.zalsavel.feature.cardclose.close.domain.CloseCardInteractor
import com.zalsavel.feature.cardclose.close.domain.FetchCardToCloseInteractor
import com.zalsavel.feature.cardclose.close.presentation.entity.CardCloseableUiEntity
import com.zalsavel.feature.cardclose.close.presentation.mapper.getDescription
import com.zalsavel.feature.cardclose.close.presentation.mapper.uiEntityMapper
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import timber.log.Timber
import javax.inject.Inject

/**
 * == ViewModel for Card Closure Screen ==
 *
 * This screen accepts a product id as input and following
 * actions are performed on initialization:
 *  -> Fetching of the card to close.
 *  -> Checking if a main card can be closed.
 *
 * Close card action is triggered when user proceed from this
 * screen.
 */


class CardCloseViewModel @Inject constructor(
    private val fragmentArgs: CardCloseFragmentArgs,
    fetchCardToClose: FetchCardToCloseInteractor,
    private val analyticsHandler: CardCloseAnalyticsHandler,
    private val checkCardCloseableInteractor: CheckCardCloseableInteractor,
    private val closeCardInteractor: CloseCardInteractor,
    private val navigator: LocalCardCloseNavigator,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * == Data Observers ==
     */
    val content: LiveData<Triple<ProductPickerItemViewState?,
            String, LcenState<CardCloseableUiEntity>>>
    /**
     * Emits only the close request's progress, so the view can react to closing without redrawing
     * the card content.
     */
    val closeCardState: LiveData<LcenState<Unit>>

    private val stateLiveData = MutableLiveData<CardCloseViewState>(createInitialState())
    private var state by stateLiveData.delegate()

    /**
     * Creates Initial State
     */

    private fun createInitialState(): CardCloseViewState {
        // None in both progress fields means neither the closeability check nor the close request
        // has started.
        val progressState: LcenState<Nothing> = LcenState.None
        return CardCloseViewState(
            cardId = null, isMainCard = false, selectedCardState = null,
            description = "", checkCardCloseableState = progressState, closeCardState = progressState
        )
    }

    /**
     * On initialization:
     *  -> It fetches the card to close and fills the card selector.
     *  -> A main card is checked for closeability, any other card is closeable.
     */
    init {
        // Groups the three fields the content area draws; distinctUntilChanged drops equal
        // Triples, such as when only closeCardState changed.
        content = stateLiveData.map {
            Triple(it.selectedCardState, it.description, it.checkCardCloseableState)
        }.distinctUntilChanged()
        closeCardState = stateLiveData.map { it.closeCardState }.distinctUntilChanged()

        // The fetch result destructures into the card and a flag for no other open card, and both
        // shape the description text.
        fetchCardToClose(fragmentArgs.productId)
                .subscribe({ (card, noOtherOpenCard) ->
                    val description = getDescription(card, noOtherOpenCard, resourceReader)
                    // This copy must land before the check below, because checkCloseableRequested
                    // reads cardId from state.
                    state = state.copy(
                        cardId = card.cardId,
                        isMainCard = card.isMain,
                        selectedCardState = bankProductUiMapper(card, resourceReader),
                        description = description
                    )

                    if (card.isMain) checkCloseableRequested()
                    else {
                        // Non-main cards skip the server check and get an empty related card list.
                        state = state.copy(
                            checkCardCloseableState = LcenState.Content(
                                CardCloseableUiEntity(
                                    canBeClosed = true, relatedCards = listOf()
                                )
                            )
                        )
                    }
                }, { Timber.e(it) })
                .autoDispose()
    }

    /**
     * Invokes check closeable API.
     */
    fun checkCloseableRequested() {
        // Without a fetched card there is nothing to check, so the call does nothing.
        val cardId = state.cardId ?: return
        checkCardCloseableInteractor(cardId)
            .subscribe(
                { status ->
                    status.asContentOrNull()?.let {
                        // Analytics and the unclosable redirect fire only when the status carries
                        // content, not on loading or error.
                        analyticsHandler.onCardCloseScreenShown(navigator.currentScreen, it.first.canBeClosed)
                        if (!it.first.canBeClosed) navigator.pushCardUnclosableScreen(fragmentArgs.productId)
                    }
                    // Every status, including loading and error, is mapped and stored so the
                    // content area reflects progress.
                    state = state.copy(checkCardCloseableState = uiEntityMapper(status, resourceReader))
                }, { Timber.e(it) })
            .autoDispose()
    }

    /**
     * Holds the main logic to perform close card.
     *
     * Uses the cardId of the current state.
     */
    fun closeCardRequested() {
        // Returns before the fetch has supplied a cardId, so an early request does nothing.
        val cardId = state.cardId ?: return
        closeCardInteractor(cardId)
            .subscribe(
                { lcenState ->
                    when (lcenState) {
                        is LcenState.None -> Unit
                        is LcenState.Loading -> Unit
                        is LcenState.Content -> navigator.pushCardCloseSuccessScreen()
                        is LcenState.Error -> handleError(lcenState.value as Throwable)
                    }
                    // Stored after navigation or error handling, for every state including None
                    // and Loading.
                    state = state.copy(closeCardState = lcenState)
                }, { Timber.e(it) })
            .autoDispose()
    }

    private fun handleError(e: Throwable) {
        // Server errors get analytics and a dedicated error screen; any other throwable only
        // queues the generic error message event.
        when (e) {
            is ServerException -> {
                // A null server message becomes an empty string, which is passed to both analytics
                // and the error screen.
                val errorMsg = e.message ?: ""
                analyticsHandler.onCardCloseError(navigator.currentScreen, e.code, errorMsg)
                navigator.pushCardCloseErrorScreen(fragmentArgs.productId, errorMsg)
            }
            else -> eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
        }
    }

    /**
     * Forwards the given productId to the navigator's debit card screen and, unlike the other
     * actions, leaves state untouched.
     */
    fun relatedCardDetailsRequested(productId: String) {
        navigator.pushDebitCardScreen(bankProductId = productId)
    }
}
