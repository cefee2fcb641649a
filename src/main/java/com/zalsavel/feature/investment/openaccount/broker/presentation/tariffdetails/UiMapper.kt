/*
 * Converts domain broker terms into view states and keeps the list order. Each term becomes a
 * subheader that shows its title, is clickable and has an end arrow. Each term also gets one
 * detail view state per detail item, with name and text copied unchanged.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.tariffdetails

import com.zalsavel.design.kit.components.subheader.SubheaderMode
import com.zalsavel.design.kit.components.subheader.SubheaderViewState
import com.zalsavel.domain.entity.investments.broker.BrokerTermDetails
import com.zalsavel.domain.entity.investments.broker.BrokerTerms

fun List<BrokerTerms>.toUiEntity(): List<BrokerTariffTermsViewState> = map {
    it.toTermsViewState()
}

private fun BrokerTerms.toTermsViewState() = BrokerTariffTermsViewState(
    titleState = SubheaderViewState(
        textStart = title,
        isClickable = true,
        mode = SubheaderMode.END_ARROW
    ),
    details = details.map {
        it.toTermDetailsViewState()
    }
)

private fun BrokerTermDetails.toTermDetailsViewState() = BrokerTariffTermDetailsViewState(
    name = name,
    detailText = detailText
)
