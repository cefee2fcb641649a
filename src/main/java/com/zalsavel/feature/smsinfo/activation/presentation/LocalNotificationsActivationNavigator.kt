/*
 * Lists the navigation actions the notifications activation screen can request: card tariffs and
 * phone change.
 */
package com.zalsavel.feature.smsinfo.activation.presentation

interface LocalNotificationsActivationNavigator {

    fun pushCardTariffsScreen(bankProductId: String, cardId: String)

    fun pushChangePhoneScreen(bankProductId: String)
}
