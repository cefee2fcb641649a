/*
 * Immutable snapshot of the details screen that the ViewModel produces and the controller renders.
 */
package com.zalsavel.feature.openaccumulation.presentation.details

import com.zalsavel.design.kit.components.textfield.TextFieldViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.control.ControlViewState
import com.zalsavel.uicomponent.feature.tariffpercent.TariffPercentViewState

/**
 * lcenState picks loading or content rendering; a null field hides its optional section, and so
 * does an empty benefits list.
 */
data class AccumulationPlanDetailsViewState(
    val lcenState: LcenState<Unit>,
    val name: String,
    val description: String?,
    val tariffPercents: List<TariffPercentViewState>,
    val tariffDescription: TextFieldViewState?,
    val conditionUrl: String?,
    val condition: String?,
    val benefits: List<ControlViewState>?
)
