/*
 * Defines the two outcomes of tapping an advantage, each emitted as an Event.
 */
package com.zalsavel.feature.registration.showcase.details.presentation.entity

import com.zalsavel.base.presentation.viewmodel.Event

sealed class AdvantageClickEvent:Event {
    data class OpenUrl(val url: String) : AdvantageClickEvent()
    data class ShowAdditionalInfo(val info: AdditionalInfoUiEntity) : AdvantageClickEvent()
}
