package com.zalsavel.feature.investment.consultation.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.consultation.domain.entity.InvestmentConsultation
import com.zalsavel.feature.investment.consultation.presentation.entity.InvestmentConsultationUiEntity
import com.zalsavel.uicomponent.button.ActionButtonViewState

/**
 * View state for [InvestmentConsultationFragment]
 */
data class InvestmentConsultationViewState(
    val consultationLcenState: LcenState<InvestmentConsultationUiEntity>,
    val consultationInfo: InvestmentConsultation?,
    val showModalProgress: Boolean,
    val requestButtonState: ActionButtonViewState
)
