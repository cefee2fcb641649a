/*
 * Drives the screen shown after a money operation finishes: it loads the operation's result and
 * its details together, merges them into one UI entity and keeps it in a LiveData-backed view
 * state. User actions either move to another screen through the navigator, queue one-shot events
 * on eventsQueue, or start Rx jobs whose outcome patches state.result through copy. A
 * currency-exchange flag, set while the loaded data is mapped, decides whether leaving the screen
 * refreshes cards first. The promoteTemplate and promoteAutopayment flags on the result drive the
 * template and autopayment offers, and they are cleared once an offer is handled.
 */
package com.zalsavel.feature.moneyoperations.result.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.base.presentation.viewmodel.SuccessMessageEvent
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.details.domain.SetSbpDialogStateInteractor
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsEvent
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsHandler
import com.zalsavel.feature.moneyoperations.result.domain.AttachCardInteractor
import com.zalsavel.feature.moneyoperations.result.domain.ConfirmTemplateChangeInteractor
import com.zalsavel.feature.moneyoperations.result.domain.CreateCommonTemplateInteractor
import com.zalsavel.feature.moneyoperations.result.domain.EmptyTemplateNameError
import com.zalsavel.feature.moneyoperations.result.domain.GetDetailedMoneyOperationInteractor
import com.zalsavel.feature.moneyoperations.result.domain.GetOperationResultInteractor
import com.zalsavel.feature.moneyoperations.result.domain.RefreshCardsInteractor
import com.zalsavel.feature.moneyoperations.result.domain.WrongTemplateNameError
import com.zalsavel.feature.moneyoperations.result.presentation.model.MoneyOperationResultUiEntity
import com.zalsavel.feature.moneyoperations.result.presentation.model.mapOperationDetails
import com.zalsavel.feature.moneyoperations.result.presentation.model.toUiEntity
import com.zalsavel.feature.moneyoperations.result.presentation.rateapp.ToggleRateApp
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.extensions.orEmpty
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * args supplies the operation id, whether the user is authenticated and which screen to return to;
 * they are read from many methods and never reassigned.
 */
internal class MoneyOperationResultViewModel @Inject constructor(
    private val args: MoneyOperationResultFragmentArgs,
    private val getOperationResult: GetOperationResultInteractor,
    private val createCommonTemplate: CreateCommonTemplateInteractor,
    private val getDetailedMoneyOperation: GetDetailedMoneyOperationInteractor,
    private val attachCard: AttachCardInteractor,
    private val navigator: LocalMoneyOperationResultNavigator,
    private val resourceReader: ResourceReader,
    private val analyticsHandler: MoneyOperationResultAnalyticsHandler,
    private val confirmTemplateChange: ConfirmTemplateChangeInteractor,
    private val refreshCards: RefreshCardsInteractor,
    private val setSbpDialogState: SetSbpDialogStateInteractor,
) : BaseViewModel() {

    private val operationId = args.operationId
    /**
     * Stays false until mapResult runs, so a return requested before loading finishes skips the
     * extra card refresh.
     */
    private var isCurrencyExchange = false

    /**
     * Property initializers run in source order before the init block further down, so state
     * already exists when loading starts there.
     */
    private val mutableState = MutableLiveData(initialState())
    private var state: MoneyOperationResultViewState by mutableState.delegate()
    val stateLive: LiveData<MoneyOperationResultViewState> = mutableState

    /**
     * Cancelling a transfer goes to the same chat screen as chatRequested.
     */
    fun cancelTransferRequested() {
        navigator.pushChatScreen()
    }

    fun chatRequested() {
        navigator.pushChatScreen()
    }

    fun checkRequested() {
        analyticsHandler(MoneyOperationResultAnalyticsEvent.MoneyOperationCheckRequested)
        navigator.pushCheckScreen(operationId)
    }

    fun createAutopaymentRequested() {
        // Passes false as the new-autopayment flag, unlike promoteAutopayment, which passes the
        // current promotion flag.
        navigator.pushCreateAutopaymentScreen(operationId, false, args.backNavigation)
    }

    fun createCommonTemplateCancelled() {
        // If no result is loaded yet, result stays null because of the safe call.
        state = state.copy(result = state.result?.copy(promoteTemplate = false))
    }

    fun createCommonTemplateConfirmed(templateName: String) {
        // Read before the request starts, because the success handler needs the flag as it was at
        // confirmation, and both the success and error handlers clear promoteTemplate.
        val isNewTemplate = state.result?.promoteTemplate ?: false

        // modalProgress shows the progress overlay on subscribe and hides it when the request
        // completes or fails.
        autoDispose(
            modalProgress(createCommonTemplate(operationId, templateName)).subscribe(
                { onCommonTemplateCreated(isNewTemplate) },
                { onCommonTemplateError(it) }
            )
        )
    }

    fun createCommonTemplateRequested() {
        analyticsHandler(MoneyOperationResultAnalyticsEvent.CreateTemplateRequested)
        // The dialog is prefilled with the operation description, or with an empty string while
        // details are missing.
        eventsQueue.offer(ShowCreateCommonTemplate(state.result?.detailedOperation?.description.orEmpty()))
    }

    fun createTemplateOrAutopayment() {
        val result = state.result

        // The template offer wins: if both flags are true only the template dialog opens, and if
        // neither is true nothing happens.
        when {
            result?.promoteTemplate == true -> {
                createCommonTemplateRequested()
            }
            result?.promoteAutopayment == true -> {
                promoteAutopayment()
            }
        }
    }

    fun promotionDeclineRequested() {
        state = state.copy(
            result = state.result?.copy(promoteTemplate = false, promoteAutopayment = false)
        )
    }

    fun repeatRequested() {
        // detailedOperation is passed as is, so it is null if loading has not finished.
        navigator.pushRepeatOperationScreen(state.result?.detailedOperation, args.backNavigation)
    }

    fun returnRequested() {
        // After a currency exchange the cards are refreshed before leaving the screen
        if (isCurrencyExchange) {
            // The overlay is not hidden here, because both the success and failure callbacks
            // navigate away from the screen.
            state = state.copy(showModalProgress = true)
            autoDispose(
                refreshCards(operationId).subscribe({ onReturnSuccess() }, { onReturnFailed(it) })
            )
        } else {
            navigateBack()
        }
    }

    fun templateChangeConfirmed() {
        // Each missing piece (result, operation id or template id) makes this a silent no-op.
        val result = state.result ?: return
        val id = result.detailedOperation?.id ?: return
        val templateId = result.templateId ?: return

        autoDispose(
            confirmTemplateChange(id, templateId).subscribeWithErrorMessage(eventsQueue) {
                // This success message is queued only after the change request completes.
                eventsQueue.offer(MessageEvent(R.string.edit_common_template_success_edit))
            }
        )
    }

    init {
        loadOperationResult()

        // Cards are refreshed once at start; success is ignored and failure is only logged, so the
        // screen works without it.
        autoDispose(
            refreshCards(operationId)
                .subscribe({ }, { Timber.e(it) })
        )

        // A card is attached only for authenticated users, and a failure is only logged.
        if (args.authenticated) {
            attachCard()
        }
    }

    private fun attachCard() {
        autoDispose(
            attachCard(operationId).subscribe({ onAttachCardSuccess() }, { logIgnoredError(it) })
        )
    }

    private fun onAttachCardSuccess() {
        eventsQueue.offer(MessageEvent(R.string.money_operation_result_attach_card_success))
    }

    private fun modalProgress(completable: Completable): Completable {
        // doOnEvent fires on both completion and error, so the overlay is always hidden;
        // hideModalProgress ignores the error argument.
        return completable
            .doOnSubscribe { showModalProgress(it) }
            .doOnEvent { hideModalProgress(it) }
    }

    private fun hideModalProgress(error: Throwable?) {
        state = state.copy(showModalProgress = false)
    }

    private fun initialState(): MoneyOperationResultViewState {
        // Unauthenticated users always see the return-to-registration label whatever
        // backNavigation is, while authenticated users get the payments or products label.
        val returnTitleRes = if (args.authenticated) {
            when (args.backNavigation) {
                MoneyOperationResultBackNavigation.PAYMENTS ->
                    R.string.money_operation_result_return_to_payments
                MoneyOperationResultBackNavigation.PRODUCTS ->
                    R.string.money_operation_result_return_to_products
            }
        } else {
            R.string.money_operation_result_return_to_registration
        }
        val title = resourceReader.getString(returnTitleRes)

        return MoneyOperationResultViewState(
            showModalProgress = false,
            returnText = title,
            result = null
        )
    }

    private fun logIgnoredError(error: Throwable) {
        Timber.e(error, "ignored error")
    }

    private fun loadOperationResult() {
        // zip waits for both requests; if either fails the combined Single fails and state.result
        // stays null.
        val single = Single.zip(
            getOperationResult(operationId),
            getDetailedMoneyOperation(operationId),
            { result, details -> mapResult(result, details) }
        ).doOnSuccess { onResultLoaded(it) }

        autoDispose(
            single.subscribeWithErrorMessage(eventsQueue) {
                state = state.copy(result = it)
            }
        )
    }

    private fun mapResult(
        result: MoneyOperationResult,
        details: DetailedMoneyOperation
    ): MoneyOperationResultUiEntity {
        // Side effect inside the mapper: this is the only place the flag is set, and
        // returnRequested reads it later.
        isCurrencyExchange = details is DetailedMoneyOperation.Transfer.CurrencyExchange
        // Links tapped in the mapped details are turned into OpenUrl events on the queue.
        return result.toUiEntity().mapOperationDetails(details, { url -> eventsQueue.offer(OpenUrl(url)) }, resourceReader)
    }

    private fun navigateBack() {
        when (args.backNavigation) {
            MoneyOperationResultBackNavigation.PAYMENTS -> {
                // Only the payments route sets the SBP dialog state before popping; the products
                // route pops straight away.
                setSbpDialogState(true)
                navigator.popToPaymentsScreen()
            }
            MoneyOperationResultBackNavigation.PRODUCTS -> navigator.popToProductsScreen()
        }
    }

    private fun onCommonTemplateCreated(isNewTemplate: Boolean) {
        val actions = state.result?.actions.orEmpty()
        // For a promoted new template the create-template action is removed so it is not offered
        // again; for example, actions of CreateCommonTemplate and another action become just the
        // other one. Otherwise actions are kept unchanged.
        val newActions = if (isNewTemplate) actions - MoneyOperationResultUiEntity.Action.CreateCommonTemplate else actions

        state = state.copy(
            result = state.result?.copy(
                actions = newActions,
                promoteTemplate = false
            )
        )
        eventsQueue.offer(SuccessMessageEvent(R.string.money_operation_result_success_common_template_created))
    }

    private fun onCommonTemplateError(error: Throwable) {
        // The promotion is cleared even on failure, so the offer does not appear again
        // automatically.
        state = state.copy(result = state.result?.copy(promoteTemplate = false))

        // The two known name errors map to fixed strings; any other error uses its own message, or
        // a generic creation-error string when that message is null.
        val message = when (error) {
            is EmptyTemplateNameError -> {
                resourceReader.getString(R.string.money_operation_details_empty_common_template_name)
            }
            is WrongTemplateNameError -> {
                resourceReader.getString(R.string.money_operation_details_wrong_common_template_name)
            }
            else -> {
                error.message
                    ?: resourceReader.getString(R.string.money_operation_details_common_template_creation_error)
            }
        }

        eventsQueue.offer(ErrorMessageEvent(message))
    }

    private fun onResultLoaded(result: MoneyOperationResultUiEntity) {
        eventsQueue.offer(ToggleRateApp)

        // The template-change dialog needs both the result's templateChanged flag and the enabled
        // feature toggle.
        if (result.templateChanged && flipperPointIsEnabled(Features.updateTemplateOnOperationFeature)) {
            eventsQueue.offer(ShowTemplateChangeDialog)
        }
    }

    private fun onReturnSuccess() {
        navigateBack()
    }

    private fun onReturnFailed(error: Throwable) {
        // A failed card refresh still leaves the screen, and its error is discarded.
        navigateBack()
    }

    private fun promoteAutopayment() {
        val isNewAutoPayment = state.result?.promoteAutopayment ?: false

        analyticsHandler(MoneyOperationResultAnalyticsEvent.CreateAutopaymentRequested)
        navigator.pushCreateAutopaymentScreen(operationId, isNewAutoPayment, args.backNavigation)

        state = state.copy(result = state.result?.copy(promoteAutopayment = false))
    }

    private fun showModalProgress(disposable: Disposable) {
        state = state.copy(showModalProgress = true)
    }
}
