package com.zalsavel.feature.autopayments.create.transfer.requisites.domain

import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.entity.CreateRequisitesTransferAutopaymentParams
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Transfer autopayment repository.
 */
interface RequisitesTransferAutopaymentRepository {

    /**
     * Checks that repeatable autopayment can be created for passed parameters.
     */
    fun checkRepeatableAutopayment(params: CreateRequisitesTransferAutopaymentParams): Completable

    /**
     * Fetches autopayment availability state.
     */
    fun fetchAutopaymentAvailability(): Completable

    /**
     * Checks that regular autopayment feature is available for payee of provided type code.
     */
    fun isRegularAutopaymentAvailable(typeCode: String): Single<Boolean>

    /**
     * Creates autopayment for requisites transfer.
     */
    fun createAutopayment(
        otpToken: String?,
        params: CreateRequisitesTransferAutopaymentParams
    ): Completable
}
