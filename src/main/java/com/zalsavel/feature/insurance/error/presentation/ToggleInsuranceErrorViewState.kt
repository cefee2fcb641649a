package com.zalsavel.feature.insurance.error.presentation

import com.zalsavel.domain.entity.lcen.LcenState

/**
 * Immutable snapshot of the error screen: the toggle target plus the retry request's loading
 * state.
 */
data class ToggleInsuranceErrorViewState(
  val insuranceCode: String,
  val contractId: String,
  val isActivation: Boolean,
  val changeInsuranceStatusState: LcenState<Unit>
)
