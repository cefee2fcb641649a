/*
 * Contract whose one call pushes the all-notifications screen for a given bank product id.
 */
package com.zalsavel.app.notifications

interface NotificationsActivationNavigator {
    fun pushAllNotificationsScreen(bankProductId: String)
}
