/*
 * Navigation actions for the delivery edit screen: go back, choose city, choose address.
 */
package com.zalsavel.feature.carddelivery.edit.presentation

interface LocalEditCardDeliveryNavigator {

    fun pop()

    fun pushChooseCityScreen(cityFiasId: String)

    fun pushChooseAddressScreen(
        deliveryId: String,
        cityFiasId: String
    )
}
