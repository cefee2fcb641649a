/*
 * Enumerates the action kinds a CardCloseableAction can carry, including an UNKNOWN value.
 */
package com.zalsavel.feature.cardclose.close.domain.entity

enum class ActionType {
    PUT_MONEY_IN, PULL_MONEY_OUT, ACTIVATE_CARD, CARD_INFO, CLOSE_CREDIT, CLOSE_DEPOSIT, UNKNOWN
}
