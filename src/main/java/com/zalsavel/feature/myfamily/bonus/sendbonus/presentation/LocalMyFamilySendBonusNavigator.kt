/*
 * Declares the two navigation steps of the send-bonus flow: showing the exchange result, and
 * opening family member selection for a given id.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.presentation

import com.zalsavel.feature.myfamily.bonus.domain.entity.ExchangeResultType

internal interface LocalMyFamilySendBonusNavigator {

    fun pushResultScreen(title: String, description: String, resultType: ExchangeResultType)
    fun pushSelectFamilyMember(memberId: Long)
}
