/*
 * Pairs the account number and bic strings with flags recording whether each value is correct.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

internal data class FetchShortSchemeState(
    val accountNumber: String,
    val isAccountNumberCorrect: Boolean,
    val bic: String,
    val isBicCorrect: Boolean
)
