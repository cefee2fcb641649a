/*
 * Hands callers the call model's OnlineCallState stream with scheduleIoToUi applied. Each invoke
 * builds a new chain over state().
 */
package com.zalsavel.feature.call.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.call.domain.OnlineSupportCallModel
import com.zalsavel.library.call.entity.OnlineCallState
import io.reactivex.Observable
import javax.inject.Inject

class GetOnlineSupportCallStateInteractor @Inject constructor(
    private val onlineSupportCallModel: OnlineSupportCallModel,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<OnlineCallState> {
        return onlineSupportCallModel.state()
            .scheduleIoToUi(threadScheduler)
    }
}
