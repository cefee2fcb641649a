/*
 * Navigation actions the phone-and-email screen can trigger: editing the email or opening chat.
 */
package com.zalsavel.feature.user.phoneandemail.presentation

internal interface LocalPhoneAndEmailNavigator {

    fun pushChangeEmailScreen()

    fun pushChatScreen()
}
