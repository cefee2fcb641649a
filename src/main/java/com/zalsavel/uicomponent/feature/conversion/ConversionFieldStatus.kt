/*
 * Lists the three states of the conversion rate field; only Content carries the rate text to show.
 */
package com.zalsavel.uicomponent.feature.conversion

sealed class ConversionFieldStatus {
    data class Content(val rateText: CharSequence) : ConversionFieldStatus()
    object Loading : ConversionFieldStatus()
    object Error : ConversionFieldStatus()
}
