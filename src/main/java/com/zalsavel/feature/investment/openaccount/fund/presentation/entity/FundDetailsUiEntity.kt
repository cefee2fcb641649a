/*
 * Carries fund details ready for display: text fields, lists of fund info and investment detail
 * items, a currency, and mandatory info as a control state plus optional text.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentDetailsItem
import com.zalsavel.uicomponent.control.ControlViewState

/**
 * mandatoryInfoText is the only nullable field, and profitability is plain text rather than Money.
 */
public data class FundDetailsUiEntity(
    val name: String,
    val fundInfoItems: List<FundInfoItem>,
    val currency: Money.Currency,
    val strategyDescription: String,
    val fundDynamics: List<InvestmentDetailsItem>,
    val marketDescription: String,
    val investmentsCondition: List<InvestmentDetailsItem>,
    val profitability: String,
    val mandatoryInfo: ControlViewState,
    val mandatoryInfoText: String?
)
