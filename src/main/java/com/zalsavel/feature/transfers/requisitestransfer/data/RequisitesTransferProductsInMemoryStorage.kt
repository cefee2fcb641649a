/*
 * Holds the bank products for requisites transfers as one list that set replaces whole; get(id)
 * returns the first product whose sourceId matches, or null.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import javax.inject.Inject

internal class RequisitesTransferProductsInMemoryStorage @Inject constructor(
) : RequisitesTransferProductsStorage {

    /**
     * Volatile so a list set on one thread is seen by reads on other threads.
     */
    @Volatile
    private var products: List<BankProduct> = emptyList()

    override fun get(
        id: String
    ): BankProduct? {
        return products.find { it.sourceId == id }
    }

    override fun isEmpty(): Boolean {
        return products.isEmpty()
    }

    override fun set(
        products: List<BankProduct>
    ) {
        this.products = products
    }

    override fun get(): List<BankProduct> {
        return products
    }
}
