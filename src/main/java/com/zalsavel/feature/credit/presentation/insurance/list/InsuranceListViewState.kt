/*
 * Holds the list screen's load status (with no payload) and the mapped insurance entries.
 */
package com.zalsavel.feature.credit.presentation.insurance.list

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.presentation.insurance.entity.InsuranceUiEntity

data class InsuranceListViewState(
    val insurancesState: LcenState<Unit>,
    val insurances: List<InsuranceUiEntity>
)
