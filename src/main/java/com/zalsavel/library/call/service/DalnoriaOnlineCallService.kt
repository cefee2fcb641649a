package com.zalsavel.library.call.service

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.zalsavel.library.call.entity.OnlineCallState
import com.zalsavel.library.call.entity.isActive
import com.zalsavel.library.call.util.mapToCallState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Holds the online support call while a screen is bound to it: message 2 starts the call and
 * names the messenger that gets each call state (message 4, under "STATE_KEY"), message 3 hangs
 * up. The service stops once the call is no longer active.
 */
class DalnoriaOnlineCallService : Service() {

    private val caller: OnlineSupportCaller = DalnoriaOnlineSupportCaller()
    private val disposables = CompositeDisposable()
    private var replyTo: Messenger? = null
    private var lastState: OnlineCallState? = null

    private val messenger by lazy {
        Messenger(CallCommandMessageHandler(onCall = ::onCall, onHangUp = ::onHangUp))
    }

    override fun onBind(intent: Intent?): IBinder = messenger.binder

    private fun onCall(message: Message) {
        replyTo = message.replyTo
        // A screen that binds again during a call gets the current state instead of a new call.
        val current = lastState
        if (current != null && current.isActive()) {
            sendState(current)
            return
        }
        disposables.add(
            caller.callEvents()
                .mapToCallState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onState) { error ->
                    Timber.e(error)
                    onState(OnlineCallState.Error)
                }
        )
        disposables.add(caller.connect(applicationContext).subscribe({}, { onState(OnlineCallState.Error) }))
    }

    private fun onHangUp() {
        disposables.add(caller.hangUp().andThen(caller.disconnect()).subscribe({}, Timber::e))
    }

    private fun onState(state: OnlineCallState) {
        lastState = state
        sendState(state)
        if (!state.isActive()) stopSelf()
    }

    private fun sendState(state: OnlineCallState) {
        val message = Message.obtain(null, 4).apply { data = Bundle().apply { putParcelable("STATE_KEY", state) } }
        try {
            replyTo?.send(message)
        } catch (exception: RemoteException) {
            Timber.e(exception)
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
