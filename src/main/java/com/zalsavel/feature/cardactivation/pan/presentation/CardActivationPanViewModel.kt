/*
 * Drives the card number check step of activation. It loads the card's title and tariff, collects
 * up to four typed characters, and sends them with the bank product id to the check interactor.
 * All screen data sits in one CardActivationPanViewState inside stateLiveData, and each public
 * LiveData maps one field of it. A successful check pushes the PIN screen; failures become error
 * message events.
 */
package com.zalsavel.feature.cardactivation.pan.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.R
import com.zalsavel.feature.card.domain.FetchCardInteractor
import com.zalsavel.feature.card.presentation.mapper.toCardUiEntity
import com.zalsavel.feature.cardactivation.pan.domain.CheckCardNumberPartInteractor
import com.zalsavel.feature.cardactivation.pan.domain.GetActivationCardInteractor
import com.zalsavel.feature.cardactivation.pan.domain.entity.CheckCardNumberException
import com.zalsavel.feature.cardactivation.pin.domain.ActivationCardAnalytics
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.resources.ResourceReader

import timber.log.Timber

import javax.inject.Inject

class CardActivationPanViewModel @Inject constructor(
  private val analytics: ActivationCardAnalytics,
  private val checkCardNumberPart: CheckCardNumberPartInteractor,
  private val resourceReader: ResourceReader,
  private val navigator: LocalCardActivationPanNavigator,
  navigationArguments: CardActivationPanFragmentArgs,
  getActivationCard: GetActivationCardInteractor,
  fetchCard: FetchCardInteractor
) : BaseViewModel() {

  /**
   * The state property below is delegated to this LiveData, and every public stream is mapped from
   * it.
   */
  private val stateLiveData = MutableLiveData(createInitialState())
  private var state by stateLiveData.delegate()

  private val bankProductId = navigationArguments.bankProductId

  /**
   * distinctUntilChanged makes each stream emit only when its own field changes, not on every
   * state copy.
   */
  val inputMaskFilledState: LiveData<Boolean> = stateLiveData.map { it.isCardNumberInputMaskFilled }
    .distinctUntilChanged()
  val cardNumberState: LiveData<String> = stateLiveData.map { it.cardNumber }.distinctUntilChanged()
  val cardNameState: LiveData<String> = stateLiveData.map { it.cardName.orEmpty() }.distinctUntilChanged()
  val activationState: LiveData<LcenState<Unit>> = stateLiveData.map { it.activationState }.distinctUntilChanged()
  val showKeyboard: LiveData<Boolean> = stateLiveData.map { it.showKeyboard }.distinctUntilChanged()

  init {
    autoDispose(
      getActivationCard.invoke(bankProductId)
      .map(Card::toCardUiEntity)
      .subscribe(
        {
          // The title and tariff kept here feed the name stream and the analytics call in
          // checkCardNumberAndPushActivationScreen.
          state = state.copy(cardName = it.title, cardTariff = it.tariff.name)
        },
        {
          eventsQueue.offer(ErrorMessageEvent(resourceReader.getString(R.string.card_not_found_error)))
          Timber.e(it)
        }
      )
    )

    // Only Error emissions from fetching the card surface as a message; the filter drops every
    // other state, and the cast gives subscribe the LcenState.Error type.
    autoDispose(
      fetchCard.invoke(bankProductId, true)
        .filter { it is LcenState.Error }
        .cast(LcenState.Error::class.java)
        .subscribe(
          {
            eventsQueue.offer(ErrorMessageEvent(resourceReader.getString(R.string.card_not_found_error)))
          },
          { Timber.e(it) }
        )
    )
  }

  private fun createInitialState(): CardActivationPanViewState =
    CardActivationPanViewState(
      cardName = null,
      cardTariff = null,
      activationState = LcenState.None,
      cardNumber = "",
      isCardNumberInputMaskFilled = false,
      showKeyboard = false
    )

  /**
   * After a deletion fewer than four characters remain, so the mask is marked unfilled. On an
   * empty number, dropLast(1) leaves it empty.
   */
  fun onSymbolDeleted() {
    state = state.copy(
      cardNumber = state.cardNumber.dropLast(1),
      isCardNumberInputMaskFilled = false
    )
  }

  /**
   * Appends only while fewer than four characters are held. For example, "123" plus '4' gives
   * "1234" with the mask filled, and a further key leaves "1234" unchanged.
   */
  fun onSymbolEntered(key: Char) {
    val currentNumber = state.cardNumber
    val maxLength = 4
    val newNumber = if (currentNumber.length < maxLength) {
      currentNumber + key
    } else {
      currentNumber
    }

    val isMaskFilled = newNumber.length == maxLength

    state = state.copy(
      cardNumber = newNumber, isCardNumberInputMaskFilled = isMaskFilled
    )
  }

  fun inputFocused() {
    state = state.copy(showKeyboard = true)
  }

  /**
   * Analytics fires only if the card name has already loaded. Each call starts a new check
   * subscription.
   */
  fun checkCardNumberAndPushActivationScreen() {
    state.cardName?.let { analytics.enterNumber(it, state.cardTariff) }
    autoDispose(
      checkCardNumberPart.invoke(bankProductId, state.cardNumber)
        .subscribe(
          { lcenState ->
            state = state.copy(activationState = lcenState.mapContentUnit())

            // The state has already taken the Unit-mapped activation state for this emission.
            // Content opens the PIN screen and Error shows a message; Loading and None only update
            // state.
            when (lcenState) {
              is LcenState.Content -> {
                navigator.pushCardActivationPinScreen(bankProductId)
              }
              is LcenState.Error -> {
                showCardNumberError(lcenState.value as Throwable)
              }
              is LcenState.Loading -> {
              }
              LcenState.None -> {
              }
            }
          },
          {
            Timber.e(it)
          }
        )
    )
  }

  private fun showCardNumberError(error: Throwable) {
    // Shows the exception's own text only for a CheckCardNumberException with a non-empty message.
    // Any other error falls back to the generic card number part string.
    val message =
      if (error is CheckCardNumberException && error.message?.isNotEmpty() == true) {
        error.message.orEmpty()
      } else {
        resourceReader.getString(R.string.activation_card_error_card_number_part)
      }

    eventsQueue.offer(ErrorMessageEvent(message))
  }
}
