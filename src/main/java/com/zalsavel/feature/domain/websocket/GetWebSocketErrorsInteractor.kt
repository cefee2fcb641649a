/*
 * Exposes the repository's web socket errors as a Flowable, with the threadScheduler's io-to-ui
 * scheduling applied.
 */
package com.zalsavel.feature.domain.websocket

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import javax.inject.Inject

class GetWebSocketErrorsInteractor @Inject constructor(
    private val webSocketRepository: WebSocketRepository<*, *>,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Flowable<Throwable> {
        // BUFFER queues every error while the subscriber is slow, so none are dropped, but the
        // queue has no bound.
        return webSocketRepository.errors
            .toFlowable(BackpressureStrategy.BUFFER)
            .scheduleIoToUi(threadScheduler)
    }
}
