/*
 * Supplies the success screen's contract by handing the id straight to ContractStorage.getById and
 * returning that Observable unchanged, with no threading or error handling added here.
 */
package com.zalsavel.feature.contract.signing.data

import com.zalsavel.domain.entity.contract.Contract
import com.zalsavel.feature.contract.signing.domain.ContractSigningSuccessfulRepository
import com.zalsavel.feature.data.storage.contract.ContractStorage
import io.reactivex.Observable
import javax.inject.Inject

internal class ContractSigningSuccessfulDataRepository @Inject constructor(
    private val contractStorage: ContractStorage
) : ContractSigningSuccessfulRepository {

    override fun getContract(contractId: String): Observable<Contract> =
        contractStorage.getById(contractId)
}
