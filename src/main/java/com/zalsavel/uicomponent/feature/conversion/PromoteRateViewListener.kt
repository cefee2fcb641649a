/*
 * Callbacks a host supplies for a Money volume tap and for reload.
 */
package com.zalsavel.uicomponent.feature.conversion

import com.zalsavel.domain.entity.money.Money

interface PromoteRateViewListener {

    fun onVolumeClick(volume: Money)
    fun onReloadClick()
}
