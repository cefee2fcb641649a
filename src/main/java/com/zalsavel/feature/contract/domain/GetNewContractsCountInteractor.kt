/*
 * Passes through the repository's new-contracts count unchanged. Unlike the other interactors it
 * applies no scheduler.
 */
package com.zalsavel.feature.contract.domain

import com.zalsavel.domain.entity.contract.ContractsCount
import io.reactivex.Single
import javax.inject.Inject

class GetNewContractsCountInteractor @Inject constructor(
    private val repository: ContractRepository,
) {

    operator fun invoke(): Single<ContractsCount> =
        repository.getNewContractsCount()
}
