/*
 * Loads deposit conditions from the network, converts them to the domain model, and caches them in
 * DepositConditionsStorage before passing them on.
 */
package com.zalsavel.feature.opendeposit.data.repository.depositconditions

import com.zalsavel.feature.opendeposit.data.mapper.toDomainEntity
import com.zalsavel.feature.opendeposit.data.storage.depositconditions.DepositConditionsStorage
import com.zalsavel.feature.opendeposit.domain.model.DepositConditions
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class DepositConditionsDataRepository @Inject constructor(
    private val api: Api,
    private val depositConditionsStorage: DepositConditionsStorage
) : DepositConditionsRepository {

    /**
     * Conditions with no periods or no currencies are dropped by filter, so toSingle fails with
     * NoSuchElementException and storage is not written. Valid conditions are stored first and
     * then emitted unchanged.
     */
    override fun fetchDepositConditions(): Single<DepositConditions> {
        return api.getDepositConditions()
            .convert()
            .map { it.toDomainEntity() }
            .filter { it.periods.isNotEmpty() && it.currencies.isNotEmpty() }
            .toSingle()
            .flatMap { depositCondition ->
                Completable.fromAction { depositConditionsStorage.set(depositCondition) }.toSingleDefault(depositCondition)
            }
    }
}
