/*
 * Closed set of one-shot events the details screen handles, each carrying only what its handler
 * needs to open a link, page or dialog.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity
import com.zalsavel.uicomponent.showcase.entities.AdditionalInfoUiEntity

internal sealed class CardOrderDetailsEvent : Event {
    data class ShowExternalLink(val link: String) : CardOrderDetailsEvent()
    data class ShowAdditionalInfo(val additionalInfo: AdditionalInfoUiEntity) : CardOrderDetailsEvent()
    /**
     * position is returned unchanged with the picked code, so the receiver knows which field the
     * option belongs to.
     */
    data class ShowSelectOption(
        val position: Int,
        val dialogTitle: String,
        val selectedCode: String,
        val options: List<FieldOptionUiEntity>
    ) : CardOrderDetailsEvent()

    data class OpenUrlEvent(val url: String) : CardOrderDetailsEvent()
}
