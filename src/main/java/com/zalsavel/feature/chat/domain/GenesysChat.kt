/*
 * Wraps a Genesys chat client and its file, history, rate and avatar services behind one Rx API,
 * and pairs each message the user sends with the time the server reports when that message comes
 * back in the incoming stream. Incoming responses flow from genesysClient.messages through
 * convertResponse, where handleClientMessage and handleChatMessage may swallow a message: client
 * echoes resolve send waiters, and notice messages go to the avatar and interaction-id stores. A
 * send registers a SingleSubject waiter in pendingWaiters keyed by message text or file id, unless
 * the echo already arrived and its date sits in receivedDates. Waiters are resolved only from the
 * getMessages stream, so it must be observed for sends to complete.
 */
package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.chat.data.InteractionIdStorage
import com.zalsavel.feature.chat.data.network.model.DbIdNotice
import com.zalsavel.feature.chat.data.network.model.GenesysMessageResponse
import com.zalsavel.feature.chat.data.network.model.InteractionIdNotice
import com.zalsavel.feature.chat.domain.model.AuthData
import com.zalsavel.feature.chat.domain.model.ChatState
import com.zalsavel.feature.chat.domain.model.ChatUserInfo
import com.zalsavel.feature.chat.domain.model.FilesLimits
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.SingleSubject
import java.io.File
import java.util.Date
import java.util.LinkedList
import javax.inject.Inject

class GenesysChat @Inject constructor(
    private val getUserInfo: GetUserInfoInteractor,
    private val genesysClient: GenesysClient,
    private val interactionIdRepository: InteractionIdStorage,
    private val fileService: FileService,
    private val historyService: HistoryService,
    private val rateService: RateService,
    private val avatarService: AvatarService
) {

    /**
     * Waiters for the echo of a sent message, keyed by text or file id; duplicates are allowed and
     * indexOfFirst resolves the oldest one first.
     */
    private val pendingWaiters = LinkedList<Pair<String, SingleSubject<Date>>>()
    /**
     * Dates of client echoes that arrived before anyone waited for them; an entry is consumed once
     * by awaitDateForMessage.
     */
    private val receivedDates = LinkedHashMap<String, Date>()
    /**
     * setOf keeps insertion order and any() stops at the first true, so a matched client echo
     * never reaches handleChatMessage and does not update an avatar.
     */
    private val clientMessageFilters = setOf(::handleClientMessage, ::handleChatMessage)

    init {
        // The client is initialised once, at construction, with the current user or the anonymous
        // user when none is available.
        val userInfo = getUserInfo() ?: ChatUserInfo.ANONYMOUS
        genesysClient.init(userInfo)
    }

    private fun failPendingWaiters() {
        // Iterate over a copy: failing a waiter removes it from the list
        pendingWaiters.toList().forEach { it.second.onError(RuntimeException("Chat disconnected")) }
    }

    fun connect(authData: AuthData, pushToken: String? = null, sessionSnapshot: SessionSnapshot? = null): Completable {
        return genesysClient.prepareSession(authData, pushToken, sessionSnapshot)
    }

    fun disconnect(): Completable {
        return genesysClient.disconnect().doOnComplete { failPendingWaiters() }
    }

    fun getMessages(): Observable<ChatMessage> {
        return genesysClient.messages
            .flatMap { response ->
                convertResponse(response)
            }
    }

    fun getOnSessionSnapshotUpdated() = genesysClient.onSessionSnapshotUpdated

    fun getOnChatEnded() = genesysClient.onChatEnded

    fun getSession(): SessionSnapshot? = genesysClient.sessionSnapshot

    fun getFilesLimits(): Single<FilesLimits> {
        return fileService.getLimits()
    }

    fun getShouldConnectChat(): Boolean {
        // Only DISCONNECTED asks for a new connection; every other state counts as connected or
        // connecting.
        return when (genesysClient.state) {
            ChatState.DISCONNECTED -> true
            ChatState.CONNECTED,
            ChatState.REQUESTING_CHAT,
            ChatState.IN_CHANNEL -> false
        }
    }

    fun isAlreadyRated(): Boolean {
        return rateService.isAlreadyRated
    }

    fun isHistoryEnded(): Boolean {
        return historyService.isHistoryEnded
    }

    fun isInChannel(): Boolean {
        return genesysClient.state == ChatState.IN_CHANNEL
    }

    fun isRateAvailable(): Boolean {
        return rateService.isRateAvailable
    }

    fun leaveChat(): Completable {
        return genesysClient.leaveChannel()
    }

    fun loadHistory(authData: AuthData): Single<List<ChatMessage>> {
        return historyService.loadHistory(authData)
            .map { this.filterHandledMessages(it) }
    }

    fun rateInteraction(rate: Int, comment: String): Completable {
        return rateService.rate(rate, comment)
    }

    fun sendFile(file: File, mimeType: String? = null): Single<Date> {
        val user = getUserInfo() ?: ChatUserInfo.ANONYMOUS
        // The channel must be joined before upload; the uploaded file's id then becomes the key
        // matched against the incoming FileMessage.
        return genesysClient.joinToChannel()
            .andThen(fileService.uploadFile(user.nickname, file, mimeType).awaitIncomeDate())
    }

    fun sendMessage(message: String): Single<Date> {
        // The message text itself is the key, so the date comes from the first incoming client
        // TextMessage with identical text.
        return genesysClient.sendMessage(message)
            .awaitDateAfterSend(message)
    }

    fun startTyping(): Completable {
        return genesysClient.sendStartTyping()
    }

    fun stopTyping(): Completable {
        return genesysClient.sendStopTyping()
    }

    fun downloadFile(file: ChatFile, skipCache: Boolean = false): Single<String> {
        return fileService.downloadFile(file, skipCache)
    }

    /**
     * History only goes through the notice and avatar handling, not client echo matching, so
     * history messages never resolve or store send dates.
     */
    private fun filterHandledMessages(messages: List<ChatMessage>): List<ChatMessage> {
        return messages
            .filterNot { handleChatMessage(it) }
    }

    private fun convertResponse(response: GenesysMessageResponse): Observable<ChatMessage> {
        return response.convert()
            ?.let { convertedMessage ->
                val messageSkippedByProcessors = clientMessageFilters
                    .any { filterMethod -> filterMethod(convertedMessage) }

                // Any filter returning true drops the message; a response that converts to null is
                // dropped as well.
                if (messageSkippedByProcessors) {
                    Observable.empty()
                } else {
                    Observable.just(convertedMessage)
                }
            }
            ?: Observable.empty()
    }

    private fun handleClientMessage(message: ChatMessage): Boolean {
        // Only client TextMessage and FileMessage yield a key; anything else falls through as an
        // ordinary message.
        val messageId = if (message.participant.isClient()) {
            when (message) {
                is TextMessage -> message.message
                is FileMessage -> message.file.id
                else -> null
            }
        } else {
            null
        } ?: return false

        val waiterIndex = pendingWaiters.indexOfFirst { it.first == messageId }
        if (waiterIndex != -1) {
            pendingWaiters.removeAt(waiterIndex).second.onSuccess(message.time)
            return true
        } else {
            // Unclaimed echoes are kept only if under one second old: a message stamped 400 ms ago
            // is stored and hidden, while one from 5 s ago, such as an older echo, is passed on
            // for display.
            return if (Date().time - message.time.time < 1_000) {
                receivedDates[messageId] = message.time
                true
            } else {
                false
            }
        }
    }

    private fun handleChatMessage(message: ChatMessage): Boolean {
        return when (message) {
            is DbIdNotice -> {
                avatarService.handleDbIdNotice(message)
                true
            }
            is InteractionIdNotice -> {
                interactionIdRepository.handleInteractionIdNotice(message)
                true
            }
            else -> {
                avatarService.updateAvatar(message.participant)
                false
            }
        }
    }

    private fun Completable.awaitDateAfterSend(messageId: String): Single<Date> {
        return toSingleDefault(messageId).awaitIncomeDate()
    }

    private fun Single<String>.awaitIncomeDate(): Single<Date> {
        return flatMap { messageId ->
            awaitDateForMessage(messageId)
        }
    }

    private fun awaitDateForMessage(messageId: String): Single<Date> {
        // An echo that arrived before the send finished is answered immediately and removed from
        // the map.
        return receivedDates.remove(messageId)?.let { incomeDate ->
            Single.just(incomeDate)
        } ?: run {
            // The subject is created on each call and succeeds from handleClientMessage via
            // removeAt, which happens before doAfterTerminate removes the same pair again.
            val waiter = SingleSubject.create<Date>()
            // The waiter is listed only while subscribed and is removed after it succeeds, fails
            // (including through failPendingWaiters) or is disposed.
            return waiter
                .doOnSubscribe { disposable -> registerWaiter(messageId, waiter, disposable) }
                .doAfterTerminate { unregisterWaiter(messageId, waiter) }
                .doOnDispose { unregisterWaiter(messageId, waiter) }
        }
    }

    private fun registerWaiter(messageId: String, waiter: SingleSubject<Date>, disposable: Disposable) {
        pendingWaiters.add(messageId to waiter)
    }

    private fun unregisterWaiter(messageId: String, waiter: SingleSubject<Date>) {
        pendingWaiters.remove(messageId to waiter)
    }

    companion object

}
