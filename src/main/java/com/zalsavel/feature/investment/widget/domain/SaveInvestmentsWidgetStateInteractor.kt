/*
 * Writes the investments widget's expanded flag to storage, overwriting whatever value was stored
 * before.
 */
package com.zalsavel.feature.investment.widget.domain

import javax.inject.Inject

class SaveInvestmentsWidgetStateInteractor @Inject constructor(
    private val storage: InvestmentsWidgetStateStorage
) {

    operator fun invoke(isExpanded: Boolean) {
        storage.isExpanded = isExpanded
    }
}
