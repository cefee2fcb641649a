/*
 * Models a successful card order as either office delivery or delivery to a given address, each
 * carrying the order number.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain.entity

sealed class PhysicalCardOrderSuccessResult {
    /**
     * Declared internal, so only code in this module can read it.
     */
    internal abstract val orderNumber: Int
    data class OfficeDeliveryResult(
        override val orderNumber: Int,
        val officeAddress: String
    ) : PhysicalCardOrderSuccessResult()

    data class SpecificAddressDeliveryResult(
        override val orderNumber: Int,
        val weekDay: String,
        val date: String,
        val fromTime: String,
        val toTime: String,
        val address: String,
    ) : PhysicalCardOrderSuccessResult()
}
