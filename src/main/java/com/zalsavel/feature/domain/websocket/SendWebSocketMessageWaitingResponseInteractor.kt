/*
 * Sends a message and waits for one reply of class R, a subtype of the repository payload type T.
 * The reply comes back as a Single with io-to-ui scheduling.
 */
package com.zalsavel.feature.domain.websocket

import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

import kotlin.reflect.KClass

class SendWebSocketMessageWaitingResponseInteractor<T : Any> @Inject constructor(
    private val webSocketRepository: WebSocketRepository<Dto<T>, T>,
    private val threadScheduler: ThreadScheduler
) {

    operator fun <R : T> invoke(
        destination: String,
        message: String? = null,
        timeout: Long = 10000L,
        ofClass: KClass<R>
    ): Single<R> {
        // The timeout (default 10000) and the match of the reply against ofClass are left to the
        // repository; this call only forwards its arguments.
        return webSocketRepository.sendWithWaitingResponse(
            destination,
            message,
            timeout,
            ofClass
        ).scheduleIoToUi(threadScheduler)
    }
}
