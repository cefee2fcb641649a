/*
 * Contract for a replaceable list of bank products, read whole or by id.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data

import com.zalsavel.legacy.model.app.bankproduct.BankProduct

interface RequisitesTransferProductsStorage {

    fun isEmpty(): Boolean

    fun set(
        products: List<BankProduct>
    )

    operator fun get(
        id: String
    ): BankProduct?

    fun get(): List<BankProduct>
}
