/*
 * Sealed set of one-shot tariff screen events: open a premium rates sheet, open a browser link,
 * show private tariff info, or show a PDF by URL.
 */
package com.zalsavel.feature.accumulation.presentation.tariff

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.accumulation.presentation.tariff.entity.TariffPremiumRatesUiEntity

sealed class AccumulationTariffEvent : Event {

    class OpenPremiumBottomSheetDialog(
        val tariffPremiumRatesUiEntity: TariffPremiumRatesUiEntity
    ) : AccumulationTariffEvent()

    class OpenBrowserDialog(val url: String) : AccumulationTariffEvent()

    /**
     * Has no payload, so each instance only signals the action.
     */
    class ShowPrivateTariffInfo : AccumulationTariffEvent()

    class ShowPrivateInfoPdf(val url: String) : AccumulationTariffEvent()
}
