/*
 * Enumerates fifteen card action types, such as blocking or unblocking, renaming, changing the
 * PIN, limits, insurance and privacy.
 */
package com.zalsavel.feature.card.presentation.entity

enum class CardActionTypeUiEntity {
    BLOCK_UNBLOCK,
    INTERNAL_SOURCE,
    INTERNAL_DESTINATION,
    TRANSACTIONS,
    RENAME,
    DEPOSIT_CLOSE_OPERATION,
    TOTAL_CLIENT_BALANCE,
    CREDIT_SCHEDULE,
    REQUISITES,
    PIN_CHANGE,
    SMS_INFO,
    REFERENCES,
    LIMITS,
    INSURANCE,
    PRIVACY,
}
