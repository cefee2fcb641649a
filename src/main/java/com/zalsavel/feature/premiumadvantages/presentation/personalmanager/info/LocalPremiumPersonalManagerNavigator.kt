/*
 * Navigation actions the personal manager screen asks for, implemented by
 * LocalPremiumPersonalManagerNavigatorImpl.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info

interface LocalPremiumPersonalManagerNavigator {

    fun showCallDialog(phone: String)
    fun sendEmail(email: String)

    fun pushMapScreen(officeId: String)

    fun popUp()
}
