/*
 * Screen state: a status-only LcenState plus the insurance list kept beside it.
 */
package com.zalsavel.feature.insurance.showcase.presentation

import com.zalsavel.domain.entity.lcen.LcenState

internal data class InsuranceShowcaseViewState(
    val fetchInsurancesState: LcenState<Unit>,
    val insurances: List<InsuranceUiEntity>
)
