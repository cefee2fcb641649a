/*
 * Lists the actions a bank product can offer or restrict, as plain constants that carry no data of
 * their own.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.restriction

enum class BankProductActions {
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
    CARD_LIMITS,
    INSURANCE,
    PRIVACY
}
