/*
 * Drives the chat screen: view events and lifecycle calls come in as methods and go on to
 * genesysInteractor, chatInteractor, the navigator, or one-off events on eventsQueue. State
 * streams flow back into a single ChatViewState held in liveViewState, which is split into three
 * LiveData fields. Between viewOnStart and viewOnStop the model is bound to genesysInteractor and
 * follows its live message and history streams. Both streams pass through chatStateReducer before
 * they replace the state. Typing status, privileged status and the background are kept in sync
 * alongside.
 */
package com.zalsavel.feature.chat.presentation.chat

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.clientinfo.isPrivileged
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.background.BackgroundFeature
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.chat.domain.CancelChatNotificationsInteractor
import com.zalsavel.feature.chat.domain.ChatInteractor
import com.zalsavel.feature.chat.domain.GenesysChatRepository
import com.zalsavel.feature.chat.presentation.chat.model.ChatMessageItem
import com.zalsavel.feature.chat.presentation.chat.model.ChatState
import com.zalsavel.feature.chat.presentation.chat.model.MessageStatus
import com.zalsavel.feature.chat.presentation.chat.model.isAgent
import com.zalsavel.feature.domain.reportletter.GetReportLetterInteractor
import com.zalsavel.feature.presentation.background.BackgroundUiEntity
import com.zalsavel.feature.presentation.background.toMediumBlurredBackgroundUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.ContainerDisposable
import com.zalsavel.library.extensions.addTo
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.setTo
import com.zalsavel.library.presentation.extensions.debounce
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class ChatViewModel @Inject constructor(
    args: ChatFragmentArgs,
    private val registrationFeature: RegistrationFeature,
    private val backgroundFeature: BackgroundFeature,
    private val genesysInteractor: GenesysChatRepository,
    private val chatStateReducer: ChatStateReducer,
    private val chatInteractor: ChatInteractor,
    private val getReportLetter: GetReportLetterInteractor,
    private val cancelChatNotifications: CancelChatNotificationsInteractor,
    private val features: Features,
    private val navigator: LocalChatNavigator,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    /**
     * Built lazily, but liveViewState reads it at construction, so it is created at once. It takes
     * the current background synchronously, and observeBackground later replaces it. The back
     * arrow is shown exactly when args hides the bottom navigation.
     */
    private val initialViewState by androidLazy {
        ChatViewState(
            lastManagerMessage = null,
            state = ChatState.Loading,
            background = backgroundFeature.getBackground().toMediumBlurredBackgroundUiEntity(),
            showBackNavigation = !args.showBottomNavigation
        )
    }

    private val liveViewState = MutableLiveData(initialViewState)

    /**
     * Backed by liveViewState, so each copy assigned here reaches the mapped LiveData fields
     * below.
     */
    private var _viewState: ChatViewState by delegate(liveViewState)

    /**
     * Each field maps one part of the shared state and drops repeats, so a background update does
     * not re-emit chatState or showBackNavigation.
     */
    val background: LiveData<BackgroundUiEntity> =
        Transformations.distinctUntilChanged(Transformations.map(liveViewState) { it.background })
    val chatState: LiveData<ChatState> =
        Transformations.distinctUntilChanged(Transformations.map(liveViewState) { it.state })
    val showBackNavigation: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(liveViewState) { it.showBackNavigation })

    /**
     * Switches typing off once the debounce fires after the last typingStateChanged call.
     */
    private val typingDebounce = debounce<Unit>(TYPING_DEBOUNCE_INTERVAL, TimeUnit.SECONDS) {
        setTyping(false)
    }
    private val viewModelDisposables = autoDispose(ContainerDisposable())
    /**
     * Holds only the subscriptions made in viewOnStart; viewOnStop clears it so the next start can
     * reuse it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the current history load; onScrolled reads its disposed flag as no load in progress.
     */
    private val historyDisposables = autoDispose(ContainerDisposable())

    private var isTyping = false
    /**
     * Stays false until client info arrives as Content, so callBankRequested uses the second
     * number until then.
     */
    private var isPrivileged = false

    init {
        loadPrivilegedStatus()
        observeBackground()
    }

    //region user intents
    fun callBankOnlineRequested() {
        navigator.pushOnlineCallScreen()
    }

    fun callBankRequested() {
        val phone = if (isPrivileged && features.chatPremiumPhoneFeature.flipperPointIsEnabled()) {
            "8 800 555\u201300\u201302"
        } else {
            "8 800 555\u201300\u201301"
        }
        eventsQueue.offer(ChatEvent.CallBank(phone))
    }

    fun historyRefreshRequested() {
        genesysInteractor.loadHistory(true, true)
            .subscribe(
                Action {},
                { Timber.e(it) }
            )
            .setTo(historyDisposables)
    }

    fun messageClickReceived(message: ChatMessageItem) {
        // Only messages in ERROR status get the actions menu; other taps are ignored.
        if (message.status != MessageStatus.ERROR) return
        eventsQueue.offer(ChatEvent.ShowMessageActions(message))
    }

    fun messageLongClickReceived(message: ChatMessageItem) {
        eventsQueue.offer(ChatEvent.CopyMessage(message))
    }

    fun navigateBackRequested() {
        navigator.pop()
    }

    fun newMessagesReceived() {
        chatInteractor.resetMessagesCount()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // Any other request code falls through with no effect.
            223 -> handlePhotoResult(data)
        }
    }

    fun onScrolled(firstVisibleItemPosition: Int) {
        // Positions 0 to 3 count as the top, so loading starts a few rows before the oldest
        // message is visible.
        val isTop = firstVisibleItemPosition <= 3
        val isNotLoading = historyDisposables.isDisposed
        // An empty or failed history blocks further paging, so scrolling does not retry it.
        val canLoadMore = !genesysInteractor.isHistoryEmpty() && !genesysInteractor.isHistoryError()
        if (isTop && isNotLoading && canLoadMore) {
            genesysInteractor.loadHistory(false, true)
                .subscribe(
                    Action {},
                    { Timber.e(it) }
                )
                .setTo(historyDisposables)
        }
    }

    fun removeMessageRequested(message: ChatMessageItem) {
        genesysInteractor.removeMessage(message)
    }

    fun reportToBankRequested() {
        autoDispose(
            getReportLetter()
                .map { ChatEvent.SendReportToBank(it) }
                .subscribe(
                    eventsQueue::offer,
                    { Timber.e(it) }
                )
        )
    }

    fun resendMessageRequested(message: ChatMessageItem) {
        autoDispose(
            genesysInteractor.resendMessage(message)
                .subscribe(
                    Action {},
                    { Timber.e(it) }
                )
        )
    }

    fun sendMessageRequested(messageText: String) {
        autoDispose(
            genesysInteractor.sendMessage(messageText)
                .subscribe(
                    Action {},
                    { Timber.e(it) }
                )
        )
    }

    fun showAssessmentRequested() {
        val lastMessage = _viewState.lastManagerMessage
        // With no manager message yet, or assessment unavailable, the empty-chat screen is shown
        // instead.
        if (lastMessage != null && genesysInteractor.isAssessmentAvailable()) {
            if (genesysInteractor.isAlreadyAssessed()) {
                navigator.pushAssessmentSentScreen()
            } else {
                // A missing nick becomes an empty name rather than blocking the assessment screen.
                val managerName = lastMessage.message.nick.orEmpty()
                navigator.pushAssessmentScreen(managerName, lastMessage.message.avatar)
            }
        } else {
            navigator.pushAssessmentEmptyChatScreen()
        }
    }

    fun typingStateChanged() {
        // Only the first change in a burst sends startTyping; later calls just restart the
        // debounce.
        if (!isTyping) {
            setTyping(true)
        }
        typingDebounce.onNext(Unit)
    }
    //endregion

    //region view lifecycle
    fun viewOnPause() {
        // viewOnPause and viewOnResume keep isInChat true only while the screen is resumed.
        chatInteractor.isInChat = false
    }

    fun viewOnResume() {
        chatInteractor.isInChat = true
        autoDispose(
            cancelChatNotifications.invoke().scheduleIoToUi(threadScheduler)
                .subscribe(
                    Action {},
                    { Timber.e(it) }
                )
        )
    }

    fun viewOnStart() {
        genesysInteractor.bind()
            .subscribe(
                {
                    // Connecting and subscribing wait for bind to succeed; if bind fails, the
                    // error is logged and neither stream is followed.
                    genesysInteractor.connect()
                    genesysInteractor.messagesLive()
                        .subscribe(
                            ::applyLiveViewState,
                            { Timber.e(it) }
                        )
                        .addTo(compositeDisposable)

                    genesysInteractor.historyLive()
                        .subscribe(
                            ::applyHistoryViewState,
                            { Timber.e(it) }
                        )
                        .addTo(compositeDisposable)

                },
                { Timber.e(it) }
            )
            .addTo(compositeDisposable)
    }

    fun viewOnStop() {
        genesysInteractor.unBind()
        // clear rather than dispose keeps the container usable, so viewOnStart can add new
        // subscriptions after a stop without doubling the old ones.
        compositeDisposable.clear()
    }
    //endregion viewOn...

    private fun handlePhotoResult(intent: Intent?) {
        // A null intent or a missing PhotoResult extra sends nothing.
        intent?.getStringExtra("PhotoResult")?.let {
            sendFile(it)
        }
    }

    private fun observeBackground() {
        autoDispose(
            backgroundFeature.getBackgroundLive()
                .map { it.toMediumBlurredBackgroundUiEntity() }
                .subscribe(
                    { _viewState = _viewState.copy(background = it) },
                    { Timber.e(it) }
                )
        )
    }

    private fun sendFile(path: String) {
        autoDispose(
            genesysInteractor.sendFile(path)
                .subscribe(
                    Action {},
                    { Timber.e(it) }
                )
        )
    }

    private fun sendTypingStatus() {
        // The if/else yields the matching request, so one subscription sends whichever status
        // isTyping now holds.
        if (isTyping) {
            genesysInteractor.startTyping()
        } else {
            genesysInteractor.stopTyping()
        }
            .subscribe(
                Action {},
                { Timber.e(it) }
            )
            .setTo(viewModelDisposables)
    }

    private fun setTyping(isTyping: Boolean) {
        this.isTyping = isTyping
        sendTypingStatus()
    }

    private fun loadPrivilegedStatus() {
        autoDispose(
            registrationFeature.getClientInfo().map { it.isPrivileged() }
                .toLcenEventObservable()
                .subscribe(
                    { if (it is LcenState.Content) isPrivileged = it.value },
                    { Timber.e(it) }
                )
        )
    }

    private fun applyLiveViewState(state: ChatState) {
        // Live updates follow the same path as history ones. NewMessagesReceived is offered when
        // the incoming state, not the reduced one, is Content.
        applyHistoryViewState(state)
        if (state is ChatState.Content) {
            eventsQueue.offer(ChatEvent.NewMessagesReceived)
        }
    }

    private fun applyHistoryViewState(state: ChatState) {
        // A null result from the reducer leaves the view state unchanged.
        chatStateReducer.reduce(state)?.let { reducedState ->
            val lastManagerMessage = when (reducedState) {
                is ChatState.Content -> reducedState.messages.findLast { it.isAgent() }
                else -> _viewState.lastManagerMessage
            }
            // Read before the assignment so scrollIfNeeded can compare the old message list with
            // the new one.
            val oldState = _viewState.state
            _viewState = _viewState.copy(lastManagerMessage = lastManagerMessage, state = reducedState)
            scrollIfNeeded(oldState, reducedState)
        }
    }

    private fun scrollIfNeeded(oldState: ChatState, newState: ChatState) {
        if (newState !is ChatState.Content) return

        val oldMessages = (oldState as? ChatState.Content)?.messages
        // For example, an unchanged list after a history load or an empty first page calls
        // onScrolled(3). Since 3 is within the top range, another page loads if history allows it,
        // so the list fills without the user scrolling.
        if (newState.messages == oldMessages || newState.messages.isEmpty()) {
            onScrolled(3)
        }
    }

    companion object {
        private const val TYPING_DEBOUNCE_INTERVAL = 5L
    }
}
