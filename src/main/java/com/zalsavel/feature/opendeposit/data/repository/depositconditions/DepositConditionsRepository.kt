/*
 * Contract for fetching deposit conditions as a single asynchronous result.
 */
package com.zalsavel.feature.opendeposit.data.repository.depositconditions

import com.zalsavel.feature.opendeposit.domain.model.DepositConditions
import io.reactivex.Single

interface DepositConditionsRepository {
    fun fetchDepositConditions(): Single<DepositConditions>
}
