package com.zalsavel.feature.investment.openaccount.broker.presentation.tariffdetails

/**
 * One detail row of a tariff term: a name and an optional text.
 */
data class BrokerTariffTermDetailsViewState(
    val name: String,
    val detailText: String?
)
