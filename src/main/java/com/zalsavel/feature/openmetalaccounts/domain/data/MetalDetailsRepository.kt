/*
 * Supplies the list of metal details for a given residency flag as a single asynchronous RxJava
 * result.
 */
package com.zalsavel.feature.openmetalaccounts.domain.data

import com.zalsavel.domain.entity.metal.MetalDetails
import io.reactivex.Single

interface MetalDetailsRepository {
    fun getMetalDetailsList(isResident: Boolean): Single<List<MetalDetails>>
}
