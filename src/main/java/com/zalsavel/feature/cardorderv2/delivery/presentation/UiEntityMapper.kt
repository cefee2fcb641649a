/*
 * Converts delivery slots between the domain AvailableSlot and its UI form, adding a localized
 * display name. It also turns UI slots into option rows for a selection bottom sheet.
 */
package com.zalsavel.feature.cardorderv2.delivery.presentation

import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.delivery.presentation.entities.AvailableSlotUiEntity
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity

@Suppress("SpacingAroundCurly")
fun AvailableSlot.toUiEntity(resourceReader: ResourceReader): AvailableSlotUiEntity {
    // If fromTime is null, the name is empty. If only toTime is null, the string is formatted with
    // an empty end time.
    val displayName = fromTime?.let {
        resourceReader.getString(
            R.string.card_order2_available_time_slot,
            it,
            toTime.orEmpty(),
        )
    }.orEmpty()

    return AvailableSlotUiEntity(date, fromTime, toTime, displayName)
}

fun List<AvailableSlotUiEntity>.toFieldOptionsUiEntity(): List<FieldOptionUiEntity> =
    this.map { FieldOptionUiEntity(it.code, it.code, null) }

/**
 * displayName is dropped, and only the date and times are mapped back.
 */
fun AvailableSlotUiEntity.toDomainEntity(): AvailableSlot {
    return AvailableSlot(date, fromTime, toTime)
}
