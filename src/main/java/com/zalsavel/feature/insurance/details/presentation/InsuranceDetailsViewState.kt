/*
 * Immutable state of the insurance details screen. InsuranceDetailEpoxyController reads the
 * conditions flags, insurance, both card picker states and noProductDescription. It does not read
 * enableInsuranceState, externalLink, noProduct or buttonText.
 */
package com.zalsavel.feature.insurance.details.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.insurance.details.presentation.entity.InsuranceUiEntity
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

data class InsuranceDetailsViewState(
    val isConditionsExpanded: Boolean,
    val isConditionsToggleable: Boolean,
    val insurance: InsuranceUiEntity?,
    val pluggedCardsPickerItemViewStates: List<ProductPickerItemViewState>,
    val unpluggedCardsPickerViewState: ProductPickerViewState?,
    val enableInsuranceState: LcenState<Unit>,
    val externalLink: String?,
    val noProduct: Boolean,
    val noProductDescription: String?,
    val buttonText: String
)
