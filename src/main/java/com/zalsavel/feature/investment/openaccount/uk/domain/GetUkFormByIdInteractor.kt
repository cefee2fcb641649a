/*
 * Exposes the questionnaire forms from UkFormRepository as an LcenState stream, scheduled from I/O
 * to UI through the injected ThreadScheduler.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.investments.uk.UkForm
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkFormRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

internal class GetUkFormByIdInteractor @Inject constructor(
    private val repository: UkFormRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Takes no arguments. The whole questionnaire list comes from getQuestionnaire and is mapped
     * to LcenState events, and the scheduler is applied after that mapping.
     */
    operator fun invoke(): Observable<LcenState<List<UkForm>>> =
        repository.getQuestionnaire()
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)

}
