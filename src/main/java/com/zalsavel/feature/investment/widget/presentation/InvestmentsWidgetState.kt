/*
 * Gathers what the investments widget renders in one snapshot: the header, broker and uk rows each
 * with its own status, the insurance rows, the widget types and two display flags.
 */
package com.zalsavel.feature.investment.widget.presentation

import com.zalsavel.design.kit.investment.IsghViewState
import com.zalsavel.feature.investment.widget.domain.entity.InvestmentWidgetType
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState

data class InvestmentsWidgetState constructor(
    val header: ProductsHeaderViewState,
    val brokerItems: InvestmentsHeaderViewState,
    val ukItems: InvestmentsHeaderViewState,
    val insuranceItems: List<IsghViewState>,
    val widgetTypes: List<InvestmentWidgetType>,
    val enableOpenInvestment: Boolean,
    val headerExpandable: Boolean,
)
