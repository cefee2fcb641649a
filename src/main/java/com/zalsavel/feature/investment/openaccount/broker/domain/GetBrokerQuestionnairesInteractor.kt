/*
 * Loads the broker questionnaires from the form repository and emits the list as LcenState events.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.broker.BrokerQuestionnaire
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerFormRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetBrokerQuestionnairesInteractor @Inject constructor(
    private val brokerFormRepository: BrokerFormRepository,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * The ThreadScheduler is applied after the LcenState wrapping. This means the wrapped events,
     * and not only the raw repository result, go through scheduleIoToUi.
     */
    operator fun invoke(): Observable<LcenState<List<BrokerQuestionnaire>>> {
        return brokerFormRepository.getQuestionnaires()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
