/*
 * Holds the notification delivery screen state in one LiveData and derives the list model and the
 * modal progress flag from it. The init block starts three Rx streams that fill in enabled ids,
 * the selected method and the SMS info flag. A forever observer rebuilds the caption when those
 * inputs change. Picking an item runs the enable interactor under the progress flag and reports
 * the outcome as a message event plus an analytics call.
 */
package com.zalsavel.feature.notifications.selection.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import com.zalsavel.R
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.feature.notifications.analytics.NotificationsAnalyticsHandler
import com.zalsavel.feature.notifications.selection.domain.EnableNotificationDeliveryInteractor
import com.zalsavel.feature.notifications.selection.domain.GetEnabledDeliveryTypesInteractor
import com.zalsavel.feature.notifications.selection.domain.GetNotificationDeliveryTypesInteractor
import com.zalsavel.feature.notifications.selection.domain.GetSelectedNotificationTypeInteractor
import com.zalsavel.feature.notifications.selection.domain.GetSmsInfoActivationStatusInteractor
import com.zalsavel.feature.notifications.selection.presentation.model.NotificationSelectionStateUiEntity
import com.zalsavel.feature.notifications.selection.presentation.model.toUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class NotificationSelectionViewModel @Inject constructor(
    getSelectedNotificationType: GetSelectedNotificationTypeInteractor,
    private val enableNotificationDelivery: EnableNotificationDeliveryInteractor,
    private val getNotificationDeliveryTypes: GetNotificationDeliveryTypesInteractor,
    getEnabledDeliveryTypes: GetEnabledDeliveryTypesInteractor,
    getSmsInfoActivationStatus: GetSmsInfoActivationStatusInteractor,
    private val resourceReader: ResourceReader,
    private val analyticsHandler: NotificationsAnalyticsHandler,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    /**
     * Starts with the initial state, so the derived LiveData and the caption observer have a value
     * from the beginning.
     */
    private val stateLiveData: MutableLiveData<NotificationSelectionViewState> = MutableLiveData(createInitialState())

    /**
     * Every write in this class replaces the whole value with state.copy rather than mutating it.
     */
    private var state: NotificationSelectionViewState by stateLiveData.delegate()

    /**
     * Only list fields are projected, so a state write that changes just the progress flag
     * produces an entity that distinctUntilChanged can drop as equal.
     */
    private val listStateLiveData: LiveData<NotificationSelectionStateUiEntity> = Transformations
        .map(stateLiveData) {
            NotificationSelectionStateUiEntity(
                captionMessage = it.captionMessage,
                notificationMethods = it.notificationMethods,
                selectedNotificationMethodId = it.selectedNotificationMethodId,
                enabledDeliveryMethodsIds = it.enabledDeliveryMethodsIds
            )
        }.distinctUntilChanged()

    private val showModalProgressLiveData: LiveData<Boolean> = Transformations
        .map(stateLiveData) { it.showModalProgress }
        .distinctUntilChanged()

    init {
        // Enabled ids load under the modal progress flag and are stored by EnabledIdsUpdater.
        getEnabledDeliveryTypes()
            .modalProgress()
            .subscribeWithErrorMessage(
                eventsQueue,
                EnabledIdsUpdater()
            )
            .autoDispose()

        // On failure the error is logged and its message, or an empty string, is queued as an
        // error event.
        getSelectedNotificationType()
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { selectedNotificationMethodId ->
                    state = state.copy(selectedNotificationMethodId = selectedNotificationMethodId)
                },
                {
                    Timber.e(it)
                    eventsQueue.offer(ErrorMessageEvent(it.message.orEmpty()))
                }
            )
            .autoDispose()

        // SMS info status loads without the progress flag.
        getSmsInfoActivationStatus()
            .subscribeWithErrorMessage(
                eventsQueue,
                SmsInfoActivationUpdater()
            )
            .autoDispose()

        // Recompute the caption whenever the selection, enabled ids or SMS info status change.
        Transformations
            .map(stateLiveData) {
                // The key holds only the caption's inputs; updateSmsInfoCaption changes
                // captionMessage alone, so its own write yields an equal key and does not
                // retrigger this observer. It also runs once for the initial state.
                Pair(
                    Pair(it.selectedNotificationMethodId, it.enabledDeliveryMethodsIds),
                    it.isSmsInfoActivated
                )
            }
            .distinctUntilChanged()
            .observeForever {
                updateSmsInfoCaption()
            }
    }

    val listState: LiveData<NotificationSelectionStateUiEntity>
        get() = listStateLiveData

    val showModalProgress: LiveData<Boolean>
        get() = showModalProgressLiveData

    fun itemSelected(id: String) {
        // Re-selecting the current method, or an id with no matching NotificationDeliveryMethod,
        // does nothing.
        if (id == state.selectedNotificationMethodId) return
        val chosenMethod = NotificationDeliveryMethod.values().find { notificationDeliveryMethod ->
            notificationDeliveryMethod.id == id
        } ?: return
        // selectedNotificationMethodId is not set here; success only queues the confirmation and
        // the analytics call.
        enableNotificationDelivery(chosenMethod)
            .scheduleIoToUi(threadScheduler)
            .modalProgress()
            .subscribe(
                {
                    onDeliveryTypeActivated(id)
                },
                {
                    handleActivationError(id, it)
                }
            )
            .autoDispose()
    }

    /**
     * With SMS info active, the caption is the selected method's text, or null when nothing is
     * selected or the id is not listed; when inactive, the fixed disabled message replaces it
     * regardless of selection.
     */
    private fun updateSmsInfoCaption() {
        val chosenMethod = state
            .notificationMethods
            .find { it.id == state.selectedNotificationMethodId }

        state = state.copy(
            captionMessage = if (state.isSmsInfoActivated) {
                chosenMethod?.let { resourceReader.getString(it.captionRes) }
            } else {
                resourceReader.getString(R.string.notification_selection_sms_info_disabled_message)
            }
        )
    }

    private fun onDeliveryTypeActivated(methodId: String) {
        // first throws unless methodId is in notificationMethods, which holds only methods whose
        // toUiEntity was non-null.
        val chosenMethod = state
            .notificationMethods
            .first { it.id == methodId }

        val resolvedMethodTitle = resourceReader.getString(chosenMethod.titleRes)
        val message = resourceReader.getString(
            R.string.notification_selection_delivery_type_activated,
            resolvedMethodTitle
        )
        eventsQueue.offer(MessageEvent(message))
        analyticsHandler.onNotificationDeliveryTypeChanged(true, chosenMethod.id)
    }

    /**
     * Queues a fixed error string instead of the throwable message and reports false to analytics.
     */
    private fun handleActivationError(methodId: String, throwable: Throwable) {
        Timber.e(throwable)
        eventsQueue.offer(ErrorMessageEvent(R.string.notification_selection_delivery_type_activation_error))
        analyticsHandler.onNotificationDeliveryTypeChanged(false, methodId)
    }

    private fun createInitialState(): NotificationSelectionViewState {
        // notificationMethods is built once here and no later copy changes it. isSmsInfoActivated
        // starts true, so the caption stays null rather than showing the disabled message before
        // the status arrives.
        return NotificationSelectionViewState(
            captionMessage = null,
            showModalProgress = false,
            enabledDeliveryMethodsIds = emptyList(),
            isSmsInfoActivated = true,
            selectedNotificationMethodId = null,
            notificationMethods = getNotificationDeliveryTypes().mapNotNull {
                it.toUiEntity()
            }
        )
    }

    /**
     * Sets the flag on subscribe and clears it on completion or error; disposal before either
     * leaves it set.
     */
    private fun Completable.modalProgress(): Completable = doOnSubscribe {
        state = state.copy(showModalProgress = true)
    }.doOnEvent {
        state = state.copy(showModalProgress = false)
    }

    /**
     * Same flag handling for Single, cleared on success or error.
     */
    private fun <T> Single<T>.modalProgress(): Single<T> = doOnSubscribe {
        state = state.copy(showModalProgress = true)
    }.doOnEvent { _, _ ->
        state = state.copy(showModalProgress = false)
    }

    private inner class EnabledIdsUpdater : Function1<List<String>, Unit> {
        override fun invoke(enabledIds: List<String>) {
            state = state.copy(enabledDeliveryMethodsIds = enabledIds)
        }
    }

    /**
     * Its value chooses which branch updateSmsInfoCaption takes.
     */
    private inner class SmsInfoActivationUpdater : Function1<Boolean, Unit> {
        override fun invoke(smsInfoActivated: Boolean) {
            state = state.copy(isSmsInfoActivated = smsInfoActivated)
        }
    }

}
