/*
 * Implements tariff navigation by sending web pages to the shared web-view navigator and the
 * document export to the nav graph. The NavController comes in lazily and is resolved only when
 * the export screen is pushed.
 */
package com.zalsavel.feature.cardtariff.presentation

import androidx.navigation.NavController
import com.zalsavel.app.webview.WebViewNavigator
import com.zalsavel.feature.R
import com.zalsavel.feature.cardtariff.presentation.tariff.CardTariffFragmentDirections
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import toothpick.Lazy

class LocalCardTariffExportDocumentNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val resourceReader: ResourceReader,
    private val webViewNavigator: WebViewNavigator,
) : LocalCardTariffExportDocumentNavigator {
    /**
     * The tariff name becomes the web screen's title.
     */
    override fun pushWebViewTariff(tariffName: String, url: String) {
        webViewNavigator.pushWebViewScreen(
            url = url,
            title = tariffName,
        )
    }

    override fun pushCardTariffExportDocumentScreen(
        tariffName: String,
        fileUrl: String,
    ) {
        // The file name is built by filling a string template with the tariff name, so the export
        // screen receives a title, the source URL and a derived file name.
        navController.get().navigate(
            CardTariffFragmentDirections.actionCardTariffExportDocument(
                title = tariffName,
                fileUrl = fileUrl,
                fileName = resourceReader.getString(
                    resId = R.string.card_tariffs_and_limits_file_template,
                    tariffName,
                ),
            )
        )
    }
}
