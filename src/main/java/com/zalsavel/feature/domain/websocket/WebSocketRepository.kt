/*
 * Declares a web socket client typed by a network type bound to Dto of the domain type. Callers
 * connect, subscribe to destinations and send requests. Incoming domain messages and errors arrive
 * through two subjects, and connection changes through a Flowable of lifecycle events.
 */
package com.zalsavel.feature.domain.websocket

import com.zalsavel.legacy.data.network.api.response.base.Dto
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import kotlin.reflect.KClass

interface WebSocketRepository<Network: Dto<out Domain>, Domain : Any> {
    fun connect()
    fun disconnect(): Completable
    val isConnected: Boolean
    val webSocketLifecycle: Flowable<WebSocketLifecycleEvent>

    fun subscribeTopic(destination: String)
    fun send(destination: String, request: Any? = null): Completable
    /**
     * The reply is typed by ofClass, which must be a subtype of Domain, and timeout defaults to
     * 10000.
     */
    fun <R: Domain> sendWithWaitingResponse(
        destination: String,
        request: String? = null,
        timeout: Long = 10000L,
        ofClass: KClass<R>): Single<R>

    val messages: PublishSubject<Domain>
    val errors: PublishSubject<Throwable>
}
