/*
 * Reads the investments widget's expanded flag straight from storage, with no default or caching
 * of its own.
 */
package com.zalsavel.feature.investment.widget.domain

import javax.inject.Inject

class IsInvestmentsWidgetExpandedInteractor @Inject constructor(
    private val storage: InvestmentsWidgetStateStorage
) {

    operator fun invoke(): Boolean {
        return storage.isExpanded
    }
}
