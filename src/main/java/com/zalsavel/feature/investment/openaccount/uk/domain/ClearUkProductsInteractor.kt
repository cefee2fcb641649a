/*
 * Clears the stored UK products by passing the call on to UkProductRepository and returning its
 * result unchanged.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository
import javax.inject.Inject

class ClearUkProductsInteractor @Inject constructor(
    private val repository: UkProductRepository
) {

    operator fun invoke() = repository.clearProducts()

}
