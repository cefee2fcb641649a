/*
 * Predicate that holds only when a fetch-company-scheme state has both its kbk value and its
 * isKbkCorrect flag set.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.FetchCompanySchemeState

internal object KbkCompleteChecker : (FetchCompanySchemeState) -> Boolean {
    override fun invoke(it: FetchCompanySchemeState): Boolean =
        it.kbk != null && it.isKbkCorrect != null
}
