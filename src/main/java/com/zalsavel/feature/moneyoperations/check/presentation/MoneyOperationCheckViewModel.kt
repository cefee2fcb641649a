/*
 * Backs the check screen for one operation, whose id comes from the fragment arguments. On
 * creation it loads the check, maps it to a UI entity and folds each emitted loading state into a
 * single LiveData view state. Save and send requests log an analytics event, ask the destination
 * interactor for the detailed check and push the mapped event into the events queue. Any failure
 * pushes a generic error message instead. downloadReceived hands a finished download id back to
 * that same interactor.
 */
package com.zalsavel.feature.moneyoperations.check.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.check.analytics.MoneyOperationCheckAnalyticsEvent
import com.zalsavel.feature.moneyoperations.check.analytics.MoneyOperationCheckAnalyticsHandler
import com.zalsavel.feature.moneyoperations.check.domain.GetCheckInteractor
import com.zalsavel.feature.moneyoperations.check.domain.GetDetailedCheckDestinationInteractor
import com.zalsavel.feature.moneyoperations.check.presentation.model.MoneyOperationCheckUiEntity
import com.zalsavel.feature.moneyoperations.check.presentation.model.checkUiMapper
import com.zalsavel.feature.moneyoperations.check.presentation.model.getCheckBackgroundColorRes
import com.zalsavel.feature.moneyoperations.check.presentation.model.saveCheckUiMapper
import com.zalsavel.feature.moneyoperations.check.presentation.model.sendCheckUiMapper
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

class MoneyOperationCheckViewModel @Inject constructor(
    parameters: MoneyOperationCheckFragmentArgs,
    private val getCheck: GetCheckInteractor,
    private val getDetailedCheckDestination: GetDetailedCheckDestinationInteractor,
    private val resourceReader: ResourceReader,
    private val analyticsHandler: MoneyOperationCheckAnalyticsHandler
) : BaseViewModel() {

    /**
     * This is seeded with the initial state so that reduceState's requireValue always finds a
     * value.
     */
    private val stateChanges = MutableLiveData(createInitialState())
    val state: LiveData<MoneyOperationCheckViewState>
        get() = stateChanges

    private val operationId = parameters.operationId

    /**
     * The init block sits after stateChanges and operationId because Kotlin runs initializers in
     * declaration order. Moving it above either one would run loadCheck while they are still
     * unset.
     */
    init {
        loadCheck()
    }

    private fun createInitialState(): MoneyOperationCheckViewState {
        return MoneyOperationCheckViewState(
            checkState = LcenState.None,
            check = null,
            saveCheckAvailable = false,
            sendCheckAvailable = false,
            backgroundColorRes = null
        )
    }

    /**
     * Each call makes a new subscription and hands it to autoDispose, and every emitted state
     * replaces the check-related fields. Retry reuses this same path.
     */
    private fun loadCheck() {
        autoDispose(
            getCheck(operationId)
                .map { checkUiMapper(it, resourceReader) }
                .subscribe(
                    { applyCheckState(it) },
                    { showLoadError(it) }
                )
        )
    }

    /**
     * Only a Content state enables save and send, so loading, error or None disable both.
     * checkState keeps just the status as an LcenState<Unit>. The background colour falls back to
     * the previous value when getCheckBackgroundColorRes returns null, so a reload does not clear
     * a colour already shown.
     */
    private fun applyCheckState(lcenState: LcenState<MoneyOperationCheckUiEntity>) = reduceState(sync = true) {
        copy(
            checkState = lcenState.mapContentUnit(),
            check = lcenState.asContentOrNull(),
            saveCheckAvailable = lcenState is LcenState.Content,
            sendCheckAvailable = lcenState is LcenState.Content,
            backgroundColorRes = getCheckBackgroundColorRes(lcenState) ?: backgroundColorRes
        )
    }

    /**
     * The throwable is not inspected, so every load failure shows the same message.
     */
    private fun showLoadError(error: Throwable) {
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    /**
     * With sync true the value is set directly, which LiveData allows only on the main thread.
     * With sync false, postValue defers delivery to the main thread. applyCheckState passes true,
     * so load results must arrive on the main thread.
     */
    private fun reduceState(
        sync: Boolean = true,
        transform: MoneyOperationCheckViewState.() -> MoneyOperationCheckViewState
    ) {
        // The transform reads the current value at call time, so it builds on the latest state.
        val newState = stateChanges.requireValue().transform()
        if (sync) {
            stateChanges.value = newState
        } else {
            stateChanges.postValue(newState)
        }
    }

    fun retryRequested() {
        loadCheck()
    }

    /**
     * The analytics event is logged before the request starts, so it is counted even when fetching
     * the destination fails.
     */
    fun saveCheckRequested() {
        analyticsHandler(MoneyOperationCheckAnalyticsEvent.SaveCheckRequested)
        autoDispose(
            getDetailedCheckDestination(operationId)
                .map(::saveCheckUiMapper)
                .subscribe(
                    { emitSaveCheckEvent(it) },
                    { showSaveError(it) }
                )
        )
    }

    private fun emitSaveCheckEvent(event: Event) {
        eventsQueue.offer(event)
    }

    /**
     * Like the load error, this shows one fixed message whatever the cause.
     */
    private fun showSaveError(error: Throwable) {
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    fun sendCheckRequested() {
        analyticsHandler(MoneyOperationCheckAnalyticsEvent.SendCheckRequested)
        autoDispose(
            getDetailedCheckDestination(operationId)
                .map(::sendCheckUiMapper)
                .subscribe(
                    { emitSendCheckEvent(it) },
                    { showSendError(it) }
                )
        )
    }

    private fun emitSendCheckEvent(event: Event) {
        eventsQueue.offer(event)
    }

    private fun showSendError(error: Throwable) {
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    /**
     * The id goes straight to the interactor's complete, and no state or event is changed here.
     */
    fun downloadReceived(receivedDownloadId: Long) {
        getDetailedCheckDestination.complete(receivedDownloadId)
    }
}
