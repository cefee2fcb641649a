/*
 * Input for InvestmentPartnerView; DEFAULT shows progress with no current or available partners,
 * which makes that view hide itself.
 */
package com.zalsavel.feature.investment.refill.presentation.view

import com.zalsavel.domain.entity.investments.InvestmentPartner

data class InvestmentPartnerViewState(
        val showProgress: Boolean,
        val current: InvestmentPartner?,
        val availablePartners: List<InvestmentPartner>
) {
    companion object {
        val DEFAULT = InvestmentPartnerViewState(true, null, listOf())
    }
}
