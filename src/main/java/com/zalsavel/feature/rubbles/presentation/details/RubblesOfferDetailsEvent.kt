/*
 * Defines three events for the offer details screen, each carrying one value: a deeplink Uri, a
 * url string or a script string.
 */
package com.zalsavel.feature.rubbles.presentation.details

import android.net.Uri
import com.zalsavel.base.presentation.viewmodel.Event

sealed class RubblesOfferDetailsEvent: Event {
    data class ClearCacheAndSaveDeeplink(val deeplink: Uri): RubblesOfferDetailsEvent()
    data class ShowBrowser(val url: String): RubblesOfferDetailsEvent()
    data class RunJs(val script: String): RubblesOfferDetailsEvent()
}
