/*
 * Keeps the chat screen's message list in memory on top of the injected chat connection and
 * publishes it as ChatState through two behavior subjects, one for messages and one for history
 * loading. connectChat loads history and connects at the same time, then checks the channel state
 * and streams incoming messages into the list. Sends add a pending item at once, and the result
 * later replaces it by uniqueId with a sent copy or an error copy. Every change to items ends in
 * publishState, which rebuilds the display list. The historyError and historyEmpty flags decide
 * whether later history loads run.
 */
package com.zalsavel.feature.chat.domain

import android.webkit.MimeTypeMap
import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem
import com.zalsavel.feature.chat.presentation.chat.model.ChatState
import com.zalsavel.feature.chat.presentation.chat.model.MessageInnerType
import com.zalsavel.feature.chat.presentation.chat.model.MessageStatus
import com.zalsavel.feature.chat.presentation.util.ChatDateUtils
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.execution.scheduleToIo
import com.zalsavel.legacy.domain.execution.scheduleToUi
import com.zalsavel.library.extensions.ContainerDisposable
import com.zalsavel.library.extensions.filterList
import com.zalsavel.library.extensions.onErrorCompleteWithLog
import com.zalsavel.library.extensions.setTo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

internal class GenesysInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val sessionStorage: ChatSessionStorage,
    private val getAuthData: AuthDataInteractor,
    private val getPushToken: GetPushTokenInteractor,
    private val chat: GenesysChat
) {

    private val disposables = ContainerDisposable()
    /**
     * Holds the messages in display order, with history pages put at the front. It is never
     * emitted as is: publishState builds a new list from it.
     */
    private val items = mutableListOf<ChatMessageItem>()
    /**
     * Because these are BehaviorSubjects, a screen that subscribes late still gets the latest
     * state at once.
     */
    private val messagesSubject =  BehaviorSubject.create<ChatState>()
    private val historySubject =  BehaviorSubject.create<ChatState>()
    /**
     * Once historyError or historyEmpty is true, a non-forced loadHistory does nothing until the
     * flag is reset.
     */
    private var historyError = false
    private var historyEmpty = false
    private var session: SessionSnapshot? = null

    fun onSessionSnapshotUpdated(): Observable<Unit> =
        chat.getOnSessionSnapshotUpdated()

    fun shouldConnectChat(): Boolean =
        chat.getShouldConnectChat()

    val isAssessmentAvailable: Boolean
        get() = chat.isRateAvailable()

    val isAlreadyAssessed: Boolean
        get() = chat.isAlreadyRated()

    fun messagesLive(): Observable<ChatState> =
        messagesSubject.scheduleIoToUi(threadScheduler)

    fun historyLive(): Observable<ChatState> =
        historySubject.scheduleIoToUi(threadScheduler)

    fun connectChat() {
        // Storage is read only while no session is held, so a reconnect reuses the session kept by
        // saveSession.
        this.session = session ?: sessionStorage.get()
        // Loading is shown only when there is nothing to display, so a reconnect keeps the current
        // list on screen.
        if (items.isEmpty()) {
            messagesSubject.onNext(ChatState.Loading)
        }
        // merge finishes only after both history and connect complete. History errors are
        // swallowed inside loadHistory, so only a connect or stream failure reaches
        // onMessageReceiveError. After that the channel check runs, then live messages are mapped,
        // and UNKNOWN ones are dropped.
        Completable
            .merge(
                listOf(
                    loadHistory(false, false),
                    chat.connect(getAuthData.invoke(), getPushToken.invoke(),session)
                )
            )
            .doOnComplete { clearIfNotInChannel() }
            .andThen(syncInChannelState())
            .andThen(chat.getMessages())
            .map(::toChatItem)
            .filter(::isKnownType)
            .scheduleIoToUi(threadScheduler)
            .subscribe(::onMessageReceived, ::onMessageReceiveError)
            .setTo(disposables)
    }

    fun disconnect() {
        // doOnSubscribe disposes the message stream before the disconnect request starts, so no
        // incoming message is added during teardown.
        chat
            .disconnect()
            .doOnSubscribe(::disposeConnection)
            .subscribe({}, Timber::e)
    }

    fun saveSession() {
        // The session is kept in the field for the next connectChat and also written to storage
        // when it is not null.
        session = chat.getSession()
        chat.getSession()?.let(sessionStorage::set)
    }

    fun isHistoryError() = historyError

    fun isHistoryEmpty() = historyEmpty

    fun loadHistory(forced: Boolean, forcedIfEmpty: Boolean): Completable {
        // For example, with forced=false and items present, a load runs only if forcedIfEmpty is
        // true and history has neither failed nor ended. With forced=true, the load always runs.
        val notEmpty = items.any()
        val previouslyErroredOrEmpty = historyEmpty || historyError
        return when {
            !forced && (previouslyErroredOrEmpty || (notEmpty && !forcedIfEmpty)) -> Completable.complete()
            else -> chat.loadHistory(getAuthData.invoke())
                .map { chatMessages -> chatMessages.map { toChatItem(it) } }
                .filterList { item -> isKnownType(item) }
                .scheduleIoToUi(threadScheduler)
                .doOnSubscribe (::onHistoryLoading)
                .doOnSuccess (::onHistoryLoaded)
                .doOnError (::onHistoryError)
                .doFinally (::onHistoryFinished)
                .ignoreElement()
                .onErrorCompleteWithLog()
        }
    }

    fun sendMessage(textMessage: String): Completable {
        // The item is shown before the request is made. The callbacks find it again by uniqueId to
        // set its time and status.
        val item = ChatMessageItem.createForSendingText(textMessage)
        items.add(item)
        publishState()
        return chat
            .sendMessage(textMessage)
            .scheduleIoToUi(threadScheduler)
            .doOnSuccess { sentDate -> onSendMessageSuccess(item, sentDate) }
            .doOnError { e -> onSendMessageError(item, e) }
            .ignoreElement()
    }

    fun sendFile(path: String): Completable {
        val item = ChatMessageItem.createForSendingFile(path)
        items.add(item)
        publishState()
        val mimeType = getMimeType(path)
        return chat
            .sendFile(File(path), mimeType)
            .scheduleIoToUi(threadScheduler)
            .doOnSuccess { sendDate -> onSendFileSuccess(item, sendDate) }
            .doOnError { e -> onSendFileError(item, e) }
            .ignoreElement()
    }

    fun resendMessage(messageItem: ChatMessageItem): Completable {
        // The failed copy is removed first, so the resend appends a fresh item at the end. Other
        // message types, or a missing text or path, complete without sending.
        removeMessage(messageItem)
        return when (messageItem.innerType) {
            MessageInnerType.CLIENT_TEXT -> messageItem.message.text?.let { sendMessage(it) }
            MessageInnerType.CLIENT_FILE -> messageItem.message.filePath?.let { sendFile(it) }
            else -> null
        } ?: Completable.complete()
    }

    fun removeMessage(messageItem: ChatMessageItem) {
        // Matching is by uniqueId, not by equality, because stored copies can differ in status,
        // time or isLast.
        val index = items.indexOfFirst { it.uniqueId == messageItem.uniqueId }
        if (index >= 0) {
            items.removeAt(index)
            publishState()
        }
    }

    fun startTyping(): Completable =
        chat
            .startTyping()
            .scheduleIoToUi(threadScheduler)

    fun stopTyping(): Completable =
        chat
            .stopTyping()
            .scheduleIoToUi(threadScheduler)

    fun onChatEnded(): Observable<Unit> =
        chat.getOnChatEnded()

    private fun clearIfNotInChannel() {
        if (!chat.isInChannel()) {
            sessionStorage.clear()
        }
    }

    private fun refresh() {
        publishState(animate = false)
    }

    private fun toChatItem(genesysMessage: ChatMessage): ChatMessageItem {
        val chatMessageItem = ChatMessageItem.create(genesysMessage)
        // For a file message, the item is returned at once without a path. When the download
        // finishes, the item is replaced by a copy that has filePath. If no item with that id is
        // in the list, replaceItem leaves the list as it is.
        val genesysFileMessage = genesysMessage as? FileMessage
        if (genesysFileMessage != null) {
            chat
                .downloadFile(genesysFileMessage.file)
                .scheduleIoToUi(threadScheduler)
                .subscribe({ filePath ->
                    updateItems(animate = false) {
                        replaceItem(items, chatMessageItem) {
                            it.run { copy(message = message.copy(filePath = filePath)) }
                        }
                    }
                }, Timber::e)
        }
        return chatMessageItem
    }

    private fun onHistoryLoaded(list: List<ChatMessageItem>) {
        val foundItems = list.any()
        // A page with items clears both flags. An empty page marks history as empty only when the
        // chat reports that history has ended.
        if (foundItems) {
            items.addAll(0, list)
            historyError = false
            historyEmpty = false
        } else {
            historyError = false
            historyEmpty = chat.isHistoryEnded()
        }
        publishState(animate = false)
    }

    private fun onHistoryError(e: Throwable) {
        historyError = true
        // Publishing only when there are items puts the history-error row above them. With no
        // items, the current state stays as it is.
        if (items.any()) {
            publishState(animate = false)
        }
    }

    private fun onHistoryFinished() {
        // Loading emits (true, true); finishing emits the current error flag with false.
        val state = ChatState.HistoryState(historyError, false)
        historySubject.onNext(state)
    }

    private fun onHistoryLoading(disposable: Disposable) {
        historySubject.onNext(ChatState.HistoryState(true,true))
    }

    private fun disposeConnection(disposable: Disposable) {
        disposables.dispose()
    }

    private inline fun updateItems(animate: Boolean = true, updater: () -> List<ChatMessageItem>) {
        // The updater reads items before the list is cleared, so it must build a new list rather
        // than return items itself.
        val list = updater()
        items.clear()
        items.addAll(list)
        publishState(animate)
    }

    private fun onSendFileSuccess(item: ChatMessageItem, sendDate: Date) {
        // A successful send gets the server's date and NORMAL status. A failure in either send
        // path sets ERROR, which resendMessage can act on.
        updateItems {
            replaceItem(items, item) {
                it.run { copy(message = message.copy(time = sendDate), status = MessageStatus.NORMAL) }
            }
        }
    }

    private fun onSendMessageError(item: ChatMessageItem, e: Throwable) {
        updateItems {
            replaceItem(items, item) {
                it.copy(status = MessageStatus.ERROR)
            }
        }
    }

    private fun onSendFileError(item: ChatMessageItem, e: Throwable) {
        updateItems {
            replaceItem(items, item) {
                it.copy(status = MessageStatus.ERROR)
            }
        }
    }

    private fun onSendMessageSuccess(item: ChatMessageItem, sentDate: Date) {
        updateItems {
            replaceItem(items, item) {
                it.run { copy(message = message.copy(time = sentDate), status = MessageStatus.NORMAL) }
            }
        }
    }

    private fun onMessageReceived(item: ChatMessageItem) {
        // Incoming messages are appended at the end and published with animation, unlike history,
        // which is published without it.
        items.add(item)
        publishState()
    }

    private fun onMessageReceiveError(e: Throwable) {
        Timber.e(e)
        // The Error state replaces any content state the screen held.
        messagesSubject.onNext(ChatState.Error)
    }

    private fun isKnownType(item: ChatMessageItem): Boolean = item.innerType != MessageInnerType.UNKNOWN

    /**
     * Resolves the mime type of a file from its extension; it is passed along when uploading files.
     */
    private fun getMimeType(filePath: String): String? {
        // If no extension is found, the MIME type is null, and the upload goes ahead without one.
        val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
        return if (extension != null) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        } else null
    }

    private fun syncInChannelState(): Completable {
        // The channel state is read and handled on the UI scheduler, then the chain moves back to
        // io. Errors are dropped so the message stream still starts.
        return Single.fromCallable(::readInChannel)
            .scheduleToUi(threadScheduler)
            .doOnSuccess(::onChannelChecked)
            .scheduleToIo(threadScheduler)
            .ignoreElement()
            .onErrorComplete()
    }

    private fun readInChannel(): Boolean = chat.isInChannel()

    private fun onChannelChecked(inChannel: Boolean) {
        // Empty is shown only when the chat is not in a channel, no items are held and history has
        // ended. In any other case the current list is published again without animation.
        if (!inChannel && items.isEmpty() && chat.isHistoryEnded()) {
            messagesSubject.onNext(ChatState.Empty)
        } else {
            refresh()
        }
    }

    private inline fun replaceItem(
        list: List<ChatMessageItem>,
        item: ChatMessageItem,
        mapper: (ChatMessageItem) -> ChatMessageItem
    ): List<ChatMessageItem> {
        // Builds a new list of the same size, passing only elements with a matching uniqueId
        // through mapper.
        val result = ArrayList<ChatMessageItem>(list.size)
        for (element in list) {
            result.add(if (item.uniqueId == element.uniqueId) mapper(element) else element)
        }
        return result
    }

    /**
     * Example: messages dated day1 10:00, day1 11:00 and day2 09:00 give [date(day1), m1, m2,
     * date(day2), m3 with isLast=true]. With historyError set, an error row comes first.
     */
    private fun publishState(animate: Boolean = true) {
        val list = mutableListOf<ChatMessageItem>()
        if (historyError) {
            val errorItem = ChatMessageItem.createForHistoryError()
            list.add(errorItem)
        }
        var lastDate: Date? = null
        items.forEachIndexed { index, item ->
            val nextDate = item.message.time
            val isTopOfDay = ChatDateUtils.isFromAnotherDay(lastDate, nextDate) || index == 0
            // An item with no time gets no date header and keeps the last known date, so the next
            // dated item is compared with that date.
            lastDate = nextDate ?: lastDate
            if (isTopOfDay && nextDate != null) {
                val dateItem = ChatMessageItem.createForDate(nextDate)
                list.add(dateItem)
            }
            val isLast = index == items.lastIndex
            // The copy sets isLast on the display list only, and the stored item is left
            // unchanged.
            val itemToAdd = item.run { copy(isLast = isLast) }
            list.add(itemToAdd)
        }
        val state = ChatState.Content(list, animate)
        messagesSubject.onNext(state)
    }

}
