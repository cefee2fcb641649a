/*
 * Screen transitions for the invite flow: the view model opens the phone picker without arguments
 * and pushes result screens with an optional comment and link.
 */
package com.zalsavel.feature.myfamily.invite.presentation

import com.zalsavel.feature.myfamily.invite.InviteResultType

interface LocalInviteNavigator {

    fun pushSelectPhoneDialog(phoneNumber: String? = null, title: String? = null)

    fun pushResultScreen(resultType: InviteResultType, comment: String? = null, link: String? = null)

    fun backToFamily()
}
