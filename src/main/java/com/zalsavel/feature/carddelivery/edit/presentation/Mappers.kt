/*
 * Converts data for the card delivery edit screen between its view state, stored delivery info and
 * time slot entities. Domain slots and stored delivery info become UI slots whose code is a
 * formatted time label. The option list reuses that label as both title and code. The view state
 * yields the action button's text and enabled flag, a calendar event and the save request, where
 * each edited value falls back to the initial stored one.
 */
package com.zalsavel.feature.carddelivery.edit.presentation

import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.feature.R
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfoItem
import com.zalsavel.feature.carddelivery.edit.domain.entity.EditCardDeliveryInfoParams
import com.zalsavel.feature.cardorderv2.delivery.presentation.entities.AvailableSlotUiEntity
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity
import org.joda.time.LocalTime

/**
 * A null receiver gives null; otherwise the label is formatted from the item's start and end slot
 * strings.
 */
fun CardDeliveryInfoItem?.mapTimeSlot(resourceReader: ResourceReader) = this?.let {
    AvailableSlotUiEntity(
        date = deliveryDate,
        fromTime = startTimeSlot,
        toTime = endTimeSlot,
        code = resourceReader.getString(
            R.string.card_delivery_time_slot_text,
            startTimeSlot,
            endTimeSlot
        ),
    )
}

fun EditCardDeliveryViewState.toActionButtonState(resourceReader: ResourceReader): ActionButtonViewState {
    val text = if (isInEditMode) {
        resourceReader.getString(R.string.edit_card_delivery_button_save)
    } else {
        resourceReader.getString(R.string.edit_card_delivery_button_edit)
    }

    // With orEmpty, a null description counts as empty, so the button is enabled only when city,
    // address, date and time all have text.
    val isEnabled = cityState.description.orEmpty().isNotEmpty() &&
            addressState.description.orEmpty().isNotEmpty() &&
            dateState.description.orEmpty().isNotEmpty() &&
            timeState.description.orEmpty().isNotEmpty()

    return ActionButtonViewState(text, isEnabled)
}

fun EditCardDeliveryViewState.toAddToCalendarEvent(
    resourceReader: ResourceReader
): EditCardDeliveryEvent.AddToCalendar? {
    val startDate = currentDate ?: return null
    // Times are split on ":", and the first and last parts give hours and minutes, so "09:30"
    // gives 9 and 30; a missing date or slot yields no event.
    val sourceFrom = currentTimeSlot?.fromTime?.split(":") ?: return null
    val sourceTo = currentTimeSlot?.toTime?.split(":") ?: return null

    // Adding to midnight builds the time, so "18:45" becomes 18:45.
    val startTime = LocalTime.MIDNIGHT
        .plusHours(sourceFrom.first().toInt())
        .plusMinutes(sourceFrom.last().toInt())

    val endTime = LocalTime.MIDNIGHT
        .plusHours(sourceTo.first().toInt())
        .plusMinutes(sourceTo.last().toInt())

    return EditCardDeliveryEvent.AddToCalendar(
        title = resourceReader.getString(R.string.edit_card_delivery_add_to_calendar_event_title),
        address = addressState.description?.toString().orEmpty(),
        date = startDate,
        startTime = startTime,
        endTime = endTime,
    )
}

fun AvailableSlotUiEntity.toDomainEntity() = AvailableSlot(
    date = date,
    fromTime = fromTime,
    toTime = toTime
)

fun EditCardDeliveryViewState.toEditCardDeliveryInfoParams(): EditCardDeliveryInfoParams? {
    // There are no params without initial info or without its id.
    val info = initialInfo ?: return null
    return EditCardDeliveryInfoParams(
        id = info.id ?: return null,
        cityFiasId = currentCity?.fiasId ?: info.cityFiasId,
        deliveryDate = currentDate ?: info.deliveryDate,
        startTimeSlot = currentTimeSlot?.fromTime ?: info.startTimeSlot,
        endTimeSlot = currentTimeSlot?.toTime ?: info.endTimeSlot,
        latitude = currentAddress?.latitude ?: info.latitude,
        longitude = currentAddress?.longitude ?: info.longitude,
        address = addressState.description?.toString().orEmpty(),
        clientComment = commentState.text.ifBlank { null },
    )
}

/**
 * The label serves as both title and code, so a picked option is matched back to its slot by label
 * text.
 */
fun List<AvailableSlotUiEntity>.toFieldOptionsUiEntity() = map {
    FieldOptionUiEntity(
        title = it.code,
        code = it.code,
        icon = null
    )
}

fun AvailableSlot.toUiEntity(
    resourceReader: ResourceReader,
) = AvailableSlotUiEntity(
    date = date,
    fromTime = fromTime,
    toTime = toTime,
    code = fromTime?.let {
        resourceReader.getString(
            R.string.card_delivery_time_slot_text,
            it,
            toTime.orEmpty()
        )
    }.orEmpty(),
)
