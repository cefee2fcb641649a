/*
 * Wraps a WebSocketClient for one reply type: topic frames are parsed by Gson into the Network
 * class, converted to Domain and pushed into messages, while failures go to errors.
 * sendWithWaitingResponse pairs a send with the first reply of a given class from messages. Each
 * destination keeps one topic subscription, which is replaced when that destination is subscribed
 * again; disconnect disposes all of them.
 */
package com.zalsavel.feature.data.repository.websocket

import android.annotation.SuppressLint

import com.google.gson.Gson
import com.zalsavel.feature.data.network.websocket.WebSocketClient
import com.zalsavel.feature.domain.websocket.WebSocketLifecycleEvent
import com.zalsavel.feature.domain.websocket.WebSocketRepository
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.library.extensions.filterIsInstance

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.reflect.KClass

class WebSocketDataRepository<Network : Dto<out Domain>, Domain : Any> @Inject constructor(
    private val webSocketClient: WebSocketClient,
    tClass: KClass<Network>,
    gson: Gson
) : WebSocketRepository<Network, Domain> {
    private val privateNetworkClass: KClass<Network> = tClass
    private val gson: Gson = gson

    /**
     * Keyed by destination; holds the current disposable for each subscribed topic.
     */
    private val subscriptions = hashMapOf<String, Disposable>()

    override val messages: PublishSubject<Domain> = PublishSubject.create<Domain>()
    override val errors: PublishSubject<Throwable> = PublishSubject.create<Throwable>()

    private fun disposeSubscriptions() {
        subscriptions.forEach { (_, subscription) -> subscription.dispose() }
        subscriptions.clear()
    }

    /**
     * Network is only known as Dto<out Domain>, so the cast lets convert() be typed as returning
     * Domain.
     */
    @Suppress("UNCHECKED_CAST")
    private fun convertMessage(message: String) =
        (gson.fromJson(message, privateNetworkClass.java) as Dto<Domain>).convert()

    override val webSocketLifecycle: Flowable<WebSocketLifecycleEvent> get() = webSocketClient.webSocketLifecycle

    override val isConnected get() = webSocketClient.isConnected()

    override fun connect() = webSocketClient.connect()

    override fun disconnect(): Completable {
        // Topic streams are disposed first, so frames from them stop reaching messages before the
        // client closes.
        disposeSubscriptions()
        return webSocketClient.disconnect()
    }

    override fun send(destination: String, request: Any?) =
        webSocketClient.send(destination, request)

    override fun <R : Domain> sendWithWaitingResponse(
        destination: String,
        request: String?,
        timeout: Long,
        ofClass: KClass<R>
    ): Single<R> {
        val send = webSocketClient.send(destination, request)
        // Only replies of the requested class are counted, so the limit runs until a match.
        val waitResponse = messages
            .filterIsInstance(ofClass.java)
            .timeout(timeout, TimeUnit.MILLISECONDS)

        // waitResponse subscribes before send starts. PublishSubject does not replay, so this
        // keeps an early reply from being missed.
        return Observable.merge(waitResponse, send.toObservable<R>())
            .firstOrError()
    }

    @SuppressLint("CheckResult")
    override fun subscribeTopic(destination: String) {
        // Disposing the old stream first keeps two streams for one destination from emitting each
        // message twice.
        val subscription = subscriptions[destination]
        subscription?.dispose()

        // A Gson or convert() exception ends this topic's stream and goes to errors instead of
        // messages; the destination stays mapped to the ended disposable until subscribeTopic is
        // called again.
        webSocketClient.subscribeTopic(destination)
            .map(::convertMessage)
            .subscribe(
                messages::onNext,
                errors::onNext
            )
            .also { subscriptions[destination] = it }
    }
}
