/*
 * Declares a delivery list screen and a details screen keyed by delivery id.
 */
package com.zalsavel.app.carddelivery

interface CardDeliveryNavigator {
    fun pushCardDeliveryDetailsScreen(deliveryId: String)
    fun pushCardDeliveryListScreen()
}
