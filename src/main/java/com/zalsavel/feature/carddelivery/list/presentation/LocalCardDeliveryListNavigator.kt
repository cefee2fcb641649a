/*
 * Lets the list screen open the edit screen for a delivery id.
 */
package com.zalsavel.feature.carddelivery.list.presentation

interface LocalCardDeliveryListNavigator {

    fun pushEditCardDeliveryScreen(deliveryId: String)
}
