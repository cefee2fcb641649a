/*
 * Declares the moves the card delivery screen can make: to the city, address and office pickers,
 * and to the order success or error screen.
 */
package com.zalsavel.feature.cardorderv2.delivery.presentation

interface LocalCardDeliveryNavigator {

    fun pushCitiesScreen()

    fun pushAddressScreen(
        orderNum: Int,
        fieldId: Int,
        fieldTitle: String,
        fieldValue: String?,
        cityFiasId: String,
        cityName: String,
    )

    fun pushSelectOfficeScreen()

    fun pushPhysicalCardOrderSuccessScreen()

    fun pushPhysicalCardOrderErrorScreen()
}
