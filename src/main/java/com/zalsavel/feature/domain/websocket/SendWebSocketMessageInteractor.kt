/*
 * Sends a message to a web socket destination as a Completable and can resend it periodically.
 * repeatWhen resubscribes to the send each time the publisher built by buildRepeatPublisher emits.
 * That publisher caps, delays and filters the send's completion signals.
 */
package com.zalsavel.feature.domain.websocket

import android.annotation.SuppressLint

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleComputationToUi
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable
import io.reactivex.Flowable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.reactivestreams.Publisher

class SendWebSocketMessageInteractor @Inject constructor(
    private val webSocketRepository: WebSocketRepository<*, *>,
    private val threadScheduler: ThreadScheduler
) {

    @SuppressLint("CheckResult")
    operator fun invoke(
        destination: String,
        message: Any? = null,
        repeatMaxCount: Long? = null,
        repeatDelayMs: Long = 3000,
        repeatWhile: (Any) -> Boolean = { false },
        repeatComplete: () -> Unit = {}
    ): Completable {

        val messageFlowable = webSocketRepository.send(destination, message)

        // Without repeatMaxCount the send runs once. Passing only repeatMaxCount still sends once,
        // because the default repeatWhile returns false.
        return if (repeatMaxCount != null) {
            messageFlowable.repeatWhen {
                buildRepeatPublisher(
                    repeatMaxCount,
                    repeatDelayMs,
                    repeatWhile,
                    repeatComplete,
                    it
                )
            }
        } else {
            messageFlowable
        }.scheduleIoToUi(threadScheduler)
    }

    /**
     * Each completion signal is counted by take, held for repeatDelayMs (3000 ms by default), then
     * passed on only while repeatWhile is true. repeatWhile receives the completion signal object,
     * not a server reply. When the count runs out or the predicate fails, the publisher completes.
     * That ends the Completable and calls repeatComplete. Example: repeatMaxCount 3 with
     * repeatWhile always true allows at most three resends, each 3 s after the previous
     * completion.
     */
    private fun buildRepeatPublisher(
        repeatMaxCount: Long,
        repeatDelayMs: Long,
        repeatWhile: (Any) -> Boolean,
        repeatComplete: () -> Unit,
        messageFlowable: Flowable<Any>
    ): Publisher<Any> = messageFlowable.take(repeatMaxCount)
        .delay(repeatDelayMs, TimeUnit.MILLISECONDS)
        .takeWhile { repeatWhile.invoke(it) }
        .scheduleComputationToUi(threadScheduler)
        .doOnComplete { repeatComplete.invoke() }
}
