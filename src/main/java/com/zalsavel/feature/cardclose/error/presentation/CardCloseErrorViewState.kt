/*
 * Snapshot of the error screen. cardId stays null until the card has loaded.
 */
package com.zalsavel.feature.cardclose.error.presentation

import com.zalsavel.domain.entity.lcen.LcenState

data class CardCloseErrorViewState(
  val cardId: String?,
  val isMainCard: Boolean,
  val errorMessage: String?,
  val closeCardState: LcenState<Unit>
)
