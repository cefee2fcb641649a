/*
 * Event telling the tariff screen to open a browser dialog for a URL.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff

import com.zalsavel.base.presentation.viewmodel.Event

internal sealed class DepositTariffEvent : Event {
    data class OpenBrowserDialog(
        val url: String,
    ) : DepositTariffEvent()
}
