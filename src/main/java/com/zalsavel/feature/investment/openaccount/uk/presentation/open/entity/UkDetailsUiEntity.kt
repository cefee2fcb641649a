/*
 * Holds the presentation model of the UK account opening screen: tariff detail and benefit rows,
 * three control entries, the worked example state and the mandatory-info disclaimer text.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.open.entity

import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentBenefitItem
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentDetailsItem
import com.zalsavel.feature.investment.openaccount.uk.presentation.open.view.UkExampleViewState
import com.zalsavel.uicomponent.control.ControlViewState

/**
 * Filled by UkDetails.toUiEntity, where mandatoryInfoDisclaimerHtml receives the domain legalInfo
 * unchanged.
 */
data class UkDetailsUiEntity(
    val name: String,
    val tariffDetails: List<InvestmentDetailsItem>,
    val tariffBenefits: List<InvestmentBenefitItem>,
    val programCondition: ControlViewState,
    val faq: ControlViewState,
    val mandatoryInfo: ControlViewState,
    val ukExample: UkExampleViewState,
    val mandatoryInfoDisclaimerHtml: String,
)
