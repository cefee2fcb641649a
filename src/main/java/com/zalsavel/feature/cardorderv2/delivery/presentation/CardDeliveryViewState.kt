/*
 * Holds the complete immutable state of the card delivery screen: the user's current choices, the
 * loaded time slots, the progress of the order request, mode and warning flags, and one view state
 * per input field. As a data class, its equals and copy cover all nineteen properties.
 */
package com.zalsavel.feature.cardorderv2.delivery.presentation

import com.zalsavel.domain.entity.Point
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardorderv2.delivery.presentation.entities.AvailableSlotUiEntity
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.textlabel.TextLabelViewState
import org.joda.time.LocalDate

/**
 * Each selection is nullable, so a choice that has not been made is null. Every field state is a
 * label state except the comment, which is the only editable TextInputViewState.
 */
data class CardDeliveryViewState(
    val selectedCity: City?,
    val selectedAddress: SuggestedAddress?,
    val selectedDate: LocalDate?,
    val selectedTimeSlot: AvailableSlotUiEntity?,
    val selectedOffice: Point.Office?,
    val availableSlots: List<AvailableSlotUiEntity>?,
    val orderCardLcenState: LcenState<Unit>,
    val clientComment: String?,
    val isOrderCardAvailable: Boolean,
    val isInvalidAddressWarningVisible: Boolean,
    val isOfficeDeliveryMode: Boolean,
    val textInputCityState: TextLabelViewState,
    val textInputAddressState: TextLabelViewState,
    val textInputDateState: TextLabelViewState,
    val textInputTimeState: TextLabelViewState,
    val textInputCommentState: TextInputViewState,
    val textInputOfficeNameState: TextLabelViewState,
    val textInputOfficeAddressState: TextLabelViewState,
    val textInputProductionTimeState: TextLabelViewState,
)
