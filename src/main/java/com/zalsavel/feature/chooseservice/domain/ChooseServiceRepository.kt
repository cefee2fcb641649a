/*
 * Declares the contract for loading one service's payment scheme as a Single, given its id,
 * optional source, free-payment flag and requisites.
 */
package com.zalsavel.feature.chooseservice.domain

import com.zalsavel.domain.entity.codescan.RequisiteDomainEntity
import com.zalsavel.domain.entity.codescan.SchemeResult
import io.reactivex.Single

interface ChooseServiceRepository {
    fun getServiceScheme(
        serviceId: Long,
        sourceId: String?,
        isFreePayment: Boolean,
        requisites: List<RequisiteDomainEntity>,
    ): Single<SchemeResult>
}
