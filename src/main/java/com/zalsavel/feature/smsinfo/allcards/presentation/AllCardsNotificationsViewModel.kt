/*
 * Drives the screen listing notification settings for all cards. One immutable view state lives in
 * a MutableLiveData, and every public LiveData is a mapped, deduplicated slice of it. Every change
 * goes through setState with a copy of currentState, so an update re-emits only the slices whose
 * values changed. At construction it subscribes to the delivery method stream, watches the
 * card-list and system-permission flags to choose the description text, and loads the initial
 * data. With the free-push flag on, cards load only after a delivery method reaches
 * deliveryTypeChanged, and the notifications switch is toggled optimistically and rolled back if
 * the remote change fails.
 */
package com.zalsavel.feature.smsinfo.allcards.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.domain.entity.notifications.hasSmsMethod
import com.zalsavel.feature.R
import com.zalsavel.feature.api.notifications.NotificationFeature
import com.zalsavel.feature.smsinfo.allcards.domain.FetchAllCardsNotificationsInteractor
import com.zalsavel.feature.smsinfo.allcards.domain.FetchCardNotificationsInteractor
import com.zalsavel.feature.smsinfo.allcards.domain.FetchDeliveryTypeInteractor
import com.zalsavel.feature.smsinfo.allcards.domain.GetDeliveryTypeMethodLiveInteractor
import com.zalsavel.feature.smsinfo.allcards.domain.GetSystemNotificationsStatusInteractor
import com.zalsavel.feature.smsinfo.allcards.domain.entity.SmsInfoItem
import com.zalsavel.feature.smsinfo.allcards.presentation.entity.SmsInfoListStateUiEntity
import com.zalsavel.feature.smsinfo.allcards.presentation.entity.toDeliveryMethodDescription
import com.zalsavel.feature.smsinfo.allcards.presentation.entity.toDisabledNotificationsTextRes
import com.zalsavel.feature.smsinfo.common.presentation.mapper.toUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.notifications.NotificationStatus
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.textlabel.TextLabelViewState
import com.redmadrobot.flipper.flipperPointIsEnabled
import kotlin.Pair
import timber.log.Timber
import javax.inject.Inject

/**
 * Interactors return Rx streams whose subscriptions are registered through autoDispose. Navigation
 * goes through the navigator, and user-visible strings come from resourceReader.
 */
class AllCardsNotificationsViewModel @Inject constructor(
        private val fetchCardNotificationsInteractor: FetchCardNotificationsInteractor,
        private val fetchAllCardsNotificationsInteractor: FetchAllCardsNotificationsInteractor,
        private val getSystemNotificationsStatusInteractor: GetSystemNotificationsStatusInteractor,
        private val navigator: AllCardsNotificationsNavigator,
        private val getDeliveryTypeMethodLiveInteractor: GetDeliveryTypeMethodLiveInteractor,
        private val fetchDeliveryTypeInteractor: FetchDeliveryTypeInteractor,
        private val notificationFeature: NotificationFeature,
        private val resourceReader: ResourceReader,
        private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    /**
     * Single source of truth for the screen. It starts from createInitialState, so every derived
     * slice has a value as soon as it is observed.
     */
    private val viewStateLiveData = MutableLiveData<AllCardsNotificationsViewState>(createInitialState())

    val notificationDeliveryMethodDescription: LiveData<CharSequence> =
        viewStateLiveData.map { state -> state.notificationDeliveryMethodDescription }.distinctUntilChanged()

    val notificationDeliveryMethod: LiveData<NotificationDeliveryMethod?> =
        viewStateLiveData.map { state -> state.notificationDeliveryMethod }.distinctUntilChanged()

    val showModalProgress: LiveData<Boolean> =
        viewStateLiveData.map { state -> state.showModalProgress }.distinctUntilChanged()

    /**
     * Bundles the list, its load state, the system-permission flag, the disabled-notifications
     * text and the free-push flag into one object, so the list is redrawn only when one of these
     * five values changes.
     */
    val smsInfoList: LiveData<SmsInfoListStateUiEntity> =
        viewStateLiveData.map { state ->
                    SmsInfoListStateUiEntity(
                            state.smsInfoList,
                            state.smsInfoLcenState,
                            state.areNotificationsEnabled,
                            state.disabledNotificationsTextRes,
                            state.useFreePush)
        }.distinctUntilChanged()

    val textNotificationSelection: LiveData<TextLabelViewState> =
        viewStateLiveData.map { state -> state.notificationDeliveryMethodState }.distinctUntilChanged()

    val isNotificationsSwitchOn: LiveData<Boolean> =
        viewStateLiveData.map { state -> state.isNotificationsSwitchOn }.distinctUntilChanged()

    /**
     * setState and currentState are the only members that touch this delegate, and every other
     * update is built as a copy of currentState.
     */
    private var stateDelegate by delegate(viewStateLiveData)

    init {
        // The description depends on just these two flags. updateDescription calls setState, which
        // re-runs this map with the same pair, and distinctUntilChanged stops that from looping.
        // Example: the list emptying while notifications are enabled turns (true, true) into
        // (false, true) and selects the no-cards text.
        viewStateLiveData
                .map { it.smsInfoList.isNotEmpty() to it.areNotificationsEnabled }
                .distinctUntilChanged()
                .observeForever(::observeStateFlags)

        // The success value is discarded here and errors are only logged; the delivery method
        // itself arrives through the stream below.
        fetchDeliveryTypeInteractor()
                .subscribe(
                        { },
                        { Timber.e(it) }
                )
                .autoDispose()
        // Each delivery method emitted on the UI thread is stored in the state and exposed by
        // notificationDeliveryMethod. It is not applied here; applying happens in
        // deliveryTypeChanged.
        getDeliveryTypeMethodLiveInteractor()
                .scheduleIoToUi(threadScheduler)
                .subscribe(
                        { method -> setState(currentState().copy(notificationDeliveryMethod = method)) },
                        { Timber.e(it) }
                )
                .autoDispose()

        // Called last in init. It reads and writes the state through viewStateLiveData and
        // stateDelegate, which are declared above and so already initialized.
        loadInitialData()
    }

    private fun observeStateFlags(pair: Pair<Boolean, Boolean>) {
        val (hasSmsInfo, areNotificationsEnabled) = pair
        updateDescription(hasSmsInfo, areNotificationsEnabled)
    }

    private fun createInitialState(): AllCardsNotificationsViewState {
        // Starts in Loading with an empty list. useFreePush is read from the feature flag only
        // here, and no later copy changes it. The delivery-method label starts with an arrow icon
        // that handleNotifications may clear.
        return AllCardsNotificationsViewState(
                smsInfoList = emptyList(),
                smsInfoLcenState = LcenState.Loading,
                isNotificationsSwitchOn = false,
                areNotificationsEnabled = false,
                showModalProgress = false,
                useFreePush = flipperPointIsEnabled(Features.notificationsFreePushFeature),
                notificationDeliveryMethodState = TextLabelViewState(
                        title = resourceReader.getString(R.string.notifications_settings_type_selection_title),
                        iconRes = R.drawable.icon_boomerang_arrow_right,
                        style = TextLabelViewState.Style.Default(false),
                        isUnderlineVisible = false),
                notificationDeliveryMethodDescription = resourceReader.getString(R.string.notifications_settings_description),
                disabledNotificationsTextRes = null,
                currentDeliveryMethodHasSms = null,
                notificationDeliveryMethod = null
        )
    }

    /**
     * Feeds a single card's result into handleNotifications, which replaces the whole smsInfoList
     * with it.
     */
    private fun loadCardNotifications(bankProductId: String) {
        fetchCardNotificationsInteractor(bankProductId)
                .subscribe(
                        ::handleNotifications,
                        { Timber.e(it) }
                )
                .autoDispose()
    }

    private fun loadAllCardsNotifications() {
        fetchAllCardsNotificationsInteractor()
                .subscribe(
                        ::handleNotifications,
                        { Timber.e(it) }
                )
                .autoDispose()
    }

    /**
     * Any status other than TURNED_ON shows the switch as off.
     */
    private fun refreshNotificationsSwitch() {
        setState(
                currentState().copy(
                        isNotificationsSwitchOn = notificationFeature.getNotificationsStatus() == NotificationStatus.TURNED_ON
                )
        )
    }

    private fun refreshSystemStatus() {
        setState(
                currentState().copy(
                        areNotificationsEnabled = getSystemNotificationsStatusInteractor()
                )
        )
    }

    private fun currentState() = stateDelegate

    /**
     * Turns a load result into list items and a screen state. A non-content state yields an empty
     * list.
     */
    private fun handleNotifications(state: LcenState<List<SmsInfoItem>>) {
        val data = state.asContentOrNull() ?: emptyList()
        val smsInfoList = data.map { it.toUiEntity(currentState().useFreePush, resourceReader) }

        val unitState = state.mapContentUnit()
        // Content without any cards is shown as no state
        val result = unitState
                .modifyIf(unitState.isContent()) {
                    // A non-empty list keeps the content state; an empty one becomes
                    // LcenState.None.
                    if (smsInfoList.isNotEmpty()) unitState else LcenState.None
                }

        // An error also posts a one-off message. It uses the error's own text when its value is a
        // Throwable with a message, and otherwise the generic fallback string.
        if (result is LcenState.Error) {
            val message = (result.value as? Throwable)?.message ?: resourceReader.getString(R.string.error_something_went_wrong)
            eventsQueue.offer(ErrorMessageEvent(message))
        }

        // The arrow on the delivery-method label stays only when the raw result is non-empty
        // content. Empty content, loading or an error removes it.
        setState(currentState().copy(
                smsInfoList = smsInfoList,
                smsInfoLcenState = result,
                notificationDeliveryMethodState = currentState().notificationDeliveryMethodState.copy(
                        iconRes = if (state.asContentOrNull()?.isNotEmpty() == true) {
                            R.drawable.icon_boomerang_arrow_right
                        } else {
                            null
                        }
                )
        ))
    }

    /**
     * The switch value was already set optimistically, so success only hides the progress and
     * reports the new value.
     */
    private fun onSwitchChangeSuccess(newState: Boolean) {
        setState(currentState().copy(showModalProgress = false))
        eventsQueue.offer(MessageEvent(
                if (newState) R.string.notifications_switched_on else R.string.notifications_switched_off))
    }

    /**
     * Receives the value the user asked for and stores its negation. The toggle runs only when
     * that value differed from the switch, so negating it restores the earlier position. Example:
     * turning on fails, so isNotificationsSwitchOn goes back to false.
     */
    private fun onSwitchChangeError(stateBeforeSwitching: Boolean, error: Throwable) {
        setState(currentState().copy(isNotificationsSwitchOn = !stateBeforeSwitching, showModalProgress = false))
        eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
    }

    private fun setState(state: AllCardsNotificationsViewState) = run { stateDelegate = state }

    /**
     * Puts the method's description on the label and sets the matching disabled-notifications
     * text. It then reloads all cards through handleNotifications.
     */
    private fun applyDeliveryMethod(method: NotificationDeliveryMethod) {
        val state = currentState()
        val newDeliveryMethodState = state.notificationDeliveryMethodState.copy(
                description = method.toDeliveryMethodDescription(resourceReader)
        )
        // hasSms stays null for UNKNOWN, so an unknown method is kept apart from a known method
        // without SMS.
        val hasSms = method.hasSmsMethod
                .takeIf { method != NotificationDeliveryMethod.UNKNOWN }
        val newState = state.copy(
                notificationDeliveryMethodState = newDeliveryMethodState,
                disabledNotificationsTextRes = method.toDisabledNotificationsTextRes(),
                currentDeliveryMethodHasSms = hasSms
        )
        setState(newState)
        loadAllCardsNotifications()
    }

    /**
     * The no-cards case takes precedence: with (false, false), the no-cards text is shown rather
     * than the disabled-push text.
     */
    private fun updateDescription(hasSmsInfo: Boolean, areEnabled: Boolean) {
        val descRes = when {
            !hasSmsInfo -> R.string.notifications_settings_no_cards_description
            !areEnabled -> R.string.notifications_settings_system_push_disabled_description
            else -> R.string.notifications_settings_description
        }
        setState(currentState().copy(notificationDeliveryMethodDescription = resourceReader.getString(descRes)))
    }

    /**
     * Clears any stored method, then reads the switch and the system status synchronously before
     * loading.
     */
    private fun loadInitialData() {
        setState(currentState().copy(notificationDeliveryMethod = null))
        refreshNotificationsSwitch()
        refreshSystemStatus()

        // In free-push mode cards are not loaded here. They load once a non-null method is passed
        // to deliveryTypeChanged, through applyDeliveryMethod.
        if (currentState().useFreePush) {
            fetchDeliveryTypeInteractor()
                    .subscribe(
                            { },
                            { Timber.e(it) }
                    )
                    .autoDispose()
        } else {
            loadAllCardsNotifications()
        }
    }

    /**
     * A null method is ignored, so nothing reloads until a non-null method arrives.
     */
    fun deliveryTypeChanged(deliveryMethod: NotificationDeliveryMethod?) {
        deliveryMethod?.let(::applyDeliveryMethod)
    }

    fun notificationSelectionRequested() {
        // With no cards listed, the request is ignored.
        if (currentState().smsInfoList.isEmpty()) return
        navigator.pushNotificationSelectionScreen()
    }

    fun onCardNotificationsClick(bankProductId: String) {
        navigator.pushNotificationsSettingsScreen(bankProductId)
    }

    fun onNotificationsSwitchChange(isChecked: Boolean) {
        // Only a real change starts a request, and repeating the current value does nothing. This
        // is also what makes the negation in onSwitchChangeError restore the previous value.
        if (isChecked != currentState().isNotificationsSwitchOn) {
            setState(
                    currentState().copy(
                            isNotificationsSwitchOn = isChecked,
                            showModalProgress = true
                    )
            )
            // The switch and progress are set before the request, so the UI shows the choice at
            // once. Either outcome then hides the progress.
            notificationFeature.changeNotificationsStatus(isChecked)
                    .subscribe(
                            { onSwitchChangeSuccess(isChecked) },
                            { error: Throwable -> onSwitchChangeError(isChecked, error) }
                    )
                    .autoDispose()
        }
    }

    fun onOpenNewCardClick() {
        navigator.pushOpenCardScreen()
    }

    /**
     * Re-reads both flags before reloading, so a retry also picks up permission changes. The
     * card's result then replaces the entire list.
     */
    fun onReloadSmsInfoClick(bankProductId: String) {
        refreshNotificationsSwitch()
        refreshSystemStatus()
        loadCardNotifications(bankProductId)
    }

    fun onRetryClick() {
        // Repeats the full startup load, including the delivery-type fetch in free-push mode.
        loadInitialData()
    }

    /**
     * Only the system permission is re-read on resume. A change there flows through the flag
     * observer set up in init and swaps the description text.
     */
    fun onViewResume() {
        refreshSystemStatus()
    }
}
