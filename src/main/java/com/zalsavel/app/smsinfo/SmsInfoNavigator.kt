/*
 * Declares one call, taking no arguments, that opens the all-cards notifications screen.
 */
package com.zalsavel.app.smsinfo

interface SmsInfoNavigator {
    fun pushAllCardsNotificationsScreen()
}
