/*
 * Kinds of rejected transfer amount: outside the allowed limits, or above the balance.
 */
package com.zalsavel.feature.transferbyphone.presentation

enum class AmountInputError {

    WRONG_LIMITS,
    BALANCE_TOO_LOW,
}
