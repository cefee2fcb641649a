/*
 * Keeps deposits in a mutable list stamped with the time of the last putAll, with each member
 * overridden here synchronized on the instance. Reads return copies, lookups also search inside
 * multi-deposits, and update replaces a matching entry or falls back to put.
 */
package com.zalsavel.legacy.data.storage.impl

import com.zalsavel.legacy.data.storage.ProductCache
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import io.reactivex.Maybe
import io.reactivex.Single
import org.joda.time.DateTime

class InMemoryDepositCache<BD: BaseDeposit> : ProductCache<BD> {

    private var deposits: MutableList<BD>? = null
    private var cachingDate: DateTime? = null

    @Synchronized
    override fun clear() {
        deposits = null
        cachingDate = null
    }

    @Synchronized
    override fun get(productId: String): Maybe<BD> =
        findDeposit(productId)?.let { Maybe.just(it) } ?: Maybe.empty()

    @Synchronized
    override fun getAll(): Maybe<List<BD>> =
        deposits?.let { Maybe.just<List<BD>>(it.toList()) } ?: Maybe.empty()

    override val isExpired: Boolean @Synchronized get() = ProductCache.isCacheExpired(cachingDate)

    @Synchronized
    override fun getAllOrElse(block: () -> Single<List<BD>>): Single<List<BD>> =
        deposits?.let { Single.just<List<BD>>(it.toList()) } ?: block()


    @Synchronized
    override fun putAll(products: List<BD>) {
        this.deposits = products.toMutableList()
        this.cachingDate = DateTime.now()
    }

    @Synchronized
    override fun put(product: BD) {
        // Before putAll, deposits is null, so the product is dropped; put also leaves cachingDate
        // unchanged.
        deposits?.add(product)
    }

    @Synchronized
    override fun update(updatedProduct: BD) {
        val deposits = this.deposits
        // Only top-level ids are matched here, so an id found only inside a multi-deposit falls
        // through to put.
        val updateProductIndex = deposits?.indexOfFirst { it.bankProductId == updatedProduct.bankProductId } ?: -1

        if (deposits != null && updateProductIndex != -1) {
            deposits.replaceDeposit(updateProductIndex, updatedProduct)
        } else {
            put(updatedProduct)
        }
    }

    // Looks in the top-level deposits first, then inside multi-deposits
    private fun findDeposit(productId: String): BD? {
        return deposits?.find { it.bankProductId == productId } ?: deposits?.findDepositInMultiDeposits(productId)
    }

    private fun List<BD>.findDepositInMultiDeposits(productId: String): BD? {
        for (deposit in this) {
            if (deposit is MultiDeposit) {
                // The first multi-deposit that holds the id wins, and later ones are not searched.
                val targetDeposit = deposit.findDepositById(productId) ?: continue
                return targetDeposit as BD
            }
        }

        return null
    }

    private fun MutableList<BD>.replaceDeposit(index: Int, updatedProduct: BaseDeposit) {
        val targetDeposit = this[index]

        // A plain Deposit sharing its id with a MultiDeposit is merged through updateSingleDeposit
        // instead of replacing the whole group.
        if (updatedProduct is Deposit && targetDeposit is MultiDeposit) {
            this[index] = targetDeposit.updateSingleDeposit(updatedProduct) as BD
        } else {
            this[index] = updatedProduct as BD
        }
    }
}
