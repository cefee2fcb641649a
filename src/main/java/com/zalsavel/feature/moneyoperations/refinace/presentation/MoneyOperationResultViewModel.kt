/*
 * Drives the screen that shows the result of a money operation identified by the operation id in
 * the navigation args. Construction starts streaming the operation result into the view state and,
 * for authenticated users, tries to attach a card. User actions each call one interactor or
 * navigator method. Interactor calls are wrapped in modalProgress, which switches the state's
 * showModalProgress flag on and off around them. Results become navigation calls or one-shot
 * events in eventsQueue. All state writes go through reduceState, which reads the current value
 * through _state and writes the new one into mutableState.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.refinace.analytics.MoneyOperationResultAnalyticsEvent
import com.zalsavel.feature.moneyoperations.refinace.analytics.MoneyOperationResultAnalyticsHandler
import com.zalsavel.feature.moneyoperations.refinace.domain.AttachCardInteractor
import com.zalsavel.feature.moneyoperations.refinace.domain.CreateCommonTemplateInteractor
import com.zalsavel.feature.moneyoperations.refinace.domain.GetDetailedMoneyOperationInteractor
import com.zalsavel.feature.moneyoperations.refinace.domain.GetMoneyOperationInteractor
import com.zalsavel.feature.moneyoperations.refinace.domain.GetOperationResultInteractor
import com.zalsavel.feature.moneyoperations.refinace.domain.WrongTemplateNameError
import com.zalsavel.feature.moneyoperations.refinace.domain.model.MoneyOperationDomainEntity
import com.zalsavel.feature.moneyoperations.refinace.presentation.model.MoneyOperationResultUiEntity
import com.zalsavel.feature.moneyoperations.refinace.presentation.model.uiMapper
import com.zalsavel.feature.moneyoperations.refinace.presentation.rateapp.ToggleRateApp
import com.zalsavel.feature.moneyoperations.result.presentation.ShowCreateCommonTemplate
import com.zalsavel.feature.moneyoperations.result.presentation.ShowPhoneCaller
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class MoneyOperationResultViewModel @Inject constructor(
    private val args: MoneyOperationResultRefinanceFragmentArgs,
    private val getOperationResult: GetOperationResultInteractor,
    private val getMoneyOperation: GetMoneyOperationInteractor,
    private val createCommonTemplate: CreateCommonTemplateInteractor,
    private val getDetailedMoneyOperation: GetDetailedMoneyOperationInteractor,
    private val attachCard: AttachCardInteractor,
    private val navigator: LocalMoneyOperationResultNavigator,
    private val resourceReader: ResourceReader,
    private val analyticsHandler: MoneyOperationResultAnalyticsHandler
) : BaseViewModel() {

    /**
     * Every interactor call and every operation-related navigator call in this class is keyed by
     * this id.
     */
    private val operationId: String = args.operationId

    /**
     * The initial state is built from args and resourceReader, so the return-button text is
     * already correct before anything loads. This initializer and _state must stay above the init
     * block, because property initializers and init blocks run in declaration order and the loads
     * there may call reduceState.
     */
    private val mutableState = MutableLiveData<MoneyOperationResultViewState>(
        createInitialState()
    )

    private val _state by delegate(mutableState)

    init {
        // Loading always starts. Card attaching only happens for authenticated users, matching the
        // authenticated branch in returnRequested.
        loadOperationResult()

        if (args.authenticated) attachCardIfNeeded()
    }

    fun annotationActionRequested(action: String) {
        if (action == "myapp://chat") {
            navigator.pushChatScreen()
        } else if (action.contains("tel://")) {
            eventsQueue.offer(
                ShowPhoneCaller(
                    phone = action
                )
            )
        }
    }

    fun chatRequested() {
        navigator.pushChatScreen()
    }

    fun checkRequested() {
        analyticsHandler(MoneyOperationResultAnalyticsEvent.MoneyOperationCheckRequested)
        // The operation is fetched under a modal progress before the check screen opens. A failure
        // only shows the generic error message.
        getMoneyOperation(operationId = operationId)
            .modalProgress()
            .subscribe(
                ::openCheckScreen,
                ::onCheckError
            ).autoDispose()
    }

    fun createAutopaymentRequested() {
        analyticsHandler(MoneyOperationResultAnalyticsEvent.CreateAutopaymentRequested)
        navigator.pushCreateAutopaymentScreen(
            operationId = operationId,
            backNavigation = args.backNavigation
        )
    }

    /**
     * Called after the user has entered a name. A WrongTemplateNameError gets its own message in
     * onCommonTemplateError.
     */
    fun createCommonTemplateConfirmed(templateName: String) {
        createCommonTemplate(
            moneyOperationId = operationId,
            templateName = templateName
        ).modalProgress()
            .subscribe(
                ::onCommonTemplateCreated,
                ::onCommonTemplateError
            ).autoDispose()
    }

    fun createCommonTemplateRequested() {
        analyticsHandler(MoneyOperationResultAnalyticsEvent.CreateTemplateRequested)
        // The operation is fetched first so that its description can be offered in the template
        // dialog.
        getMoneyOperation(operationId)
            .modalProgress()
            .subscribe(
                ::offerCreateCommonTemplate,
                ::showCreateTemplateError
            ).autoDispose()
    }

    fun getState(): LiveData<MoneyOperationResultViewState> = mutableState

    fun repeatRequested() {
        // Both fetches must succeed before the repeat screen opens. If either fails, onRepeatError
        // runs and the pair is never built.
        getMoneyOperation(operationId)
            .zipWith(
                getDetailedMoneyOperation(operationId),
                zipToPair()
            )
            .modalProgress()
            .subscribe(
                ::openRepeatOperation,
                ::onRepeatError
            )
            .autoDispose()
    }

    fun returnRequested() {
        analyticsHandler(MoneyOperationResultAnalyticsEvent.BackNavigationRequested)

        if (args.authenticated) {
            // The when covers both back-navigation values and mirrors createInitialState, so the
            // button label matches where the button leads.
            when (args.backNavigation) {
                MoneyOperationResultBackNavigation.PAYMENTS -> navigator.popToPaymentsScreen()
                MoneyOperationResultBackNavigation.PRODUCTS -> navigator.popToProductsScreen()
            }
        } else {
            navigator.popToRegistration()
        }
    }

    private fun offerCreateCommonTemplate(operation: MoneyOperationDomainEntity) =
        eventsQueue.offer(ShowCreateCommonTemplate(operation.description))

    private fun showCreateTemplateError(error: Throwable) =
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))

    private fun createInitialState(): MoneyOperationResultViewState {

        // A guest (not authenticated) always gets the registration text, whatever backNavigation
        // holds.
        val returnButtonTextId = if (args.authenticated) {
            when (args.backNavigation) {
                MoneyOperationResultBackNavigation.PAYMENTS -> R.string.money_operation_result_return_to_payments
                MoneyOperationResultBackNavigation.PRODUCTS -> R.string.money_operation_result_return_to_products
            }
        } else {
            R.string.money_operation_result_return_to_registration
        }

        // The result starts as an empty placeholder with no statuses and null fields.
        // onOperationResultLoaded replaces it.
        return MoneyOperationResultViewState(
            result = MoneyOperationResultUiEntity(false, emptySet(), null, null, null),
            showModalProgress = false,
            returnText = resourceReader.getString(returnButtonTextId)
        )
    }

    private fun loadOperationResult() {
        // The result arrives as a stream, and each emission is checked by doOnNext. The rate-app
        // check runs before mapping because it needs the raw MoneyOperationResult status, which
        // uiMapper turns into a UI entity. Several successful Content emissions would each offer
        // ToggleRateApp.
        getOperationResult(operationId)
            .doOnNext(::offerRateAppIfSuccessful)
            .map { uiMapper(it, resourceReader, args.authenticated) }
            .subscribe(
                ::onOperationResultLoaded,
                ::onOperationResultError
            )
            .autoDispose()
    }

    private fun onOperationResultLoaded(state: LcenState<MoneyOperationResultUiEntity>) {
        reduceState {
            // result takes whatever asContentOrNull returns for the latest emission, replacing the
            // previous value.
            copy(result = state.asContentOrNull())
        }
    }

    /**
     * A stream error only queues the generic error message, and the view state keeps its last
     * value.
     */
    private fun onOperationResultError(error: Throwable) {
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    private fun offerRateAppIfSuccessful(state: LcenState<MoneyOperationResult>) {
        // The safe cast makes every state other than Content return early, so only loaded results
        // are checked.
        val result = (state as? LcenState.Content)?.value ?: return

        if (result.status is MoneyOperation.Status.Successful) {
            eventsQueue.offer(ToggleRateApp)
        }
    }

    // Applies the reducer to the current state; posts the result when not set immediately
    private fun reduceState(
        immediate: Boolean = true,
        reducer: MoneyOperationResultViewState.() -> MoneyOperationResultViewState
    ) {
        // Every caller here uses the default immediate = true, which writes with setValue.
        // LiveData requires setValue on the main thread. postValue is the variant that may be
        // called from any thread.
        val newState = _state.reducer()
        if (immediate) {
            mutableState.value = newState
        } else {
            mutableState.postValue(newState)
        }
    }

    /**
     * doOnSubscribe shows the progress. doOnEvent fires on both success and error, so the progress
     * is hidden either way before the subscriber's handler runs.
     */
    private fun <T> Single<T>.modalProgress(): Single<T> {
        return this.doOnSubscribe { reduceState { copy(showModalProgress = true) } }
            .doOnEvent { _, _ -> reduceState { copy(showModalProgress = false) } }
    }

    /**
     * Same progress handling as the Single version, for calls that emit only completion or error.
     */
    private fun Completable.modalProgress(): Completable {
        return this.doOnSubscribe { reduceState { copy(showModalProgress = true) } }
            .doOnEvent { reduceState { copy(showModalProgress = false) } }
    }

    private fun openRepeatOperation(operations: Pair<MoneyOperationDomainEntity, DetailedMoneyOperation>) {
        // The pair comes from the zip in repeatRequested, with the basic operation first and the
        // detailed one second.
        val (operation, detailedOperation) = operations

        // backNavigation is passed on so that the repeated operation's flow can return to the same
        // tab.
        navigator.pushRepeatOperationScreen(
            moneyOperation = operation,
            detailedMoneyOperation = detailedOperation,
            backNavigation = args.backNavigation
        )
    }

    private fun onRepeatError(error: Throwable) =
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))

    private fun attachCardIfNeeded() {
        // Runs without modal progress. Success shows a confirmation message, while failures are
        // only logged and never reach the user.
        attachCard(operationId)
            .subscribe(
                ::onAttachCardSuccess,
                ::logAttachCardError
            )
            .autoDispose()
    }

    private fun onAttachCardSuccess() =
        eventsQueue.offer(MessageEvent(R.string.money_operation_result_attach_card_success))

    private fun logAttachCardError(error: Throwable) = Timber.e(error, "ignored error")

    private fun openCheckScreen(operation: MoneyOperationDomainEntity) {
        navigator.pushCheckScreen(operation)
    }

    private fun onCheckError(error: Throwable) =
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))

    private fun onCommonTemplateCreated() =
        eventsQueue.offer(MessageEvent(R.string.money_operation_result_success_common_template_created))

    private fun onCommonTemplateError(error: Throwable) {
        // A rejected template name gets its own message so that the user can pick another name.
        // Every other failure falls back to the generic text.
        if (error is WrongTemplateNameError) {
            eventsQueue.offer(MessageEvent(R.string.money_operation_result_wring_common_template_name))
        } else {
            eventsQueue.offer(MessageEvent(R.string.error_something_went_wrong))
        }
    }
}
