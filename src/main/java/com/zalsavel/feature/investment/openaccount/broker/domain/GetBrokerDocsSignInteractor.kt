/*
 * Polls the document signing status on a fixed three-second timer and stops after 90 ticks. Each
 * response is wrapped as an LcenState, and the status is mapped by DocsSignStatusMapper. The poll
 * ends with a synthetic client-timeout result when the window runs out.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.InvestmentDocuments
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerDocsSignRepository
import com.zalsavel.feature.investment.openaccount.common.data.network.entity.mapToString
import com.zalsavel.feature.investment.openaccount.common.domain.DocsDownloadStatus
import com.zalsavel.feature.investment.openaccount.common.domain.mapDownloadDocsSignStatus
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetBrokerDocsSignInteractor @Inject constructor(
    private val brokerDocsSignRepository: BrokerDocsSignRepository,
    private val threadScheduler: ThreadScheduler,
) {

    operator fun invoke(): Observable<LcenState<InvestmentDocuments>> {
        // The counter is created fresh on each invoke call and is captured by the flatMapSingle
        // lambda below.
        var countRequest = 0
        // The interval first fires after 3 seconds, so the tick stream covers roughly 3 to 270
        // seconds after subscription.
        return Observable.interval(3, TimeUnit.SECONDS)
            .take(90) // 90 requests * 3 sec = 270 sec / 60 sec = 4.5 min
            .flatMapSingle {
                // Ticks 1 to 89 raise countRequest from 0 to 89, and each of them calls the
                // repository. On tick 90 countRequest is already 89, so that tick emits
                // CLIENT_TIMEOUT without making a request. flatMapSingle does not wait for one
                // request to finish before starting the next, so a request slower than 3 seconds
                // overlaps the next one.
                if (countRequest < 89) {
                    countRequest++
                    brokerDocsSignRepository.getDocsSign()
                } else {
                    // Last tick: report a client-side timeout instead of polling again
                    Single.just(
                        InvestmentDocuments(DocsDownloadStatus.CLIENT_TIMEOUT.mapToString(), null, null)
                    )
                }
            }
            .toLcenEventObservable(DocsSignStatusMapper)
            .scheduleIoToUi(threadScheduler)
    }

    /**
     * Passed to toLcenEventObservable, this mapper runs mapDownloadDocsSignStatus on each
     * LcenState built from a poll result.
     */
    private object DocsSignStatusMapper : (LcenState<InvestmentDocuments>) -> LcenState<InvestmentDocuments> {

        override fun invoke(value: LcenState<InvestmentDocuments>): LcenState<InvestmentDocuments> {
            return value.mapDownloadDocsSignStatus()
        }
    }
}
