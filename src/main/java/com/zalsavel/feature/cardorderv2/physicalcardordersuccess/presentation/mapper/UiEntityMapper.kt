/*
 * Turns a domain order-success result into the matching UI entity. Each field is copied across
 * unchanged, with no formatting, so the strings arrive on screen as the domain layer produced
 * them.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation.mapper

import com.zalsavel.feature.cardorderv2.delivery.domain.entity.PhysicalCardOrderSuccessResult
import com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation.entity.PhysicalCardOrderSuccessResultUiEntity

/**
 * Arguments are passed by position, so their order must match each UI constructor. For the address
 * case that order is order number, week day, date, from time, to time, then address.
 */
fun PhysicalCardOrderSuccessResult.toUiEntity(): PhysicalCardOrderSuccessResultUiEntity =
    when (this) {
        is PhysicalCardOrderSuccessResult.OfficeDeliveryResult ->
            PhysicalCardOrderSuccessResultUiEntity.OfficeDeliveryResultUiEntity(
                orderNumber, officeAddress
            )
        is PhysicalCardOrderSuccessResult.SpecificAddressDeliveryResult ->
            PhysicalCardOrderSuccessResultUiEntity.SpecificAddressDeliveryResultUiEntity(
                orderNumber, weekDay, date, fromTime, toTime, address
            )
    }
