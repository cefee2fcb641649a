/*
 * Navigation contract for the card order details screen: open delivery details or the virtual card
 * success screen.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.presentation

interface LocalCardOrderDetailsNavigator {
    fun pushDeliveryScreen(orderNum: Int, plasticTypeCode: String)
    fun pushVirtualCardOrderSuccessScreen(title: String, infoMessages: List<String>, isVirtualSalary: Boolean = false)
}
