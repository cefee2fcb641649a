package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

// Ignores the current sum and always yields the fixed amount.
internal class ConstantAmountProvider(private val amount: Long) : (Long) -> Long {

    /**
     * Fits the (Long) -> Long shape that copySumValidated takes, like AmountOffsetProvider.
     */
    override fun invoke(current: Long): Long = amount
}
