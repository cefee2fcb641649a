package com.zalsavel.app.user

/**
 * Declares one no-argument navigation call, pushPhoneAndEmailScreen, for implementers to supply.
 */
interface PhoneAndEmailNavigator {
    fun pushPhoneAndEmailScreen()
}
