/*
 * Holds the whole card number screen state; cardName and cardTariff stay null until the card
 * loads.
 */
package com.zalsavel.feature.cardactivation.pan.presentation

import com.zalsavel.domain.entity.lcen.LcenState

data class CardActivationPanViewState(
  val cardName: String?,
  val cardTariff: String?,
  val isCardNumberInputMaskFilled: Boolean,
  val cardNumber: String,
  val activationState: LcenState<Unit>,
  val showKeyboard: Boolean
)
