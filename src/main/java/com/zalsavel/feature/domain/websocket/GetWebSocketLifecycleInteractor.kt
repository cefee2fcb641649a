/*
 * Exposes the repository's web socket lifecycle events, with io-to-ui scheduling applied.
 */
package com.zalsavel.feature.domain.websocket

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Flowable

import javax.inject.Inject

class GetWebSocketLifecycleInteractor @Inject constructor(
    private val webSocketRepository: WebSocketRepository<*, *>,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Flowable<WebSocketLifecycleEvent> {
        // The source is already a Flowable, so unlike the errors and messages streams it needs no
        // backpressure conversion here.
        return webSocketRepository.webSocketLifecycle.scheduleIoToUi(threadScheduler)
    }
}
