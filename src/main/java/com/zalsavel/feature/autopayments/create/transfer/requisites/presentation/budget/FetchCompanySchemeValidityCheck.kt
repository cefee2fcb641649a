/*
 * Tells whether a fetch-company-scheme state has both its kbk and its isKbkCorrect set.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.FetchCompanySchemeState

internal object FetchCompanySchemeValidityCheck : (FetchCompanySchemeState) -> Boolean {

    /**
     * isKbkCorrect only has to be non-null, so false still passes: kbk set with isKbkCorrect false
     * gives true.
     */
    override fun invoke(state: FetchCompanySchemeState): Boolean =
        state.kbk != null && state.isKbkCorrect != null

}
