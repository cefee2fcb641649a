/*
 * Wraps a CometD BayeuxClient and one of its channels so that handshaking, disconnecting,
 * publishing and subscribing run as RxJava Completables. Each message arriving on the channel goes
 * to dispatchMessage. That method first offers the message to the waiters that publishWithWaitFor
 * registered, and passes any message that no waiter claims to the onNext callback given to
 * subscribeToChannel. Waiters complete only after subscribeToChannel has installed its listener.
 * Every access to pendingWaiters is synchronized on the list.
 */
package com.zalsavel.feature.chat.data.network.model

import com.zalsavel.library.extensions.indexOrNull
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.TimeoutException
import org.cometd.bayeux.Message
import org.cometd.bayeux.client.ClientSessionChannel
import org.cometd.client.BayeuxClient
import timber.log.Timber

class ReactiveSession(private val client: BayeuxClient, channelName: String) {

    private val channel = client.getChannel(channelName)

    /**
     * Each entry holds a caller's UUID, a message predicate and the subject that receives the
     * matching message. An entry leaves the list when a message matches it or when
     * stopListeningSubject is called.
     */
    private val pendingWaiters = LinkedList<Triple<UUID, (Message) -> Boolean, SingleSubject<Message>>>()

    private fun completeFromMessage(emitter: CompletableEmitter, message: Message) {
        if (message.isSuccessful) {
            emitter.onComplete()
        } else {
            emitter.onError(Exception("Message unsuccessful"))
        }
    }

    private fun dispatchMessage(onNext: (Message) -> Unit, message: Message) {
        // The waiter is found and removed under one lock, so a message completes at most one
        // waiter and no waiter completes twice.
        val waiter = synchronized(pendingWaiters) {
            pendingWaiters
                    .indexOrNull {
                        it.second(message)
                    }
                    ?.let {
                        pendingWaiters.removeAt(it)
                    }
        }
        if (waiter != null) {
            waiter.third.onSuccess(message)
        } else {
            onNext(message)
        }
    }

    fun disconnect(timeout: Long) = Completable.fromCallable {
        client.disconnect()
        client.waitFor(timeout, BayeuxClient.State.DISCONNECTED)
    }

    fun handshake(timeout: Long) = Completable.create {
        client.handshake()
        // This blocks the subscribing thread for up to timeout milliseconds. If the timeout
        // passes, the client is disconnected before the TimeoutException is emitted.
        val connected = client.waitFor(timeout, BayeuxClient.State.CONNECTED)
        if (!connected) {
            client.disconnect()
            if (!it.isDisposed) it.onError(TimeoutException())
        } else {
            Timber.d("Handshake success")
            it.onComplete()
        }
    }

    fun publish(operation: Operation) = Completable.create {
        channel.publish(operation) { _, message ->
            completeFromMessage(it, message)
        }
    }

    @Suppress("NAME_SHADOWING")
    fun publishWithWaitFor(
            uuid: UUID,
            operation: Operation,
            waitFor: (Message) -> Boolean = { true }
    ): Single<Message> {
        val singleSubject = SingleSubject.create<Message>()
        return publish(operation)
                .doOnSubscribe {
                    // The waiter is added on subscribe, before the publish is sent, so a reply
                    // that arrives right after publishing still finds it. The default predicate
                    // accepts the first message that no earlier waiter claims.
                    synchronized(pendingWaiters) { pendingWaiters.add(Triple(uuid, waitFor, singleSubject)) }
                }
                .andThen(singleSubject)
    }

    fun stopListeningSubject(uuid: UUID) {
        synchronized(pendingWaiters) {
            pendingWaiters.indexOrNull { it.first == uuid }?.let { pendingWaiters.removeAt(it) }
        }
    }

    fun subscribeToChannel(onNext: (Message) -> Unit) = Completable.create {
        channel.subscribe(
                { _, message -> dispatchMessage(onNext, message) },
                { _, message -> completeFromMessage(it, message) }
        )
    }
}
