/*
 * Declares three navigation pushes; only the settings push takes a bank product id.
 */
package com.zalsavel.feature.smsinfo.allcards.presentation

interface AllCardsNotificationsNavigator {
    fun pushNotificationsSettingsScreen(bankProductId: String)
    fun pushNotificationSelectionScreen()
    fun pushOpenCardScreen()
}
