/*
 * Turns each delivery in CardDeliveryInfo into one list row, with the title and info strings built
 * from string resources.
 */
package com.zalsavel.feature.carddelivery.list.presentation.mappers

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfo
import com.zalsavel.feature.carddelivery.list.presentation.entity.CardDeliveryInfoItemUiEntity
import com.zalsavel.library.date.formatAsDayRussianMonth
import com.zalsavel.library.resources.ResourceReader

fun CardDeliveryInfo.toUiEntity(resourceReader: ResourceReader): List<CardDeliveryInfoItemUiEntity> =
    this.deliveries.map {
        // The title takes the product name and the currency char, and a null char becomes an empty
        // string; the info takes the date formatted by formatAsDayRussianMonth and the start and
        // end time slots.
        CardDeliveryInfoItemUiEntity(
            id = it.id,
            title = resourceReader.getString(
                R.string.card_delivery_list_item_title,
                it.productName, Money.Currency.fromCode(it.currency).char?.toString().orEmpty()
            ),
            info = resourceReader.getString(
                R.string.card_delivery_list_item_info,
                it.deliveryDate.formatAsDayRussianMonth(),
                it.startTimeSlot,
                it.endTimeSlot
            )
        )
    }
