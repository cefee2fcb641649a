/*
 * Decides whether the edited delivery differs from its initial info, and whether it may be saved.
 */
package com.zalsavel.feature.carddelivery.edit.presentation

import com.zalsavel.library.resources.ResourceReader

@Suppress("ComplexCondition", "MaxLineLength")
fun EditCardDeliveryViewState.initialInfoChanged(
    resourceReader: ResourceReader
): Boolean {
    // With no initialInfo the result is false. The city is checked against initialCity by fiasId.
    // The time slot is checked by code after mapping initialInfo with resourceReader.
    return this.initialInfo?.let { initialInfo ->
        this.currentCity?.fiasId != this.initialCity?.fiasId ||
            this.currentAddress?.fullAddress != initialInfo.address ||
            this.currentDate != initialInfo.deliveryDate ||
            initialInfo.mapTimeSlot(resourceReader)?.code != this.currentTimeSlot?.code ||
            this.commentState.text != initialInfo.clientComment
    } ?: false
}

/**
 * Elvis binds tighter than >, so a null description counts as length 0 and blocks saving. An
 * unchanged state also blocks saving.
 */
fun EditCardDeliveryViewState.isValidToSave(
    resourceReader: ResourceReader
): Boolean = cityState.description?.length ?: 0 > 0 &&
    addressState.description?.length ?: 0 > 0 &&
    dateState.description?.length ?: 0 > 0 &&
    timeState.description?.length ?: 0 > 0 &&
    initialInfoChanged(resourceReader)
