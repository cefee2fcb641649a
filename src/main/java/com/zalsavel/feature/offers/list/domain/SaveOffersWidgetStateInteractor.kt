/*
 * Writes the offers widget's expanded flag to storage synchronously.
 */
package com.zalsavel.feature.offers.list.domain

import javax.inject.Inject

class SaveOffersWidgetStateInteractor @Inject constructor(
        private val storage: OffersWidgetStateStorage
) {

    operator fun invoke(isExpanded: Boolean) {
        storage.isExpanded = isExpanded
    }
}
