package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

/**
 * Provides true if VAT state isn't null
 * */
internal object NonNullPredicate : (PurposeTitleStateChange) -> Boolean {
    /**
     * Checks only nds. Any non-null value, zero included, gives true.
     */
    override fun invoke(state: PurposeTitleStateChange): Boolean {
        return state.nds != null
    }
}
