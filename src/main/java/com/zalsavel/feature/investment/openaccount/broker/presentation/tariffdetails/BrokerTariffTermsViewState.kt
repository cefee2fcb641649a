package com.zalsavel.feature.investment.openaccount.broker.presentation.tariffdetails

import com.zalsavel.design.kit.components.subheader.SubheaderViewState

/**
 * One tariff term: its subheader, whose toggled flag the view model flips, and its detail rows.
 */
data class BrokerTariffTermsViewState(
    val titleState: SubheaderViewState,
    val details: List<BrokerTariffTermDetailsViewState>
)
