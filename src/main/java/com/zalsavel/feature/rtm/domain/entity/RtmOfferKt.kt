/*
 * Flags an offer's group by exact, case-sensitive comparison of groupCode.
 */
package com.zalsavel.feature.rtm.domain.entity

val RtmOffer.isOnlineBank: Boolean get() = "ONLINE_BANK" == groupCode

val RtmOffer.isCreditCashCommon: Boolean get() = "CREDIT_CASH_COMMON" == groupCode

val RtmOffer.isNonCredit: Boolean get() = "NON_CREDIT" == groupCode
