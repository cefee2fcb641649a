/*
 * Fetches the metals that can be opened as accounts, filtered by residency, and returns them as
 * domain MetalDetails. convert unwraps the API's wrapped result, then scheduleIoToUi applies the
 * injected ThreadScheduler; the other repositories here skip that step.
 */
package com.zalsavel.feature.openmetalaccounts.data

import com.zalsavel.domain.entity.metal.MetalDetails
import com.zalsavel.feature.openmetalaccounts.data.network.OpenMetalAccountApi
import com.zalsavel.feature.openmetalaccounts.domain.data.MetalDetailsRepository
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class MetalDetailsDataRepository @Inject constructor(
    private val api: OpenMetalAccountApi,
    private val scheduler: ThreadScheduler
) : MetalDetailsRepository {

    override fun getMetalDetailsList(isResident: Boolean): Single<List<MetalDetails>> {
        return api.getAvailableMetals(isResident)
            .convert()
            .scheduleIoToUi(scheduler)
    }

}
