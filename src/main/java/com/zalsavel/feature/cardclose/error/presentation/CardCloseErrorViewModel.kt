/*
 * Backs the card close error screen. It loads the card for the given product, lets the user retry
 * closing it, and turns the outcome into navigation, analytics or a shown message. All data lives
 * in one CardCloseErrorViewState held by stateLiveData, and each public LiveData maps one field of
 * it. The card id arrives asynchronously from init, and closeCardRequested does nothing until it
 * has.
 */
package com.zalsavel.feature.cardclose.error.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandler
import com.zalsavel.feature.cardclose.close.domain.CloseCardInteractor
import com.zalsavel.legacy.domain.exception.ServerException
import timber.log.Timber
import javax.inject.Inject

class CardCloseErrorViewModel @Inject constructor(
  arguments: CardCloseErrorFragmentArgs,
  getCardLive: GetCardLiveInteractor,
  private val analyticsHandler: CardCloseAnalyticsHandler,
  private val navigator: LocalCardCloseErrorNavigator,
  private val closeCard: CloseCardInteractor
) : BaseViewModel() {

  private val stateLiveData = MutableLiveData(createInitialState(arguments.message))
  private var state by stateLiveData.delegate()

  /**
   * distinctUntilChanged keeps each observer quiet unless its own field changes. For example,
   * loading the card does not re-emit errorMessage.
   */
  val isMainCard: LiveData<Boolean> = stateLiveData.map { it.isMainCard }.distinctUntilChanged()

  val errorMessage: LiveData<String?> = stateLiveData.map { it.errorMessage }.distinctUntilChanged()

  val closeCardState: LiveData<LcenState<Unit>> = stateLiveData.map { it.closeCardState }.distinctUntilChanged()

  init {
    getCardLive(arguments.productId)
        .subscribe({ card ->
          state = state.copy(cardId = card.cardId, isMainCard = card.isMain)
        }, Timber::e).autoDispose()
  }

  private fun createInitialState(message: String): CardCloseErrorViewState {
    return CardCloseErrorViewState(cardId = null, isMainCard = false, errorMessage = message, closeCardState = LcenState.None)
  }

  /**
   * A ServerException is reported with the screen label, its code and its message, and that
   * message (empty if null) replaces the shown one. Any other error keeps the message and queues
   * the common error text.
   */
  private fun handleError(throwable: Throwable) {
    if (throwable is ServerException) {
      analyticsHandler.onCardCloseError(navigator.currentScreen, throwable.code, throwable.message.orEmpty())
      setState(state.copy(errorMessage = throwable.message.orEmpty()))
    } else {
      eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
    }
  }

  /**
   * Gives this setter a different JVM name from the setter of the delegated state property, so the
   * two do not clash.
   */
  @JvmName("applyState")
  private fun setState(newState: CardCloseErrorViewState) {
    state = newState
  }

  fun closeCardRequested() {
    state.cardId?.let { cardId ->
      closeCard(cardId)
          .subscribe({ closeCardState ->
            if (closeCardState is LcenState.Content) {
              navigator.pushCardCloseSuccessScreen()
            } else if (closeCardState is LcenState.Error) {
              handleError(closeCardState.value as Throwable)
            }

            // Runs after either branch, so every emitted state, including loading ones, reaches
            // closeCardState.
            setState(state.copy(closeCardState = closeCardState))
          }, Timber::e).autoDispose()
    }
  }

  fun navigateBackRequested() {
    navigator.popToProductsScreen()
  }
}
