/*
 * Talks to DalnoriaOnlineCallService through Messengers. Once bound, it sends a connect message
 * that carries the reply messenger. Replies reach receiveState, which publishes each state on a
 * shared subject and unbinds on a non-active one. Construction binds at once if the service is
 * already running, so observers see an ongoing call.
 */
package com.zalsavel.library.call.domain

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger

import com.zalsavel.library.call.entity.OnlineCallState
import com.zalsavel.library.call.entity.isActive
import com.zalsavel.library.call.service.DalnoriaOnlineCallService
import com.zalsavel.library.call.util.isCallServiceRunning

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import timber.log.Timber

internal class OnlineSupportCallModelImpl(
    private val context: Context
) : OnlineSupportCallModel {

    private var serviceMessenger: Messenger? = null
    private val replyMessenger = Messenger(CallStateMessageHandler(this::receiveState))

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            serviceMessenger = Messenger(binder)
            serviceMessenger?.send(connectMessage)
        }

        override fun onServiceDisconnected(className: ComponentName) {
            // Losing the service is reported as Inactive, so observers do not wait on a dead call.
            stateSubject.onNext(OnlineCallState.Inactive)
        }
    }

    private val stateSubject: Subject<OnlineCallState> =
        PublishSubject.create<OnlineCallState>().toSerialized()

    /**
     * The getter builds a new Message for each send, because the system recycles a Message after
     * it is sent.
     */
    private val connectMessage get() =
        Message.obtain(null, 2, 0, 0).also {
            it.replyTo = replyMessenger
        }

    private val hangUpMessage get() =
        Message.obtain(null, 3, 0, 0)

    init {
        if (context.isCallServiceRunning()) {
            bindToService()
        }
    }

    private fun bindToService() {
        context.bindService(
            Intent(context, DalnoriaOnlineCallService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    private fun receiveState(bundle: Bundle?) {
        // Without this class loader, the Bundle may fail to unparcel OnlineCallState.
        bundle?.classLoader = OnlineSupportCallModelImpl::class.java.classLoader

        bundle
            ?.getParcelable<OnlineCallState>("STATE_KEY")
            ?.also(stateSubject::onNext)
            ?.takeUnless(OnlineCallState::isActive)
            ?.also { unbindFromService() }
    }

    private fun unbindFromService() {
        try {
            // A second non-active state arriving after the first unbind throws
            // IllegalArgumentException, which is logged here.
            context.unbindService(serviceConnection)
        } catch (exception: IllegalArgumentException) {
            Timber.e(exception)
        }
    }

    override fun call() {
        bindToService()
    }

    override fun hangUp() {
        // This does nothing until onServiceConnected has set serviceMessenger.
        serviceMessenger?.send(hangUpMessage)
    }

    override fun state(): Subject<OnlineCallState> = stateSubject
}
