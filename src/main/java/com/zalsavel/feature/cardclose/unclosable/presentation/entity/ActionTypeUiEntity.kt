/*
 * Presentation mirror of the domain ActionType, mapped one-to-one by toActionTypeUiEntity.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation.entity

enum class ActionTypeUiEntity {
    PUT_MONEY_IN,
    PULL_MONEY_OUT,
    ACTIVATE_CARD,
    CARD_INFO,
    CLOSE_CREDIT,
    CLOSE_DEPOSIT,
    UNKNOWN
}
