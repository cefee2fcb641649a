/*
 * Holds the delivery choices gathered so far; every field is nullable, so city, address, slot,
 * slot list or comment may each be unset.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain.entity

import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.domain.entity.cardorder.SuggestedAddress

data class CardDeliveryParameters(
    val selectedCity: City?,
    val selectedAddress: SuggestedAddress?,
    val selectedAvailableSlot: AvailableSlot?,
    val availableSlots: List<AvailableSlot>?,
    val clientComment: String?
)
