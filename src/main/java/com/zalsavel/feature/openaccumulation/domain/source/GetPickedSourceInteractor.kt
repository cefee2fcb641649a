/*
 * Exposes the currently picked funding source as an Observable from the source storage cache,
 * scheduled with scheduleIoToUi. The pick it reads is written by SetPickedSourceInteractor or by
 * the default choice made when sources load.
 */
package com.zalsavel.feature.openaccumulation.domain.source

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Observable

import javax.inject.Inject

class GetPickedSourceInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val storage: OpenAccumulationSourceStorage
) {

    operator fun invoke(): Observable<BankProduct> =
        storage.openAccumulationSourceCache.scheduleIoToUi(scheduler)

}
