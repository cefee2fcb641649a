/*
 * Fetches the count of new contracts once, as a Single.
 */
package com.zalsavel.feature.api.contract

import com.zalsavel.domain.entity.contract.ContractsCount

import io.reactivex.Single

interface ContractFeature {

    fun getNewContractsCount(): Single<ContractsCount>

}
