/*
 * Event that asks the screen to show the given additional info entity.
 */
package com.zalsavel.feature.offers.virtual.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.uicomponent.showcase.entities.AdditionalInfoUiEntity

data class ShowAdditionalInfo(
    val additionalInfo: AdditionalInfoUiEntity
) : Event
