/*
 * Polls the signed-documents endpoint for a pack on a fixed interval and reports each result as an
 * LCEN state. Each interval tick makes one repository call through flatMapSingle, and the last
 * allowed tick emits a synthetic CLIENT_TIMEOUT document instead. Non-content states are replaced
 * by DocsDownloadFailException. Nothing here stops polling on READY, so the subscriber has to
 * dispose.
 */
package com.zalsavel.feature.investment.openaccount.common.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.InvestmentDocuments
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.common.data.network.entity.mapToString
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentDocsSignRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Open with a protected constructor, so only subclasses can create it and supply the repository.
 */
open class GetInvestmentDocsSignInteractor protected constructor(
    private val repository: InvestmentDocsSignRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(
        packGuid: String,
        requestedInterval: Long = 3L,
        maxTimes: Long = 50L
    ): Observable<LcenState<InvestmentDocuments>> {
        // With the defaults (3 seconds, 50 ticks), ticks 1 to 49 call the repository and the 50th
        // tick, about 150 seconds in, yields the timeout.
        var times = 0
        return Observable
            .interval(requestedInterval, TimeUnit.SECONDS)
            .take(maxTimes)
            .flatMapSingle {
                if (times < maxTimes - 1) {
                    times++
                    this.repository.getDocsSign(packGuid)
                } else {
                    Single.just(
                        InvestmentDocuments(DocsDownloadStatus.CLIENT_TIMEOUT.mapToString(), null, null)
                    )
                }
            }
            .toLcenEventObservable { it.mapDownloadDocsSignStatus() }
            .scheduleIoToUi(threadScheduler)
    }
}
