/*
 * Domain port for loading one contract by id as an Observable.
 */
package com.zalsavel.feature.contract.signing.domain

import com.zalsavel.domain.entity.contract.Contract
import io.reactivex.Observable

interface ContractSigningSuccessfulRepository {

    fun getContract(contractId: String): Observable<Contract>
}
