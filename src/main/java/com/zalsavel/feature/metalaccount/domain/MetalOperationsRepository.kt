/*
 * Declares the data source for metal operations: listing source products, listing destinations for
 * a nullable source id, and running a transfer that yields a single string. Both list calls take a
 * skipCache flag.
 */
package com.zalsavel.feature.metalaccount.domain

import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.feature.metalaccount.domain.entity.GetMetalOperationsTransferParameters
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Single

interface MetalOperationsRepository {

    fun fetchSources(operation: MetalOperation, skipCache: Boolean): Single<List<BankProduct>>

    fun fetchDestinations(sourceId: String?, operation: MetalOperation, skipCache: Boolean): Single<List<BankProduct>>

    fun transfer(
        operationName: String,
        params: GetMetalOperationsTransferParameters,
        operation: MetalOperation
    ): Single<String>

}
