/*
 * Splits one warning flag by side: with isWarning set, exactly one of the two derived properties
 * is true, chosen by isSource.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.presentation.model

data class CurrencyValidationState(
    val isWarning: Boolean,
    val isSource: Boolean
) {
    internal val destinationWarning: Boolean
        get() = isWarning && !isSource

    internal val sourceWarning: Boolean
        get() = isWarning && isSource
}
