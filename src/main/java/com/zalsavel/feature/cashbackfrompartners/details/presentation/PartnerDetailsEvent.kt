/*
 * Events emitted by partner details: a URL to open in a browser dialog, or an activated partner
 * code.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation

import com.zalsavel.base.presentation.viewmodel.Event

sealed class PartnerDetailsEvent : Event {

    data class OpenBrowserDialog(val url: String) : PartnerDetailsEvent()
    
    data class CashbackActivated(val partnerCode: String) : PartnerDetailsEvent()

}
