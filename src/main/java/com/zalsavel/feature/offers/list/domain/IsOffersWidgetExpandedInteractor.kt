/*
 * Reads the stored expanded flag of the offers widget synchronously.
 */
package com.zalsavel.feature.offers.list.domain

import javax.inject.Inject

class IsOffersWidgetExpandedInteractor @Inject constructor(
        private val storage: OffersWidgetStateStorage
) {

    operator fun invoke(): Boolean {
        return storage.isExpanded
    }
}
