package com.zalsavel.feature.rtm.domain.entity

/**
 * Exact, case-sensitive match; a null-safe comparison since the literal is on the left.
 */
fun RtmOffer.isOnlineBank(): Boolean = "ONLINE_BANK" == groupCode

fun RtmOffer.isCreditCashCommon(): Boolean = "CREDIT_CASH_COMMON" == groupCode

fun RtmOffer.isNonCredit(): Boolean = "NON_CREDIT" == groupCode
