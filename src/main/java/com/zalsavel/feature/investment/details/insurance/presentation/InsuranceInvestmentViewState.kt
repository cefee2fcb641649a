/*
 * Screen state: the product load state, plus an additional info button and its link, both null
 * until content loads.
 */
package com.zalsavel.feature.investment.details.insurance.presentation

import com.zalsavel.design.kit.investment.ProductIszhViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.control.ControlViewState

data class InsuranceInvestmentViewState(
    val isghState: LcenState<ProductIszhViewState>,
    val additionalInfoUrl: String?,
    val additionalInfo: ControlViewState?
)
