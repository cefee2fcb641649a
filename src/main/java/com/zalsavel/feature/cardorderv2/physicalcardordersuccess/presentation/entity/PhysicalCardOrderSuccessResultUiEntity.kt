/*
 * Models what the order-success screen shows for a physical card order. It is either office pickup
 * with the office address, or delivery to an address within a day and time window.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation.entity

sealed class PhysicalCardOrderSuccessResultUiEntity {

    /**
     * Every variant overrides this, so code in this module can read the order number without
     * checking which case it has.
     */
    internal abstract val orderNumber: Int

    data class OfficeDeliveryResultUiEntity(
        override val orderNumber: Int,
        val officeAddress: String
    ) : PhysicalCardOrderSuccessResultUiEntity()

    data class SpecificAddressDeliveryResultUiEntity(
        override val orderNumber: Int,
        val weekDay: String,
        val date: String,
        val fromTime: String,
        val toTime: String,
        val address: String
    ) : PhysicalCardOrderSuccessResultUiEntity()
}
