package com.zalsavel.feature.offers.confirm.domain

import com.zalsavel.feature.offers.confirm.domain.model.OfferProducts
import io.reactivex.Single

/**
 * The products of a credit application decided by the bank's rules engine: those offered for it,
 * those offered again for a new amount and term, and the configuration string of the chosen ones.
 */
interface OfferByEfrRepository {

    fun getById(applicationId: String): Single<OfferProducts>

    fun updateProduct(applicationId: String, cashAmount: Long, term: Int): Single<OfferProducts>

    fun getVerificationStringification(requestId: String, productIds: Map<String, Boolean>): Single<String>
}
