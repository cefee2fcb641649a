/*
 * Navigation the change-phone view model needs: leave the screen or open an online call.
 */
package com.zalsavel.feature.smsinfo.phone.presentation

internal interface LocalChangePhoneNavigator {
    fun pop()
    fun pushOnlineCallScreen()
}
