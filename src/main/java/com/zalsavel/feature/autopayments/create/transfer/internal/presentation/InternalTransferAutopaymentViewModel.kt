/*
 * Drives the screen that sets up a recurring transfer between two of the user's bank products. One
 * immutable view state lives in a MutableLiveData, and every handler replaces it with a changed
 * copy through setState. The observers attached in init react to each new copy: they revalidate
 * the amount, recheck availability and recompute the action button. Loading runs as a chain:
 * transfer data first, then on content the recent sources, then destinations for the picked
 * source. Once both ends are picked, validation and availability can run. actionRequested fetches
 * the commission and emits a confirmation event, and createAutopayment then submits the state as
 * params and either navigates to the success screen or posts an error message.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.gojuno.koptional.rxjava2.filterSome
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.create.transfer.common.domain.GetAutopaymentPresetDateInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.AmountLowerThenMinimumLimit
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.AmountUpperThenMaximumLimit
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.AutopaymentAvailabilityInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.BalanceTooLowForTransfer
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.CreateAutopaymentInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.CurrencyDoesNotMatch
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchDestinationsInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchSourcesInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.FetchTransferDataInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetCommissionInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetLastDestinationsInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetLastSourcesInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.GetSourceContainsDestinationInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.RefillSumTooBig
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.ValidateAmountInteractor
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.WithdrawalSumTooBig
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.CommissionResult
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.model.commissionErrorEventMapper
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.model.toParams
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.model.toUiEntity
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.text.Transform
import com.zalsavel.legacy.util.text.parseTags
import com.zalsavel.legacy.util.text.stylize
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.span.ClickableSpan
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.copySumValidated
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * Handles user actions from InternalTransferActionsReceiver plus the public actionRequested and
 * createAutopayment calls. Each Rx subscription is registered with autoDispose, and every result
 * ends in a setState or an eventsQueue offer.
 */
class InternalTransferAutopaymentViewModel @Inject constructor(
    private val args: InternalTransferAutopaymentFragmentArgs,
    stateFactory: InternalTransferAutopaymentStateFactory,
    private val getLastDestinations: GetLastDestinationsInteractor,
    private val getLastSources: GetLastSourcesInteractor,
    private val fetchDestinations: FetchDestinationsInteractor,
    private val fetchSources: FetchSourcesInteractor,
    private val getCommission: GetCommissionInteractor,
    private val fetchTransferData: FetchTransferDataInteractor,
    private val createAutopayment: CreateAutopaymentInteractor,
    private val getSourceWithDestination: GetSourceContainsDestinationInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: LocalInternalTransferAutopaymentNavigator,
    private val validateAmount: ValidateAmountInteractor,
    private val getAutopaymentPresetDate: GetAutopaymentPresetDateInteractor,
    private val isAutopaymentAvailable: AutopaymentAvailabilityInteractor,
) : BaseViewModel(), InternalTransferActionsReceiver {

    /**
     * Seeded with the factory's state, so observers attached in init get a value straight away
     * instead of waiting for the first load.
     */
    private val mutableState = MutableLiveData<InternalTransferAutopaymentViewState>(stateFactory())

    /**
     * Delegated to mutableState. Reads return the latest written state, and writes go through
     * setState so that each change is a whole new copy.
     */
    private var state: InternalTransferAutopaymentViewState by mutableState.delegate()

    /**
     * The identity map produces a derived LiveData so that distinctUntilChanged can drop writes of
     * a state equal to the previous one, such as updateActionButton setting the same enabled flag
     * again.
     */
    private val liveState: LiveData<InternalTransferAutopaymentViewState> =
        Transformations.distinctUntilChanged(Transformations.map(mutableState) { it })

    init {
        // Starts the first load before the observers are attached. observeForever then delivers
        // the initial state at once, so the button is evaluated for the factory state too.
        loadTransferData()
        // Recompute the action button whenever the state changes
        Transformations.distinctUntilChanged(Transformations.map(mutableState) { it })
            .observeForever { updateActionButton() }
        // Preset dates arrive independently of the product loading chain and only overwrite the
        // schedule settings.
        observePresetDate()
        // Revalidate the amount when the selected products or the amount change
        Transformations.distinctUntilChanged(
            Transformations.map(liveState) { value ->
                (value.sourceState.currentItemId to value.destinationState.currentItemId) to value.amountState
            },
        ).observeForever { validateAmountOnChange() }
        // Recheck availability when the selected products change
        Transformations.distinctUntilChanged(
            Transformations.map(liveState) { value -> value.sourceState.currentItemId to value.destinationState.currentItemId },
        ).observeForever { checkAvailability() }
    }

    /**
     * Both the result and a stream error end up in transferAvailabilityState. retryRequested calls
     * this again to restart the whole chain.
     */
    private fun loadTransferData() {
        fetchTransferData()
            .subscribe(
                ::onTransferDataLoaded,
                ::onTransferDataError,
            )
            .autoDispose()
    }

    private fun onTransferDataError(throwable: Throwable) {
        // A thrown error is wrapped as an Error state so the screen shows the same error UI as an
        // Error emission.
        setUnitState(LcenState.Error(throwable))
    }

    /**
     * The payload is reduced to Unit because only the status is kept. Loading or Error emissions
     * stop here, and only Content goes on to load sources.
     */
    private fun onTransferDataLoaded(result: LcenState<*>) {
        setUnitState(result.mapContentUnit())

        if (result is LcenState.Content) {
            loadLastSources()
        }
    }

    override fun retryRequested() {
        loadTransferData()
    }

    /**
     * Uses fetchSources rather than getLastSources, but the results go through the same handler,
     * so destinations reload afterwards as well.
     */
    override fun sourceReloadRequested() {
        fetchSources().subscribeSources()
    }

    override fun sourceToggleRequested() {
        setState { copy(sourceState = sourceState.toggle()) }
    }

    /**
     * Marks the source as the side last chosen for currency checks, then loads destinations for
     * it. The current destination id is passed on so it stays selected if the new list still
     * contains it.
     */
    override fun sourceSelected(sourceId: String) {
        setState {
            copy(
                sourceState = sourceState.pick(sourceId),
                currencyValidation = currencyValidation.copy(isSource = true),
            )
        }

        loadDestinations(sourceId)
    }

    /**
     * Does nothing when no source is picked. The reload passes no previous id, so
     * updateDestinations falls back to the first product in the new list.
     */
    override fun destinationReloadRequested() {
        val sourceId = state.sourceState.currentItemId ?: return

        fetchDestinations(sourceId = sourceId)
            .subscribe(
                ::onDestinationsReloaded,
                ::onDestinationsReloadError,
            )
            .autoDispose()
    }

    private fun onDestinationsReloadError(throwable: Throwable) {
        updateDestinations(LcenState.Error(throwable))
    }

    private fun onDestinationsReloaded(items: LcenState<List<BankProduct>>) {
        updateDestinations(items)
    }

    /**
     * The previous destination is read before the async call, so the selection restored afterwards
     * is the one that existed when loading began.
     */
    private fun loadDestinations(sourceId: String?) {
        if (sourceId.isNullOrBlank()) return

        val previousDestinationId = state.destinationState.currentItemId

        getLastDestinations(sourceId = sourceId)
            .subscribe(
                { onDestinationsLoaded(previousDestinationId, it) },
                ::onDestinationsLoadError,
            )
            .autoDispose()
    }

    /**
     * Keeps the earlier destination picked if it is in the new list, otherwise the first item.
     */
    private fun onDestinationsLoaded(previousDestinationId: String?, states: LcenState<List<BankProduct>>) {
        updateDestinations(states, previousDestinationId)
    }

    private fun onDestinationsLoadError(throwable: Throwable) {
        updateDestinations(LcenState.Error(throwable))
    }

    /**
     * Marks the destination as the side last chosen, the opposite of sourceSelected.
     */
    override fun destinationSelected(destinationId: String) {
        setState {
            copy(
                destinationState = destinationState.pick(destinationId),
                currencyValidation = currencyValidation.copy(isSource = false),
            )
        }
    }

    override fun destinationToggleRequested() {
        setState { copy(destinationState = destinationState.toggle()) }
    }

    /**
     * A blank name gets the Error style. updateActionButton checks isNotBlank on its own, so the
     * button follows the text and not the style.
     */
    override fun autopaymentNameChanged(name: String) {
        setState {
            copy(
                autopaymentNameState = autopaymentNameState.copy(
                    text = name,
                    style = if (name.isNotBlank()) TextInputStyle.Correct else TextInputStyle.Error(),
                ),
            )
        }
    }

    fun getLiveState(): LiveData<InternalTransferAutopaymentViewState> = liveState

    override fun regularAutopaymentSettingsChanged(settings: RegularAutopaymentSettings) {
        setState { copy(regularAutopaymentSettings = regularAutopaymentSettings.copy(settings)) }
    }

    private fun loadLastSources() {
        getLastSources().subscribeSources()
    }

    /**
     * Shared by the initial load and the reload so both feed the same source handling.
     */
    private fun Observable<LcenState<List<BankProduct>>>.subscribeSources() {
        subscribe(::onSourcesResult, ::onSourcesError).autoDispose()
    }

    /**
     * Content is held back until getSourceWithDestination finishes for the currently picked pair.
     * The same states are then applied whether that call succeeds or fails, with a failure only
     * logged. Non-content states are applied at once.
     */
    private fun onSourcesResult(states: LcenState<List<BankProduct>>) {
        if (states is LcenState.Content) {
            getSourceWithDestination(state.currentSource?.bankProductId, state.currentDestination?.bankProductId)
                .subscribe({ updateSources(states) }) {
                    Timber.e(it)
                    updateSources(states)
                }
                .autoDispose()
        } else {
            updateSources(states)
        }
    }

    private fun onSourcesError(throwable: Throwable) {
        updateSources(LcenState.Error(throwable))
    }

    /**
     * Non-content states empty the sources list and give a picker in the matching state. With
     * content, the picker restores the current source if it is found, or else shows the first
     * product.
     */
    private fun updateSources(states: LcenState<List<BankProduct>>) {
        setState {
            copy(
                sources = states.asContentOrNull().orEmpty(),
                sourceState = states.toPickerDefaultState(resourceReader, { findProductItem(state.currentSource?.bankProductId, this) }),
            )
        }

        // Only content goes on. An empty list clears the destination picker, since there is no
        // source to load destinations for.
        val sources = states.asContentOrNull() ?: return

        if (sources.isEmpty()) {
            clearDestinations()
        } else {
            loadDestinations(state.sourceState.currentItemId)
        }
    }

    /**
     * Expects a non-empty list, because first() throws on an empty one. For example, with products
     * A and B and an id matching B, B is shown; with an unknown or null id, A is shown.
     */
    private fun findProductItem(id: String?, products: List<BankProduct>): ProductPickerItemViewState {
        val product = products.firstOrNull { it.sourceId == id } ?: products.first()

        return bankProductUiMapper(product, resourceReader)
    }

    /**
     * filterSome drops empty optionals. Each date that arrives replaces the schedule with a Single
     * one on that date.
     */
    private fun observePresetDate() {
        getAutopaymentPresetDate()
            .filterSome()
            .subscribe(
                { date -> setState { copy(regularAutopaymentSettings = regularAutopaymentSettings.copy(RegularAutopaymentSettings.Single(date))) } },
                { Timber.e(it) },
            )
            .autoDispose()
    }

    /**
     * With selectItemId null, findProductItem picks the first product. An Error or Loading state
     * empties the destinations list.
     */
    private fun updateDestinations(states: LcenState<List<BankProduct>>, selectItemId: String? = null) {
        setState {
            copy(
                destinations = states.asContentOrNull().orEmpty(),
                destinationState = states.toPickerDefaultState(resourceReader, { findProductItem(selectItemId, this) }),
            )
        }
    }

    /**
     * Replaces the picker with an empty Content picker, so nothing is selected and
     * withSelectedItems skips any work that needs both ends.
     */
    private fun clearDestinations() {
        setState {
            copy(
                destinationState = LcenState.Content(emptyList<BankProduct>())
                    .toPickerDefaultState(resourceReader),
            )
        }
    }

    /**
     * Needs both current products. If either is missing, the flag keeps its previous value.
     */
    private fun checkAvailability() {
        val from = state.currentSource ?: return
        val to = state.currentDestination ?: return

        isAutopaymentAvailable(from, to)
            .subscribe(
                ::onAvailabilityResult,
                ::onAvailabilityError,
            )
            .autoDispose()
    }

    /**
     * Runs from the init observer whenever either picked id or the amount state changes, and
     * validates the current sum for the picked pair.
     */
    private fun validateAmountOnChange() {
        withSelectedItems { sourceId, destinationId ->
            validateAmount(sourceId, destinationId, state.amountState.sum)
                .subscribe(
                    { money ->
                        onValidationSuccess(money)
                    },
                    { throwable ->
                        onValidationError(throwable)
                    },
                )
                .autoDispose()
        }
    }

    /**
     * Writes the validated money into the amount and clears any currency warning left by an
     * earlier mismatch.
     */
    private fun onValidationSuccess(money: Money) {
        setState {
            copy(
                amountState = amountState.copyValidated {
                    money
                },
                currencyValidation = currencyValidation.copy(isWarning = false),
            )
        }
    }

    /**
     * Only CurrencyDoesNotMatch sets the warning, and it disables the button through
     * isCurrencyValid. Other errors clear the warning. Error types not listed below are only
     * logged and leave the amount's style and description as they were.
     */
    private fun onValidationError(throwable: Throwable) {
        Timber.e(throwable)

        setState {
            copy(
                currencyValidation = currencyValidation.copy(
                    isWarning = throwable is CurrencyDoesNotMatch,
                ),
            )
        }

        when (throwable) {
            is BalanceTooLowForTransfer -> showBalanceTooLowError(state.amountState, throwable)
            is AmountLowerThenMinimumLimit -> showMinLimitError(state.amountState, throwable)
            is AmountUpperThenMaximumLimit -> showMaxLimitError(state.amountState, throwable)
            is WithdrawalSumTooBig -> showWithdrawalSumError(state.amountState, throwable)
            is RefillSumTooBig -> showRefillSumError(state.amountState, throwable)
        }
    }

    /**
     * Uses the Default style with an Info description, not the Error style. The style is still not
     * Correct, so updateActionButton keeps the button disabled. When the maximum is above zero,
     * the volume tag becomes a link that fills in that maximum. The new amount then retriggers
     * validation through the init observer.
     */
    private fun showRefillSumError(amountState: AmountInputViewState, error: RefillSumTooBig) {
        val description: CharSequence = when {
            error.maxRefillMoney.amount > 0 -> resourceReader.getString(R.string.internal_transfer_deposit_max_refill_sum_error_with_option)
                .parseTags(Transform("volume" to error.maxRefillMoney.format()))
                .stylize(
                    mapOf("volume" to ClickableSpan(false) { setState { copy(amountState = state.amountState.copy(sum = error.maxRefillMoney)) } }),
                )
            else -> resourceReader.getString(R.string.internal_transfer_deposit_max_refill_sum_error)
        }

        setState {
            copy(
                amountState = amountState.copy(
                    style = AmountInputViewState.Style.DEFAULT,
                    description = AmountInputViewState.Description.Info(description),
                ),
            )
        }
    }

    /**
     * Same pattern as the refill case, but the message also includes the minimum deposit balance.
     * For example, a maximum of 0 shows only the plain message with that balance, and no link.
     */
    private fun showWithdrawalSumError(amountState: AmountInputViewState, error: WithdrawalSumTooBig) {
        val description: CharSequence = when {
            error.maxWithdrawalMoney.amount > 0 -> resourceReader.getString(
                R.string.internal_transfer_deposit_max_withdrawal_sum_error_with_option,
                error.minDepositBalance.format(),
            )
                .parseTags(Transform("volume" to error.maxWithdrawalMoney.format()))
                .stylize(
                    mapOf("volume" to ClickableSpan(false) { setState { copy(amountState = state.amountState.copy(sum = error.maxWithdrawalMoney)) } }),
                )
            else -> resourceReader.getString(
                R.string.internal_transfer_deposit_max_withdrawal_sum_error,
                error.minDepositBalance.format(),
            )
        }

        setState {
            copy(
                amountState = amountState.copy(
                    style = AmountInputViewState.Style.DEFAULT,
                    description = AmountInputViewState.Description.Info(description),
                ),
            )
        }
    }

    /**
     * Unlike the refill and withdrawal cases, this uses the Error style with a Warning, showing
     * the amount carried by the error.
     */
    private fun showBalanceTooLowError(amountState: AmountInputViewState, error: BalanceTooLowForTransfer) {
        setState {
            copy(
                amountState = amountState.copy(
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        resourceReader.getString(
                            R.string.internal_transfer_source_balance_too_low_error,
                            error.amount.format(),
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * The format string gets the maximum sum with its currency.
     */
    private fun showMaxLimitError(amountState: AmountInputViewState, error: AmountUpperThenMaximumLimit) {
        setState {
            copy(
                amountState = amountState.copy(
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        resourceReader.getString(R.string.internal_transfer_not_in_limits_max_sum_error)
                            .format(error.maximumSum.format(withCurrency = true)),
                    ),
                ),
            )
        }
    }

    /**
     * Mirrors the maximum case, using the minimum sum.
     */
    private fun showMinLimitError(amountState: AmountInputViewState, error: AmountLowerThenMinimumLimit) {
        setState {
            copy(
                amountState = amountState.copy(
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        resourceReader.getString(R.string.internal_transfer_not_in_limits_min_sum_error)
                            .format(error.minimumSum.format(withCurrency = true)),
                    ),
                ),
            )
        }
    }

    private fun onAvailabilityResult(available: Boolean) {
        setState {
            copy(isAutopaymentOperationAvailable = available)
        }
    }

    /**
     * A failed check counts as unavailable, which keeps the action button disabled. The error is
     * not logged.
     */
    private fun onAvailabilityError(throwable: Throwable) {
        setState {
            copy(isAutopaymentOperationAvailable = false)
        }
    }

    /**
     * The first tap only fetches the commission. Creation waits for createAutopayment, called
     * after the confirmation.
     */
    fun actionRequested() {
        calculateCommission()
    }

    /**
     * Adds to the current amount. For example, a sum of 1000 with by = 500 asks for 1500, which
     * copySumValidated then applies.
     */
    override fun increaseAmountRequested(by: Long) {
        setState {
            copy(
                amountState = amountState.copySumValidated {
                    amountState.sum.amount + by
                },
            )
        }
    }

    override fun updateAmountRequested(amount: Long) {
        setState {
            copy(
                amountState = amountState.copySumValidated { amount },
            )
        }
    }

    /**
     * Holds only the status of the transfer data load, because its payload was mapped to Unit.
     */
    private fun setUnitState(state: LcenState<Unit>) {
        setState {
            copy(transferAvailabilityState = state)
        }
    }

    /**
     * Does nothing when toParams gives null. The modal progress follows Loading emissions. Content
     * navigates with the caller's result back navigation, and Error posts its message or a generic
     * fallback.
     */
    fun createAutopayment() {
        val params = state.toParams() ?: return

        createAutopayment.invoke(params)
            .applyLoadingState()
            .subscribeWithErrorMessage(eventsQueue) {
                when {
                    it.isContent() -> {
                        navigator.pushSuccessScreen(args.resultBackNavigation)
                    }
                    it.isError() -> {
                        eventsQueue.offer(
                            ErrorMessageEvent(
                                it.asErrorOrNull()?.message ?: resourceReader.getString(R.string.error_something_went_wrong)
                            )
                        )
                    }
                }
            }
            .autoDispose()
    }

    /**
     * Skipped unless both products are picked. The commission is stored before the confirmation
     * event is built, because toUiEntity receives the whole state and so sees that commission.
     */
    fun calculateCommission() {
        withSelectedItems { sourceId, destinationId ->
            getCommission(
                sourceId = sourceId,
                destinationId = destinationId,
                sum = state.amountState.sum,
            )
                .modalProgress()
                .subscribe({ result ->
                    setState {
                        copy(commission = result.commission)
                    }

                    showCommissionConfirmation(result)
                }, { throwable ->
                    Timber.e(throwable)
                    eventsQueue.offer(commissionErrorEventMapper(throwable, resourceReader))
                })
                .autoDispose()
        }
    }

    private fun showCommissionConfirmation(commissionResult: CommissionResult) {
        eventsQueue.offer(ShowCommissionConfirmation(commissionResult.toUiEntity(resourceReader, state)))
    }

    /**
     * Shows the modal progress on subscribe and hides it on either success or error, because
     * doOnEvent covers both.
     */
    private fun <T> Single<T>.modalProgress(): Single<T> =
        doOnSubscribe { onLoadingStarted(it) }
            .doOnEvent { value, error -> onLoadingFinished(value, error) }

    /**
     * Each emission sets the progress to whether that state is Loading. A stream error hides it,
     * since no further emission would.
     */
    private fun <T> Observable<LcenState<T>>.applyLoadingState(): Observable<LcenState<T>> =
        doOnNext(::onLoadingNext)
            .doOnError(::onLoadingError)

    private fun onLoadingNext(state: LcenState<Any?>) {
        setState {
            copy(showModalProgress = state.isLoading())
        }
    }

    private fun onLoadingError(throwable: Throwable) {
        setState {
            copy(showModalProgress = false)
        }
    }

    private fun onLoadingStarted(disposable: Disposable) {
        setState {
            copy(showModalProgress = true)
        }
    }

    private fun onLoadingFinished(value: Any?, error: Throwable?) {
        setState {
            copy(showModalProgress = false)
        }
    }

    /**
     * Every change goes through here, so each change builds on the latest state and the observers
     * get whole new copies.
     */
    private fun setState(reducer: InternalTransferAutopaymentViewState.() -> InternalTransferAutopaymentViewState) {
        state = reducer(state)
    }

    /**
     * Runs on every distinct state. Its own write fires the observer again, and the loop stops
     * when the rebuilt state equals the previous one and distinctUntilChanged drops it.
     */
    private fun updateActionButton() {
        // A local snapshot, so the checks below all read one consistent state.
        val state = state

        with(state) {
            val isNameValid = autopaymentNameState.text.isNotBlank()
            val isCurrencyValid = !currencyValidation.isWarning
            val isRequiredFieldsCorrect = sourceState.currentItemId != null && destinationState.currentItemId != null
            val isAmountCorrect = amountState.style == AmountInputViewState.Style.CORRECT
            // For example, the name "Rent", both products picked, a Correct amount, available and
            // no currency warning gives enabled. A blank name or a Default amount style gives
            // disabled.
            val isButtonEnabled = isNameValid && isRequiredFieldsCorrect && isAmountCorrect && isAutopaymentOperationAvailable && isCurrencyValid

            setState {
                copy(
                    buttonState = buttonState.copy(isEnabled = isButtonEnabled),
                )
            }
        }
    }

    /**
     * The block runs only when both picked ids are non-null and non-blank, so callers can treat
     * them as present.
     */
    private fun withSelectedItems(block: (sourceId: String, destinationId: String) -> Unit) {
        val sourceId = state.sourceState.currentItemId
        val destinationId = state.destinationState.currentItemId
        if (sourceId.isNullOrBlank() || destinationId.isNullOrBlank()) return

        block(sourceId, destinationId)
    }
}
