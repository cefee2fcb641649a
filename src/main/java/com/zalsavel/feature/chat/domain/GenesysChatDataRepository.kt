/*
 * Gives the chat screens access to the Android ChatService by binding to it and forwarding each
 * call through the service's binder. bind starts binding and returns a Completable that completes
 * on the next onServiceConnected emitted after subscription. Until then, and after unBind or a
 * service disconnect, chatService is null and each forwarding call falls back to a completed
 * Completable, an empty Observable or false. The registered flag records whether bindService
 * succeeded, so unbinding happens only after a successful bind, while the history flags are stored
 * here through their setters.
 */
package com.zalsavel.feature.chat.domain

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem
import com.zalsavel.feature.chat.presentation.chat.model.ChatState
import com.zalsavel.feature.chat.presentation.service.ChatService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

internal class GenesysChatDataRepository @Inject constructor(private val context: Context) :
    GenesysChatRepository {

    /**
     * Set only by onServiceConnected and cleared on disconnect or unbind; every forwarding method
     * reads it null-safely.
     */
    private var chatService: ChatService? = null
    private var bound: Boolean = false
    private var registered: Boolean = false

    /**
     * A PublishSubject keeps no value, so a connection reported before bind's Completable is
     * subscribed does not complete it.
     */
    private val boundSubject: PublishSubject<Unit> = PublishSubject.create()

    private var serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as ChatService.ChatBinder
            chatService = binder.service
            bound = true
            boundSubject.onNext(Unit)
        }

        override fun onServiceDisconnected(className: ComponentName) {
            bound = false
            chatService = null
        }
    }

    /**
     * Evaluated at construction while chatService is still null, so both flags start false until
     * the setters change them.
     */
    private var historyEmpty: Boolean = chatService?.isHistoryEmpty() ?: false
    private var historyError: Boolean = chatService?.isHistoryError() ?: false


    override fun connect() {
        // Without a live binding the request is only logged and dropped, not queued for later.
        if (bound)
            chatService?.connectChat()
        else
            Timber.i("Еще нет соединения с ChatService. Запрос на соединение с сервером проигнорирован.")
    }

    override fun startTyping(): Completable =
        chatService?.startTyping() ?: Completable.complete()

    override fun stopTyping(): Completable =
        chatService?.stopTyping() ?: Completable.complete()

    override fun loadHistory(forced: Boolean, forcedIfEmpty: Boolean): Completable =
        chatService?.loadHistory(forced, forcedIfEmpty) ?: Completable.complete()


    override fun isAlreadyAssessed(): Boolean =
        chatService?.isAlreadyAssessed() ?: false


    override fun isAssessmentAvailable(): Boolean =
        chatService?.isAssessmentAvailable() ?: false

    override fun messagesLive(): Observable<ChatState> =
        chatService?.messagesLive() ?: Observable.empty()

    override fun bind(): Completable {
        doBindService()

        // take(1) makes the Completable finish on the first connection event and ignore later
        // reconnects.
        return boundSubject.take(1).ignoreElements()

    }

    override fun unBind() {
        doUnbindService()

    }

    override fun removeMessage(messageItem: ChatMessageItem) {
        chatService?.removeMessage(messageItem)
    }

    override fun resendMessage(messageItem: ChatMessageItem): Completable =
        chatService?.resendMessage(messageItem) ?: Completable.complete()


    override fun sendFile(path: String): Completable =
        chatService?.sendFile(path) ?: Completable.complete()

    override fun sendMessage(textMessage: String): Completable =
        chatService?.sendMessage(textMessage) ?: Completable.complete()

    override fun historyLive(): Observable<ChatState> =
        chatService?.historyLive() ?: Observable.empty()

    override fun isHistoryError(): Boolean = historyError
    override fun isHistoryEmpty(): Boolean = historyEmpty

    override fun setHistoryError(historyError: Boolean) {
        this.historyError = historyError
    }

    override fun setHistoryEmpty(historyEmpty: Boolean) {
        this.historyEmpty = historyEmpty
    }

    /**
     * bindService's result is kept in registered so doUnbindService skips unbinding when binding
     * was refused.
     */
    fun doBindService() {
        // Bind to the service
        Intent(context, ChatService::class.java)
            .apply { registered = context.bindService(this, serviceConnection, Context.BIND_AUTO_CREATE) }
    }

    fun doUnbindService() {
        // Guarding on registered also makes repeated unBind calls harmless, since the flag is
        // reset after the first.
        if (registered) {
            // Detach our existing connection.
            context.unbindService(serviceConnection)
            // Cleared here because onServiceDisconnected is not called for an unbind made by this
            // client.
            chatService = null
            bound = false
            registered = false
        }
    }
}
