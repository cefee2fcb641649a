package com.zalsavel.library.call.service

import android.content.Context
import com.dalnoria.dalnoria.DalnoriaPhone
import com.zalsavel.library.call.entity.CallEvent
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Calls the bank's support line through the call SDK: connecting to the call server starts the
 * call, and the SDK's callbacks become [CallEvent]s.
 */
internal class DalnoriaOnlineSupportCaller : OnlineSupportCaller {

    private var phone: DalnoriaPhone? = null
    private val handler = DalnoriaCallConnectionHandler(onConnected = { phone?.call(SUPPORT_DESTINATION) })

    override fun callEvents(): Observable<CallEvent> = handler.callEvents()

    override fun connect(context: Context): Completable = Completable.fromAction {
        handler.callEvents().onNext(CallEvent.Initialized)
        phone = DalnoriaPhone(context, handler).also { it.connect() }
    }

    override fun hangUp(): Completable = Completable.fromAction { phone?.hangUp() }

    override fun disconnect(): Completable = Completable.fromAction {
        phone?.disconnect()
        phone = null
    }

    private companion object {
        const val SUPPORT_DESTINATION = "support"
    }
}
