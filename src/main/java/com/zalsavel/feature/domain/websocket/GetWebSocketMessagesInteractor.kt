/*
 * Streams incoming web socket payloads of type T from a repository typed on Dto<T>, with io-to-ui
 * scheduling applied.
 */
package com.zalsavel.feature.domain.websocket

import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import javax.inject.Inject

class GetWebSocketMessagesInteractor<T : Any> @Inject constructor(
    private val webSocketRepository: WebSocketRepository<Dto<T>, T>,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Flowable<T> {
        // Payloads are buffered without a bound under backpressure, so a slow subscriber loses
        // none but may hold many in memory.
        return webSocketRepository.messages
            .toFlowable(BackpressureStrategy.BUFFER)
            .scheduleIoToUi(threadScheduler)
    }
}
