/*
 * Holds the whole screen state for editing a card delivery: for city, address, date and time, a
 * label state sits beside the chosen value. These sit next to the initial delivery info, the
 * comment input, the available slots and three load states.
 */
package com.zalsavel.feature.carddelivery.edit.presentation

import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfoItem
import com.zalsavel.feature.cardorderv2.delivery.presentation.entities.AvailableSlotUiEntity
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.textlabel.TextLabelViewState
import org.joda.time.LocalDate

/**
 * The state is an immutable snapshot. initialInfo and initialCity keep the starting values that
 * initialInfoChanged compares with the current fields and the comment text.
 */
data class EditCardDeliveryViewState(
    val initialInfo: CardDeliveryInfoItem?,
    val initialCity: City?,
    val cityState: TextLabelViewState,
    val currentCity: City?,
    val addressState: TextLabelViewState,
    val currentAddress: SuggestedAddress?,
    val dateState: TextLabelViewState,
    val currentDate: LocalDate?,
    val timeState: TextLabelViewState,
    val currentTimeSlot: AvailableSlotUiEntity?,
    val commentState: TextInputViewState,
    val availableSlots: List<AvailableSlotUiEntity>?,
    val isInEditMode: Boolean,
    val cityNameState: LcenState<Unit>,
    val addressesState: LcenState<Unit>,
    val editState: LcenState<Unit>
)
