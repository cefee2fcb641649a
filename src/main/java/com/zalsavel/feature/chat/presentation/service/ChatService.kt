/*
 * Runs as an Android service that owns one GenesysInteractor and passes GenesysChatInterface calls
 * to it. Clients bind and get the instance through ChatBinder. Sending a file or message also
 * starts the service, so it keeps running after clients unbind. In onCreate it subscribes to the
 * interactor so that the session is saved on every snapshot update and the service stops itself
 * when the chat ends. onDestroy saves the session, disconnects and clears these subscriptions.
 */
package com.zalsavel.feature.chat.presentation.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.zalsavel.feature.chat.di.ChatServiceModule
import com.zalsavel.feature.chat.domain.GenesysInteractor
import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem
import com.zalsavel.feature.chat.presentation.chat.model.ChatState
import com.zalsavel.library.extensions.addTo
import com.zalsavel.library.extensions.close
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import toothpick.ktp.KTP

class ChatService : Service(), GenesysChatInterface {

    private val binder: IBinder = ChatBinder()

    private var interactor: GenesysInteractor

    private val disposables = CompositeDisposable()

    init {
        // The interactor is resolved from a "chat_service" subscope of "app" that has
        // ChatServiceModule installed. The scope is closed right away, but the field keeps the
        // instance.
        val scope = KTP.openScopes("app").openSubScope("chat_service").installModules(ChatServiceModule())
        interactor = scope.getInstance(GenesysInteractor::class.java, null)
        scope.close()
    }

    inner class ChatBinder : Binder() {
        val service: ChatService
            get() = this@ChatService
    }

    override fun onCreate() {
        Timber.i("onCreate")
        interactor
            .onChatEnded()
            .subscribe({ stopSelf() }, { Timber.e(it) })
            .addTo(disposables)

        interactor
            .onSessionSnapshotUpdated()
            .subscribe({ interactor.saveSession() }, { Timber.e(it) })
            .addTo(disposables)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Timber.i("Received start id $startId: $intent")
        // START_NOT_STICKY tells the system not to recreate the service if it is killed while
        // started.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onDestroy() {
        Timber.i("onDestroy")
        interactor.saveSession()
        interactor.disconnect()
        disposables.clear()
    }

    /**
     * Unlike sendMessage, this subscribes by itself, only logs failures and does not start the
     * service.
     */
    fun sendMessageRequested(messageText: String) {
        interactor.sendMessage(messageText).subscribe({}, { Timber.e(it) }).addTo(disposables)
    }

    internal fun removeMessageRequested(message: ChatMessageItem) {
        interactor.removeMessage(message)
    }

    internal fun resendMessageRequested(message: ChatMessageItem) {
        interactor.resendMessage(message).subscribe({}, { Timber.e(it) }).addTo(disposables)
    }

    override fun connectChat() {
        if (interactor.shouldConnectChat()) interactor.connectChat()
    }

    override fun disconnect() {
        interactor.disconnect()
    }

    override fun historyLive(): Observable<ChatState> = interactor.historyLive()

    override fun isAlreadyAssessed(): Boolean = interactor.isAlreadyAssessed

    override fun isAssessmentAvailable(): Boolean = interactor.isAssessmentAvailable

    override fun isHistoryEmpty(): Boolean = interactor.isHistoryEmpty()

    override fun isHistoryError(): Boolean = interactor.isHistoryError()

    override fun loadHistory(forced: Boolean, forcedIfEmpty: Boolean): Completable =
        interactor.loadHistory(forced, forcedIfEmpty)

    override fun messagesLive(): Observable<ChatState> = interactor.messagesLive()

    override fun removeMessage(messageItem: ChatMessageItem) = interactor.removeMessage(messageItem)

    override fun resendMessage(messageItem: ChatMessageItem): Completable =
        interactor.resendMessage(messageItem)

    override fun saveSession() = interactor.saveSession()

    override fun sendFile(path: String): Completable {
        // Starting the service while it is bound keeps it alive after the last client unbinds,
        // until the chat-ended stream calls stopSelf.
        startService(Intent(this, ChatService::class.java))
        return interactor.sendFile(path)
    }

    override fun sendMessage(textMessage: String): Completable {
        startService(Intent(this, ChatService::class.java))
        return interactor.sendMessage(textMessage)
    }

    override fun startTyping(): Completable = interactor.startTyping()

    override fun stopTyping(): Completable = interactor.stopTyping()
}
