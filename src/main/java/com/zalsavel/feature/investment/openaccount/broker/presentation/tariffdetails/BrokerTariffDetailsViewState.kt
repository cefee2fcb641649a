/*
 * Screen state: the load status without content, the header texts, and the list of toggleable
 * tariff terms.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.tariffdetails

import com.zalsavel.domain.entity.lcen.LcenState

data class BrokerTariffDetailsViewState(
    val lcenState: LcenState<Unit>,
    val title: String,
    val subtitle: String,
    val terms: List<BrokerTariffTermsViewState>
)
