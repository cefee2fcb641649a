/*
 * Navigation contract for showing a tariff either as a web page or as an exportable document.
 */
package com.zalsavel.feature.cardtariff.presentation

interface LocalCardTariffExportDocumentNavigator {
    fun pushWebViewTariff(tariffName: String, url: String)
    fun pushCardTariffExportDocumentScreen(
        tariffName: String,
        fileUrl: String,
    )
}
