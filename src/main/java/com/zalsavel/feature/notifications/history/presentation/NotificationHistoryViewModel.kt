/*
 * Runs the notification history screen. On creation it calls interactors that fetch the delivery
 * type, mark notifications as read and cancel pushes. It also follows live delivery-method changes
 * and starts combining the fetch status with the stored notification count. All screen data sits
 * in one immutable view state inside a MutableLiveData, every change is written through setState,
 * and two derived LiveData expose slices of it that emit only on real change. updateState turns
 * the fetch status and the system notification setting into a screen state, and for Content or
 * StubDisabled it starts a subscription that streams the stored list into that state.
 */
package com.zalsavel.feature.notifications.history.presentation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.feature.api.deeplink.DeeplinkFeature
import com.zalsavel.feature.notifications.R
import com.zalsavel.feature.notifications.analytics.NotificationsAnalyticsHandler
import com.zalsavel.feature.notifications.common.domain.GetNotificationsStatusInteractor
import com.zalsavel.feature.notifications.history.domain.CancelPushesInteractor
import com.zalsavel.feature.notifications.history.domain.FetchDeliveryTypeInteractor
import com.zalsavel.feature.notifications.history.domain.FetchNotificationsInteractor
import com.zalsavel.feature.notifications.history.domain.GetAllNotificationsInteractor
import com.zalsavel.feature.notifications.history.domain.GetDeliveryTypeMethodLiveInteractor
import com.zalsavel.feature.notifications.history.domain.IsAuthorizedInteractor
import com.zalsavel.feature.notifications.history.domain.LoadMoreNotificationsInteractor
import com.zalsavel.feature.notifications.history.domain.MarkNotificationsAsReadInteractor
import com.zalsavel.feature.notifications.history.domain.SetInNotificationHistoryInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.date.formatForStamp
import com.zalsavel.library.notifications.Notification
import com.zalsavel.library.notifications.NotificationStatus
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

class NotificationHistoryViewModel @Inject constructor(
    fetchDeliveryType: FetchDeliveryTypeInteractor,
    getDeliveryTypeMethodLive: GetDeliveryTypeMethodLiveInteractor,
    private val markNotificationsAsReadInteractor: MarkNotificationsAsReadInteractor,
    private val fetchNotificationsInteractor: FetchNotificationsInteractor,
    private val getAllNotificationsInteractor: GetAllNotificationsInteractor,
    private val loadMoreNotificationsInteractor: LoadMoreNotificationsInteractor,
    private val getNotificationsStatusInteractor: GetNotificationsStatusInteractor,
    private val setInNotificationHistoryInteractor: SetInNotificationHistoryInteractor,
    private val cancelPushesInteractor: CancelPushesInteractor,
    private val localNavigator: LocalNotificationHistoryNavigator,
    private val isAuthorizedInteractor: IsAuthorizedInteractor,
    private val deeplinkFeature: DeeplinkFeature,
    private val threadScheduler: ThreadScheduler,
    private val analyticsHandler: NotificationsAnalyticsHandler,
) : BaseViewModel() {

    /**
     * Starts as Loading with no list and no delivery method, so the view shows a loading screen
     * until the first fetch status arrives.
     */
    private val viewState = MutableLiveData(createInitialState())
    private val stateDelegate = viewState.delegate()
    /**
     * Reads and writes of this property go through stateDelegate, which is built from viewState,
     * so assigning it replaces the LiveData's value.
     */
    private var state: NotificationHistoryViewState by stateDelegate
    /**
     * Kept so that loadNotifications can dispose the previous list subscription before it starts a
     * new one.
     */
    private var notificationsSubscription: Disposable? = null
    /**
     * Only the screen state, the list and the delivery method feed this Triple. A change to
     * showModalProgress alone yields an equal Triple, which distinctUntilChanged swallows.
     */
    private val notificationStateLiveData = Transformations.distinctUntilChanged(
        Transformations.map(viewState) {
            Triple(it.notificationState, it.notifications, it.deliveryMethod)
        }
    )
    val notificationState: LiveData<Triple<NotificationHistoryState, List<Notification>?, NotificationDeliveryMethod?>> =
        notificationStateLiveData
    /**
     * Same filtering as above, so this emits only when the flag itself flips.
     */
    private val showModalProgressLiveData =
        Transformations.distinctUntilChanged(Transformations.map(viewState) { it.showModalProgress })
    val showModalProgress: LiveData<Boolean> = showModalProgressLiveData

    /**
     * All subscriptions are tied to the ViewModel's lifetime through autoDispose, and fetch errors
     * are only logged.
     */
    init {
        fetchDeliveryType()
            .subscribe({}, { Timber.e(it) })
            .autoDispose()
        // Each emitted delivery method replaces just that field of the current state, and the
        // other fields are kept.
        getDeliveryTypeMethodLive()
            .scheduleIoToUi(threadScheduler)
            .subscribe({ setState(getCurrentState().copy(deliveryMethod = it)) }, { Timber.e(it) })
            .autoDispose()
        markNotificationsAsRead()
        observeNotificationState()
        cancelNotifications()
    }

    private fun cancelNotifications() {
        cancelPushesInteractor()
            .scheduleIoToUi(threadScheduler)
            .subscribe({}, { Timber.e(it) })
            .autoDispose()
    }

    private fun createInitialState() = NotificationHistoryViewState(
        notificationState = NotificationHistoryState.Loading,
        notifications = null,
        deliveryMethod = null,
        showModalProgress = false
    )

    private fun loadNotifications(notificationState: NotificationHistoryState) {
        // Only the first emission sets the passed notificationState; later ones (a new push, a
        // loaded page) replace just the list. A repeat call drops the previous subscription.
        notificationsSubscription?.dispose()
        // This local is captured by the lambda and flips after the first list, so later lists keep
        // whatever screen state is current by then.
        var isFirst = true
        notificationsSubscription = getAllNotificationsInteractor()
            .subscribe(
                {
                    setState(
                        getCurrentState().copy(
                            notificationState = if (isFirst) notificationState else getCurrentState().notificationState,
                            notifications = it
                        )
                    )
                    isFirst = false
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * For example, TURNED_OFF with an authorized user and Content gives StubDisabled. TURNED_OFF
     * with Loading gives Loading. TURNED_OFF for an unauthorized user falls through to the plain
     * mapping.
     */
    private fun resolveState(
        state: LcenState<Unit>,
        status: NotificationStatus
    ): NotificationHistoryState {
        // isAuthorizedInteractor is called only when the status is TURNED_OFF, because &&
        // short-circuits.
        val isBlocked = status == NotificationStatus.TURNED_OFF
        val isNoneOrContent = state is LcenState.Content || state is LcenState.None

        return when {
            isBlocked &&
                    isAuthorizedInteractor() &&
                    isNoneOrContent -> NotificationHistoryState.StubDisabled
            else -> when (state) {
                is LcenState.None -> NotificationHistoryState.Stub
                is LcenState.Loading -> NotificationHistoryState.Loading
                is LcenState.Content -> NotificationHistoryState.Content
                is LcenState.Error -> NotificationHistoryState.Error
            }
        }
    }

    private fun getCurrentState() = state

    private fun markNotificationsAsRead() {
        markNotificationsAsReadInteractor()
            .subscribe({}, { Timber.e(it) })
            .autoDispose()
    }

    /**
     * combineLatest emits only after both sources have emitted. After that, each new fetch status
     * is paired with the same count, because take(1) keeps only the first list's size. A stream
     * error becomes an Error status with a count of 0.
     */
    private fun observeNotificationState() {
        val fetchState = fetchNotificationsInteractor()

        val notificationsCount = getAllNotificationsInteractor()
            .take(1)
            .map(List<Notification>::size)

        Observable
            .combineLatest(fetchState, notificationsCount, zipToPair())
            .subscribe(
                { (state, count) -> updateState(state, count) },
                { updateState(LcenState.Error(it), 0) }
            )
            .autoDispose()
    }

    /**
     * The JVM name keeps this method apart from setState, the bytecode name the state property's
     * setter would take.
     */
    @JvmName("applyState")
    private fun setState(newState: NotificationHistoryViewState) {
        state = newState
    }

    /**
     * A failed fetch with a non-empty cache (Error, count 5) still shows Content and queues a
     * generic error message. With a count of 0, the Error state is shown.
     */
    private fun updateState(state: LcenState<Unit>, notificationsCount: Int) {
        var newState = resolveState(state, getNotificationsStatusInteractor())

        if (newState == NotificationHistoryState.Error && notificationsCount != 0) {
            newState = NotificationHistoryState.Content
            eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
        }

        // Content and StubDisabled are set together with the first list by loadNotifications, so
        // the view never sees either state without a list. Every other state is written at once
        // and keeps the existing list.
        when (newState) {
            NotificationHistoryState.Content,
            NotificationHistoryState.StubDisabled -> loadNotifications(newState)
            else -> setState(getCurrentState().copy(notificationState = newState))
        }
    }

    /* Handler for loading new notifications. */
    fun newNotificationsRequested() {
        // Paging starts only from Content for an authorized user, which also stops a second
        // request while the state is Loading.
        if (getCurrentState().notificationState == NotificationHistoryState.Content && isAuthorizedInteractor()) {
            setState(getCurrentState().copy(notificationState = NotificationHistoryState.Loading))
            loadMoreNotificationsInteractor()
                .subscribe(
                    { fetchState ->
                        val state = when (fetchState) {
                            is LcenState.Loading -> NotificationHistoryState.Loading
                            is LcenState.None,
                            is LcenState.Content,
                            is LcenState.Error -> NotificationHistoryState.Content
                        }
                        if (fetchState is LcenState.Error) {
                            eventsQueue.offer(ErrorMessageEvent(R.string.notifications_load_more_error))
                        }
                        setState(getCurrentState().copy(notificationState = state))
                    },
                    { Timber.e(it) }
                )
                .autoDispose()
        }
    }

    /**
     * Notifications are marked as read a second time on teardown, so items that arrived while the
     * screen was open are covered as well.
     */
    override fun onCleared() {
        super.onCleared()
        markNotificationsAsRead()
    }

    fun onNotificationClick(notification: Notification) {
        // Takes the first space-separated word of the text that starts with the deeplink scheme,
        // or null if there is none.
        val deeplink = notification.text
            .split(" ")
            .find { it.startsWith("openbank://") }

        // If there is no link or saveDeeplink returns false, the full-info event below is queued
        // instead.
        val deeplinkSaved = deeplink?.let { deeplinkFeature.saveDeeplink(Uri.parse(it)) } ?: false

        if (!deeplinkSaved) {
            eventsQueue.offer(
                ShowNotificationFullInfo(notification.dateTime.formatForStamp(), notification.text)
            )
        }
    }

    fun onOpenSettingsClick() {
        // The analytics event is sent before navigation.
        analyticsHandler.tipEnablePushClick()
        localNavigator.pushNotificationSettingsScreen()
    }

    fun onPause() {
        // Pausing reports that the user is no longer on the history screen. onResume reports the
        // opposite.
        setInNotificationHistoryInteractor(false)
    }

    fun onResume() {
        setInNotificationHistoryInteractor(true)
    }

    fun onRetryClick() {
        // Builds a new fetch and count pipeline. The resulting states come through updateState
        // like the first ones.
        observeNotificationState()
    }
}
