/*
 * Defines the contract for the worldwide transfer data layer: funding source products, loading,
 * refreshing and validating the form scheme, submitting transfers, and accepting the safety
 * warning, all exposed as RxJava types.
 */
package com.zalsavel.feature.worldwidetransfer.data

import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferScheme
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferValidationResult
import com.zalsavel.feature.worldwidetransfer.domain.entity.CreateTransferParams
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import io.reactivex.Single

interface WesternUnionRepository {
    fun getSources(skipCache: Boolean): Single<List<BankProduct>>
    fun getScheme(): Single<WorldwideTransferScheme>
    fun validateTransfer(
        serviceId: String,
        scheme: WorldwideTransferScheme,
        source: BankProduct?,
    ): Single<WorldwideTransferValidationResult>

    /**
     * superToken is optional; the implementation sends it only when it is not null.
     */
    fun transfer(
        serviceId: String,
        params: CreateTransferParams,
        superToken: String?,
    ): Single<TransferResult>
    /**
     * Returns an updated scheme; the caller should use it from then on because it carries the new
     * session.
     */
    fun refreshScheme(
        scheme: WorldwideTransferScheme,
        source: BankProduct?,
    ): Single<WorldwideTransferScheme>

    fun acceptSafetyWarning(): Completable
}
