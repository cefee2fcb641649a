/*
 * Enumerates the three card limit kinds: all operations, cash withdrawal and retail.
 */
package com.zalsavel.feature.cardlimits.domain.entity

enum class CardLimitType {
    ALL_OPERATIONS, CASH_WITHDRAWAL, RETAIL
}
