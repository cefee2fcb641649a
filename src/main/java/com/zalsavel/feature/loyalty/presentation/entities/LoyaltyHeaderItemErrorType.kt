/*
 * Tags which header part an error concerns: bonus balance, cashback, or ALL.
 */
package com.zalsavel.feature.loyalty.presentation.entities

enum class LoyaltyHeaderItemErrorType {
    BONUS_BALANCE,
    CASHBACK,
    ALL,
}
