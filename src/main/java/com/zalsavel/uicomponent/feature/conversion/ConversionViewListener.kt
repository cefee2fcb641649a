/*
 * Callbacks from ConversionView; only onRetryClick is required, and the other two do nothing by
 * default.
 */
package com.zalsavel.uicomponent.feature.conversion

import com.zalsavel.domain.entity.money.Money

interface ConversionViewListener {
    fun onRetryClick()
    fun onReloadPreferentialRatesClick() = Unit
    fun onVolumeClick(volume: Money) = Unit
}
