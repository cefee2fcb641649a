/*
 * Looks up one bank product by its id in the repository's product list.
 */
package com.zalsavel.feature.privacy.products.domain

import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.extensions.filterList
import io.reactivex.Single
import javax.inject.Inject

class GetBankProductInteractor @Inject constructor(
    private val repository: BankProductsDataRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * If no product matches, first() throws inside map and the Single fails with
     * NoSuchElementException. With duplicate ids, the first match wins.
     */
    operator fun invoke(bankProductId: String): Single<BankProduct> =
        repository.getProducts()
            .filterList { it.bankProductId == bankProductId }
            .map { it.first() }
            .scheduleIoToUi(scheduler)
}
