/*
 * Drives the money operation details screen. On creation it loads the operation's short details
 * and, once that load yields content, requests the detailed operation and merges its available
 * actions into the stored entity. All screen data sits in one immutable view state inside
 * LiveData, and every change goes through reduceState as a copy of the current value. The user
 * action handlers read the stored operation and then navigate or queue events. Template creation
 * and cancellation run interactors and turn their results into messages.
 */
package com.zalsavel.feature.moneyoperations.details.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.base.presentation.viewmodel.SuccessMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.moneyoperations.details.domain.CancelOperationInteractor
import com.zalsavel.feature.moneyoperations.details.domain.CreateCommonTemplateInteractor
import com.zalsavel.feature.moneyoperations.details.domain.EmptyTemplateNameError
import com.zalsavel.feature.moneyoperations.details.domain.GetDetailedMoneyOperationInteractor
import com.zalsavel.feature.moneyoperations.details.domain.GetMoneyOperationInteractor
import com.zalsavel.feature.moneyoperations.details.domain.WrongTemplateNameError
import com.zalsavel.feature.moneyoperations.details.domain.entity.GetOperationParameters
import com.zalsavel.feature.moneyoperations.details.domain.entity.MoneyOperationDomainEntity
import com.zalsavel.feature.moneyoperations.details.presentation.model.detailedMoneyOperationUiMapper
import com.zalsavel.feature.moneyoperations.details.presentation.model.moneyOperationUiMapper
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.library.resources.ResourceReader

import javax.inject.Inject

import timber.log.Timber

class MoneyOperationDetailsViewModel @Inject constructor(
    private val arguments: MoneyOperationDetailsFragmentArgs,
    private val getMoneyOperation: GetMoneyOperationInteractor,
    private val getDetailedMoneyOperation: GetDetailedMoneyOperationInteractor,
    private val createCommonTemplate: CreateCommonTemplateInteractor,
    private val navigator: LocalMoneyOperationDetailsNavigator,
    private val cancelOperationInteractor: CancelOperationInteractor,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData<MoneyOperationDetailsViewState>(createInitialState())
    val state: LiveData<MoneyOperationDetailsViewState> = stateLiveData

    // Current state, read from the live data
    private val _state by stateLiveData.delegate()

    /**
     * Both sections start as Loading with no entities, so any handler that needs moneyOperation
     * does nothing until the first short-details content arrives.
     */
    private fun createInitialState(): MoneyOperationDetailsViewState {
        return MoneyOperationDetailsViewState(
            shortDetails = LcenState.Loading,
            additionalDetails = LcenState.Loading,
            moneyOperation = null,
            detailedMoneyOperation = null,
            showModalProgress = false
        )
    }

    /**
     * This block must stay below stateLiveData and _state, because Kotlin runs initializers in
     * declaration order and loadMainDetails ends up reading _state through reduceState.
     */
    init {
        loadMainDetails()
    }

    /**
     * Every emission replaces shortDetails with its mapped form, Error states included, which are
     * also logged. Only emissions that carry content start the additional-details load, so each
     * content emission triggers one more detailed request.
     */
    private fun loadMainDetails() {
        getMoneyOperation.invoke(GetOperationParameters(arguments.operationId))
            .subscribeWithErrorMessage(eventsQueue) { state ->
                val content = state.asContentOrNull()
                // moneyOperation takes content as it comes, so an emission without content resets
                // the stored operation to null.
                reduceState { copy(shortDetails = moneyOperationUiMapper(state), moneyOperation = content) }
                state.asErrorOrNull()?.let { error -> Timber.e(error, "get main details ignored error") }
                content?.let { loadAdditionalDetails(it) }
            }
            .autoDispose()
    }

    /**
     * The entity is passed in so the detailed result can be merged into it. Thrown errors, as
     * opposed to Error states, go to onAdditionalDetailsFailed.
     */
    private fun loadAdditionalDetails(entity: MoneyOperationDomainEntity) {
        getDetailedMoneyOperation.invoke(GetOperationParameters(arguments.operationId))
            .subscribe(
                { onAdditionalDetailsLoaded(entity, it) },
                { onAdditionalDetailsFailed(it) }
            )
            .autoDispose()
    }

    private fun onAdditionalDetailsLoaded(
        entity: MoneyOperationDomainEntity,
        state: LcenState<DetailedMoneyOperation>
    ) {
        reduceState {
            val detailedMoneyOperation = state.asContentOrNull()
            val availableActions = detailedMoneyOperation?.availableActions
            // The merge builds on the entity captured when the load started, not on the current
            // _state. For example, if detailed content lists actions, they replace the entity's
            // actions. If there is no content or the list is null, the entity keeps its own.
            val refinedEntity = entity.copy(availableActions = availableActions ?: entity.availableActions)

            val additionalDetails = detailedMoneyOperationUiMapper(resourceReader, refinedEntity, state)
            copy(
                additionalDetails = additionalDetails,
                moneyOperation = refinedEntity,
                detailedMoneyOperation = detailedMoneyOperation
            )
        }
        state.asErrorOrNull()?.let { error -> Timber.e(error, "get additional details ignored error") }
    }

    /**
     * Only a generic error message is queued, and additionalDetails keeps whatever value it had,
     * such as Loading.
     */
    private fun onAdditionalDetailsFailed(e: Throwable) {
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    /**
     * The reducer runs on the state as it is at call time. Every caller here uses the default,
     * which sets the value synchronously through setValue, and that requires the main thread.
     */
    private fun reduceState(immediate: Boolean = true, reducer: MoneyOperationDetailsViewState.() -> MoneyOperationDetailsViewState) {
        val currentState = _state
        val newState = currentState.reducer()
        if (immediate) {
            stateLiveData.value = newState
        } else {
            stateLiveData.postValue(newState)
        }
    }

    fun receiptRequested() {
        _state.moneyOperation?.let { operation ->
            navigator.pushReceiptScreen(operation)
        }
    }

    fun createCommonTemplateRequested() {
        _state.moneyOperation?.let { operation ->
            eventsQueue.offer(ShowCreateCommonTemplate(operation.description))
        }
    }

    /**
     * Nothing about the state is checked here; the name goes straight to the interactor, which
     * reports bad names as typed errors.
     */
    fun createCommonTemplateConfirmed(templateName: String) {
        createCommonTemplate.invoke(arguments.operationId, templateName)
            .subscribe(
                { onCommonTemplateCreated() },
                { onCommonTemplateCreationFailed(it) }
            )
            .autoDispose()
    }

    private fun onCommonTemplateCreated() {
        eventsQueue.offer(MessageEvent(R.string.money_operation_details_success_common_template_created))
    }

    /**
     * For example, EmptyTemplateNameError selects the empty-name text, and any unlisted error
     * selects the generic creation error. All outcomes use a plain MessageEvent.
     */
    private fun onCommonTemplateCreationFailed(e: Throwable) {
        val messageResId = when (e) {
            is EmptyTemplateNameError -> R.string.money_operation_details_empty_common_template_name
            is WrongTemplateNameError -> R.string.money_operation_details_wrong_common_template_name
            else -> R.string.money_operation_details_common_template_creation_error
        }
        eventsQueue.offer(MessageEvent(messageResId))
    }

    /**
     * detailedMoneyOperation is set only by detailed content, so repeat does nothing while the
     * additional details are loading or after they fail.
     */
    fun repeatRequested() {
        val operation = _state.moneyOperation ?: return
        val detailedOperation = _state.detailedMoneyOperation ?: return
        navigator.pushRepeatOperationScreen(operation, detailedOperation)
    }

    /**
     * The autopayment and chat handlers use only the arguments, so they work before anything has
     * loaded.
     */
    fun createAutopaymentRequested() {
        navigator.pushCreateAutopaymentScreen(arguments.operationId)
    }

    fun editAutopaymentRequested() {
        navigator.pushEditAutopaymentScreen(arguments.operationId)
    }

    fun chatRequested() {
        navigator.pushChatScreen()
    }

    /**
     * The dialog is offered only once short-details content exists. The confirm handler below does
     * not check this again.
     */
    fun cancelTransferRequested() {
        _state.moneyOperation ?: return
        eventsQueue.offer(ShowCancelOperationConfirmationDialog)
    }

    fun cancelTransferConfirmed() {
        cancelOperationInteractor.invoke(arguments.operationId)
            .subscribe(
                { updateCancelOperationState(it) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Loading shows the modal progress and every other state hides it. For example, Loading
     * followed by Content shows progress, hides it, queues the success message and pops the
     * screen. Error hides progress and keeps the screen open with an error message.
     */
    private fun updateCancelOperationState(state: LcenState<Unit>) {
        reduceState { copy(showModalProgress = state.isLoading) }
        if (state is LcenState.Content) {
            eventsQueue.offer(SuccessMessageEvent(R.string.money_operation_details_cancel_succeeded))
            navigator.popMoneyOperationDetailsScreen()
        } else if (state is LcenState.Error) {
            eventsQueue.offer(ErrorMessageEvent(R.string.money_operation_details_cancel_failed))
        }
    }
}
