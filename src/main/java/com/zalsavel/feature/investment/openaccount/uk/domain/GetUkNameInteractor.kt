/*
 * Reads the name of the product currently selected in UkProductRepository, synchronously.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository
import javax.inject.Inject

internal class GetUkNameInteractor @Inject constructor(
    val repository: UkProductRepository
) {

    operator fun invoke(): String? {
        // Returns null when no product is selected.
        return repository.selectedUk?.name
    }
}
