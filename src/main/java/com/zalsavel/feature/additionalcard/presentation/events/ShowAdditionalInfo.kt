/*
 * Event wrapping one AdditionalInfoUiEntity, so the presentation entity is the event's whole
 * payload.
 */
package com.zalsavel.feature.additionalcard.presentation.events

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.additionalcard.presentation.entities.AdditionalInfoUiEntity

data class ShowAdditionalInfo(
    val additionalInfo: AdditionalInfoUiEntity
) : Event
