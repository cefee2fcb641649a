/*
 * Screen state: the info rows wrapped in LcenState, which the view model sets to Loading and then
 * Content.
 */
package com.zalsavel.feature.offers.insuranceinfo.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.offers.insuranceinfo.presentation.list.InsuranceInfoUiEntity

internal data class InsuranceInfoViewState(
    val items: LcenState<List<InsuranceInfoUiEntity>>,
)
