package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

/**
 * Provides true if VAT state isn't null
 * */
internal object NonNullPredicate : (TransferAmountState) -> Boolean {
    /**
     * Checks only nds. Any non-null value, zero included, gives true.
     */
    override fun invoke(state: TransferAmountState): Boolean {
        return state.nds != null
    }
}
