/*
 * Drives a screen that creates an autopayment of one of three kinds (regular, threshold or debt)
 * for the money operation given in the fragment arguments. All UI data lives in one immutable view
 * state held in a LiveData. Handlers that change the screen build a modified copy and write it
 * through setState, and a forever-observer recomputes the action button after each state change.
 * Loading maps domain details to UI models, stores them and then asks for a commission, which is
 * fetched only while the regular kind is selected. Submitting dispatches on the selected kind,
 * builds that kind's parameters and opens its success screen once the create stream yields
 * content.
 */
package com.zalsavel.feature.autopayments.create.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.distinctUntilChanged
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.feature.autopayments.common.domain.AutopaymentField
import com.zalsavel.feature.autopayments.common.extensions.getAutopaymentFieldValueForNetwork
import com.zalsavel.feature.autopayments.common.extensions.mapNonRegularAmountTextSettingChanges
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentProductUi
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentSettingsUi
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentType
import com.zalsavel.feature.autopayments.common.presentation.model.isDebt
import com.zalsavel.feature.autopayments.common.presentation.model.isRegular
import com.zalsavel.feature.autopayments.common.presentation.model.isThreshold
import com.zalsavel.feature.autopayments.create.domain.CalculateCommissionInteractor
import com.zalsavel.feature.autopayments.create.domain.CreateDebtAutopaymentInteractor
import com.zalsavel.feature.autopayments.create.domain.CreateRegularAutopaymentInteractor
import com.zalsavel.feature.autopayments.create.domain.CreateThresholdAutopaymentInteractor
import com.zalsavel.feature.autopayments.create.domain.GetAutopaymentDetailsInteractor
import com.zalsavel.feature.autopayments.create.domain.entity.AutopaymentDetails
import com.zalsavel.feature.autopayments.create.domain.entity.CreateDebtAutopaymentParameters
import com.zalsavel.feature.autopayments.create.domain.entity.CreateRegularAutopaymentParameters
import com.zalsavel.feature.autopayments.create.domain.entity.CreateThresholdAutopaymentParameters
import com.zalsavel.feature.autopayments.create.network.mappers.mapToCheckRegularParameters
import com.zalsavel.feature.autopayments.create.presentation.model.AutopaymentDetailsUi
import com.zalsavel.feature.autopayments.create.presentation.model.mapHintText
import com.zalsavel.feature.autopayments.create.presentation.model.reduceAmount
import com.zalsavel.feature.autopayments.create.presentation.model.reduceName
import com.zalsavel.feature.autopayments.create.presentation.model.uiMapper
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.toDomainEntity
import com.zalsavel.feature.payments.scheme.presentation.util.validation.checkAndUpdateStyle
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator
import com.zalsavel.feature.presentation.scheme.schemeHandler.formatWithComma
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.pick
import com.zalsavel.uicomponent.dropdown.toggle
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewState
import com.zalsavel.uicomponent.feature.payment.info.PaymentInfoBottomSheet
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.copyCommissionValidated
import com.zalsavel.uicomponent.input.copySumValidatedWithMinMaxCheck
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The injected dependencies split the work: interactors load details, compute the commission and
 * create each kind, the validator checks scheme fields, the resource reader supplies texts and the
 * navigator opens success screens. One-off screen events such as the details dialog and error
 * messages go out through eventsQueue from BaseViewModel rather than through the state.
 */
class CreateAutopaymentViewModel @Inject constructor(
    private val args: CreateAutopaymentFragmentArgs,
    private val getAutopaymentDetails: GetAutopaymentDetailsInteractor,
    private val calculateCommission: CalculateCommissionInteractor,
    private val createRegularAutopayment: CreateRegularAutopaymentInteractor,
    private val createThresholdAutopayment: CreateThresholdAutopaymentInteractor,
    private val createDebtAutopayment: CreateDebtAutopaymentInteractor,
    private val fieldsValidator: InternalPaymentSchemeFieldValidator,
    private val resourceReader: ResourceReader,
    private val navigator: LocalCreateAutopaymentNavigator,
) : BaseViewModel() {

    /**
     * Single source of truth for the screen; it starts with the placeholder state so the view has
     * titles and an empty form before any details arrive.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Reads and writes of state go through the delegate backed by stateLiveData, so assigning it
     * publishes a new value to observers.
     */
    private var state by delegate(stateLiveData)
    /**
     * Kept so that a new commission request can dispose the previous one, and a late result cannot
     * overwrite a newer amount.
     */
    private var calculationDisposable: Disposable? = null

    /**
     * Loading starts first, then the observer is attached; from then on the observer keeps the
     * action button's enabled flag in step with every later state.
     */
    init {
        loadAutopaymentDetails()
        stateLiveData.distinctUntilChanged { it }.observeForever(::onStateChanged)
    }

    /**
     * Builds the empty form shown before loading: no product, no fields, placeholder regular,
     * threshold and debt settings with empty type ids, a zero amount and no commission. The name
     * title and the button text switch between two string pairs depending on the feature toggle,
     * which is read once here.
     */
    private fun createInitialState(): CreateAutopaymentViewState {
        val loadingState = LcenState.None
        val nameTitle =
            if (flipperPointIsEnabled(Features.createAutopaymentFeature)) {
                resourceReader.getString(R.string.create_autopayment_name_title)
            } else {
                resourceReader.getString(R.string.create_plannable_template_name_title)
            }
        val nameState = TextInputViewState(
            title = nameTitle,
            style = TextInputStyle.Default,
            options = TextInputOptions(hasAsterix = true),
            properties = TextInputProperties(customPlaceholder = resourceReader.getString(R.string.create_autopayment_name_placeholder))
        )
        val fieldsState = emptyList<TextInputViewState>()
        val typeState = DropdownViewState(
            title = resourceReader.getString(R.string.create_autopayment_type_dropdown_title)
        )
        val typeHint = null
        val regularState = AutopaymentSettingsUi.Regular(
            type = AutopaymentType(""),
            settings = RegularAutopaymentSettingsViewState(
                RegularAutopaymentSettings.Unsupported(""),
                false
            )
        )
        val thresholdState = AutopaymentSettingsUi.Threshold(
            type = AutopaymentType(""),
            settings = emptyList(),
            hint = null
        )
        val debtState = AutopaymentSettingsUi.Debt(
            type = AutopaymentType(""),
            settings = emptyList(),
            hint = null
        )
        val amountState = AmountInputViewState(
            sum = ZERO_MONEY
        )
        // Positional arguments; the nulls fill slots for data that only the loaded details
        // provide.
        val paymentDetails = AutopaymentDetailsUi(
            null,
            nameState,
            null,
            null,
            null,
            fieldsState,
            typeState,
            typeHint,
            regularState,
            thresholdState,
            debtState,
            amountState,
            null,
            null
        )
        val buttonText =
            if (flipperPointIsEnabled(Features.createAutopaymentFeature)) {
                resourceReader.getString(R.string.create_autopayment_action_button_text)
            } else {
                resourceReader.getString(R.string.create_plannable_template_save_button)
            }
        val actionButton = ActionButtonViewState(
            text = buttonText
        )
        val commission = null
        val commissionProgress = false
        val showModalProgress = false
        return CreateAutopaymentViewState(
            lcenState = loadingState,
            autopaymentDetails = paymentDetails,
            actionButton = actionButton,
            commission = commission,
            commissionProgress = commissionProgress,
            showModalProgress = showModalProgress
        )
    }

    /**
     * Exposed as read-only LiveData; only this class writes the state.
     */
    val viewState: LiveData<CreateAutopaymentViewState>
        get() = stateLiveData

    /**
     * Re-runs the same load. The earlier subscription is not disposed here, and both stay under
     * autoDispose.
     */
    fun retryRequested() {
        loadAutopaymentDetails()
    }

    /**
     * Lists the loaded scheme fields as title/value pairs in a bottom sheet; before loading the
     * field list is empty, so the sheet gets no items.
     */
    fun paymentDetailsRequested() {
        val title = resourceReader.getString(R.string.create_autopayment_details_dialog_title)
        val items = state.autopaymentDetails.fields.map {
            PaymentInfoBottomSheet.Item(title = it.title, value = it.text)
        }
        eventsQueue.offer(ShowSchemeDetails(title, items))
    }

    /**
     * Each LcenState emission is mapped to UI models on the way and then applied; a stream error
     * goes to onDetailsError, which shows a generic message and leaves the state unchanged.
     */
    private fun loadAutopaymentDetails() {
        autoDispose(
            getAutopaymentDetails.invoke(args.moneyOperationId)
                .map(::mapDetailsToUi)
                .subscribe(::onAutopaymentDetailsLoaded, ::onDetailsError)
        )
    }

    /**
     * Runs for every emission, including loading and error states; calculateCommission does
     * nothing unless the regular kind is selected and a money operation is known.
     */
    private fun onAutopaymentDetailsLoaded(lcenState: LcenState<AutopaymentDetailsUi>) {
        applyDetailsState(lcenState)
        calculateCommission()
    }

    private fun applyDetailsState(lcenState: LcenState<AutopaymentDetailsUi>) {
        // Null for loading, error or none states; in that case the previously shown details are
        // kept and only the status changes.
        val content = lcenState.asContentOrNull()
        setState(
            state.copy(
                lcenState = lcenState.mapContentUnit(),
                autopaymentDetails = content ?: state.autopaymentDetails
            )
        )
    }

    /**
     * Does nothing when no kind is picked; a kind id that matches none of the three checks is
     * ignored as well.
     */
    fun createAutopaymentRequested() {
        val type = state.autopaymentDetails.type.currentOption ?: return
        val autopaymentType = AutopaymentType(type.id)
        when {
            autopaymentType.isRegular -> submitRegularAutopayment()
            autopaymentType.isThreshold -> submitThresholdAutopayment()
            autopaymentType.isDebt -> submitDebtAutopayment()
        }
    }

    /**
     * Opens or closes the kind dropdown without changing the picked option.
     */
    fun toggleTypesRequested() {
        setState(
            state.copy(
                autopaymentDetails = state.autopaymentDetails.copy(
                    type = state.autopaymentDetails.type.toggle()
                )
            )
        )
    }

    /**
     * Picks the option and toggles the dropdown in one copy, and sets the hint for the new kind
     * from the threshold and debt hints stored with the details.
     */
    fun typeDropdownOptionSelected(option: DropdownOptionUiEntity) {
        setState(
            state.copy(
                autopaymentDetails = state.autopaymentDetails.copy(
                    type = state.autopaymentDetails.type.pick(option).toggle(),
                    typeHint = AutopaymentType(option.id).mapHintText(
                        thresholdTypeHint = state.autopaymentDetails.thresholdSettings.hint,
                        debtTypeHint = state.autopaymentDetails.debtSettings.hint,
                        resourceReader = resourceReader
                    )
                )
            )
        )
        // The regular kind needs a fresh commission. The other kinds have none, so the current sum
        // is only checked against the minimum and maximum again, which replaces any
        // commission-based validation left over from the regular kind.
        if (isRegularTypeSelected()) {
            calculateCommission()
        } else {
            setState(
                state.copy(
                    autopaymentDetails = state.autopaymentDetails.reduceAmount {
                        // The mapper ignores its argument and returns the sum already in the
                        // input, so the value stays the same and only its style and message are
                        // recomputed.
                        copySumValidatedWithMinMaxCheck(
                            resourceReader = resourceReader,
                            minAmount = state.autopaymentDetails.minAmount,
                            maxAmount = state.autopaymentDetails.maxAmount,
                            sumMapper = { sum.amount }
                        )
                    }
                )
            )
        }
    }

    /**
     * Flips the expanded flag only on a dropdown field whose code matches; other fields, and a
     * non-dropdown field with that code, pass through unchanged.
     */
    fun toggleNonRegularFieldRequested(fieldCode: String) {
        val type = state.autopaymentDetails.type.currentOption ?: return
        val autopaymentType = AutopaymentType(type.id)
        val changedList = getCurrentAutopaymentSettings(state).map {
            when {
                it.params.code != fieldCode -> it
                it is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown -> {
                    it.copy(expanded = !it.expanded)
                }
                else -> it
            }
        }
        when {
            // The new list is stored only for threshold or debt; with the regular kind the
            // computed list is dropped.
            autopaymentType.isThreshold -> updateThresholdFields(changedList)
            autopaymentType.isDebt -> updateDebtFields(changedList)
        }
    }

    /**
     * Replaces only the inner repeat settings and keeps the regular type and the rest of the
     * settings view state; no commission is requested here.
     */
    fun repeatSettingsChanged(settings: RegularAutopaymentSettings) {
        val regularSettings = state.autopaymentDetails.regularSettings
        setState(
            state.copy(
                autopaymentDetails = state.autopaymentDetails.copy(
                    regularSettings = regularSettings.copy(
                        settings = regularSettings.settings.copy(
                            settings = settings
                        )
                    )
                )
            )
        )
    }

    fun nonRegularSettingsChanged(
        fieldCode: String,
        change: PaymentSchemeFieldStateChangesUiEntity
    ) {
        val type = state.autopaymentDetails.type.currentOption ?: return
        val autopaymentType = AutopaymentType(type.id)
        val changedList = getCurrentAutopaymentSettings(state).map {
            // Only the field with the matching code is rewritten. The change is first passed
            // through mapNonRegularAmountTextSettingChanges with that code, and then
            // applyFieldChange matches it against the field's kind.
            it.modifyIf(it.params.code == fieldCode) {
                applyFieldChange(
                    it,
                    change.mapNonRegularAmountTextSettingChanges(fieldCode)
                )
            }
        }
        when {
            autopaymentType.isThreshold -> updateThresholdFields(changedList)
            autopaymentType.isDebt -> updateDebtFields(changedList)
        }
    }

    /**
     * copyValidated validates the name input, and the resulting style feeds the action button
     * check.
     */
    fun nameEntered(enteredName: String) {
        setState(
            state.copy(
                autopaymentDetails = state.autopaymentDetails.reduceName {
                    copyValidated(enteredName)
                }
            )
        )
    }

    /**
     * The typed value replaces the sum and is checked against the loaded limits; then a new
     * commission is requested for it.
     */
    fun amountChanged(value: Long) {
        setState(
            state.copy(
                autopaymentDetails = state.autopaymentDetails.reduceAmount {
                    copySumValidatedWithMinMaxCheck(
                        resourceReader = resourceReader,
                        minAmount = state.autopaymentDetails.minAmount,
                        maxAmount = state.autopaymentDetails.maxAmount,
                        sumMapper = { value }
                    )
                }
            )
        )
        calculateCommission()
    }

    /**
     * Adds the increment to the current sum. For example, a sum of 1000 with an increment of 500
     * is validated as 1500, and the commission is then recalculated for 1500.
     */
    fun amountIncreased(increment: Long) {
        setState(
            state.copy(
                autopaymentDetails = state.autopaymentDetails.reduceAmount {
                    copySumValidatedWithMinMaxCheck(
                        resourceReader = resourceReader,
                        minAmount = state.autopaymentDetails.minAmount,
                        maxAmount = state.autopaymentDetails.maxAmount,
                        sumMapper = { total -> total + increment }
                    )
                }
            )
        )
        calculateCommission()
    }

    /**
     * With nothing picked the empty id is used, so the result depends on what AutopaymentType
     * makes of an empty id.
     */
    private fun isRegularTypeSelected(): Boolean {
        val type = state.autopaymentDetails.type.currentOption?.id ?: ""
        val autopaymentType = AutopaymentType(type)
        return autopaymentType.isRegular
    }

    /**
     * The old request is always disposed first, even when no new one starts, so a result for a
     * stale amount or kind is never applied.
     */
    private fun calculateCommission() {
        calculationDisposable?.dispose()
        if (isRegularTypeSelected()) {
            // If the money operation is still null, the function returns before subscribing, and
            // calculationDisposable keeps pointing at the disposed request.
            calculationDisposable = autoDispose(
                calculateCommission.invoke(
                    state.autopaymentDetails.amount.sum,
                    state.autopaymentDetails.moneyOperation
                        ?: return
                )
                    .withProgress()
                    .subscribe(::onCommissionSuccess, ::onCommissionFailure)
            )
        }
    }

    private fun onCommissionSuccess(commission: Money) {
        applyCommission(commission)
    }

    private fun onCommissionFailure(error: Throwable) {
        applyCommissionError(error)
    }

    /**
     * Receives each emitted state, which updateActionButton uses for its checks.
     */
    private fun onStateChanged(state: CreateAutopaymentViewState) {
        updateActionButton(state)
    }

    /**
     * Does nothing, without a message, when no commission has been calculated or when the repeat
     * settings cannot be mapped to check parameters; otherwise the commission is passed along with
     * both parameter sets.
     */
    private fun submitRegularAutopayment() {
        val commission = state.commission ?: return
        val repeat = state.autopaymentDetails.regularSettings.settings.settings
        val checkAutopaymentParameters = repeat.mapToCheckRegularParameters()
            ?: return
        val autopaymentParameters = CreateRegularAutopaymentParameters(
            moneyOperationId = args.moneyOperationId,
            name = state.autopaymentDetails.name.extractedText,
            amount = state.autopaymentDetails.amount.sum,
            regularSettings = repeat
        )
        autoDispose(
            createRegularAutopayment(
                checkParameters = checkAutopaymentParameters,
                createParameters = autopaymentParameters,
                commission = commission
            ).subscribeContent {
                // Runs only when the create stream emits content.
                navigator.pushRepeatSuccessScreen(
                    args.isPromoAutopayment,
                    args.backNavigation
                )
            }
        )
    }

    /**
     * A threshold autopayment needs a product item as its source; the recipient is the money
     * operation's description and may be null.
     */
    private fun submitThresholdAutopayment() {
        val product = state.autopaymentDetails.source as? AutopaymentProductUi.Item
            ?: return
        val parameters = CreateThresholdAutopaymentParameters(
            moneyOperationId = args.moneyOperationId,
            fields = buildFields(),
            source = product.state.id,
            recipient = state.autopaymentDetails.moneyOperation?.description
        )
        autoDispose(
            createThresholdAutopayment(parameters).subscribeContent {
                navigator.pushThresholdSuccessScreen(
                    args.isPromoAutopayment,
                    args.backNavigation
                )
            }
        )
    }

    /**
     * Same as the threshold path, except that the success screen is told whether the created debt
     * autopayment is finalized.
     */
    private fun submitDebtAutopayment() {
        val product = state.autopaymentDetails.source as? AutopaymentProductUi.Item
            ?: return
        val parameters = CreateDebtAutopaymentParameters(
            moneyOperationId = args.moneyOperationId,
            fields = buildFields(),
            source = product.state.id,
            recipient = state.autopaymentDetails.moneyOperation?.description
        )
        autoDispose(
            createDebtAutopayment(parameters).subscribeContent {
                navigator.pushDebtSuccessScreen(
                    it.isFinalized,
                    args.isPromoAutopayment,
                    args.backNavigation
                )
            }
        )
    }

    /**
     * Converts each current settings field to its domain form and network value, then appends the
     * name, and appends the amount only for the threshold kind. The cast requires every settings
     * field to map to PaymentSchemeField.Sendable.
     */
    private fun buildFields(): List<AutopaymentField> {
        val name = AutopaymentField(
            code = "Name",
            value = state.autopaymentDetails.name.text
        )
        // The amount is sent as the Money's double value turned into text.
        val amount = AutopaymentField(
            code = "amount",
            value = state.autopaymentDetails.amount.sum
                .toDouble()
                .toString()
        )
        return getCurrentAutopaymentSettings(state).map {
            AutopaymentField(
                code = it.params.code,
                value = (it.toDomainEntity() as PaymentSchemeField.Sendable).getAutopaymentFieldValueForNetwork()
            )
        }.plus(name).let {
            when {
                state.isThresholdAutopaymentSelected -> it.plus(amount)
                else -> it
            }
        }
    }

    /**
     * The button is enabled only when all of these hold: details are loaded; the amount is valid,
     * or the debt kind is selected, which ignores the amount; a commission exists for the regular
     * kind; the source is a product item; threshold or debt fields pass validation; and the name
     * is correct.
     */
    private fun updateActionButton(state: CreateAutopaymentViewState) {
        val isAmountValid = state.autopaymentDetails.amount.style ==
            AmountInputViewState.Style.CORRECT || state.isDebtAutopaymentSelected
        val isCommissionValid = isRegularTypeSelected().not() ||
            state.commission != null
        // Without a picked kind the button state is left as it is.
        val type = this.state.autopaymentDetails.type.currentOption ?: return
        val autopaymentType = AutopaymentType(type.id)
        val isNonRegularValid = when {
            autopaymentType.isThreshold -> isThresholdValid()
            autopaymentType.isDebt -> isDebtValid()
            else -> true
        }
        val isButtonEnabled =
            state.lcenState is LcenState.Content &&
                isAmountValid &&
                isCommissionValid &&
                hasProductSource() && isNonRegularValid &&
                state.autopaymentDetails.name.style is TextInputStyle.Correct
        val newButtonState = state.actionButton.copy(isEnabled = isButtonEnabled)
        // Writing only on a real change avoids emitting a state that differs in nothing, since
        // each setState goes back through the observer to this method.
        if (newButtonState != state.actionButton) {
            setState(this.state.copy(actionButton = newButtonState))
        }
    }

    private fun hasProductSource(): Boolean {
        return state.autopaymentDetails.source is AutopaymentProductUi.Item
    }

    // Shows the commission progress while the request is running
    private fun <T> Single<T>.withProgress(): Single<T> {
        // doOnEvent runs on both success and error, so the flag is cleared however the request
        // ends.
        return doOnSubscribe(::showProgress)
            .doOnEvent { _, _ -> setState(state.copy(commissionProgress = false)) }
    }

    /**
     * The disposable argument only matches doOnSubscribe's signature and is not used.
     */
    private fun showProgress(disposable: Disposable) {
        setState(state.copy(commissionProgress = true))
    }

    /**
     * Stores the commission and revalidates the amount with it against the limits. This can change
     * the amount's style and, through the observer, the button.
     */
    private fun applyCommission(commission: Money) {
        setState(
            state.copy(
                autopaymentDetails = state.autopaymentDetails.reduceAmount {
                    copyCommissionValidated(
                        commission = commission,
                        minAmount = state.autopaymentDetails.minAmount,
                        maxAmount = state.autopaymentDetails.maxAmount,
                        resourceReader = resourceReader
                    )
                },
                commission = commission
            )
        )
    }

    /**
     * NoSuchElementException gets the fixed "not calculated" text; any other error shows its own
     * message and falls back to the same text when it has none. Setting the commission to null
     * disables the button while the regular kind is selected.
     */
    private fun applyCommissionError(error: Throwable) {
        val message = if (error is NoSuchElementException) {
            resourceReader.getString(R.string.commission_not_calculated_error)
        } else {
            error.message ?: resourceReader.getString(R.string.commission_not_calculated_error)
        }
        val newAmountState = state.autopaymentDetails.reduceAmount {
            copy(
                description = AmountInputViewState.Description.Warning(message)
            )
        }
        setState(
            state.copy(
                autopaymentDetails = newAmountState,
                commission = null
            )
        )
    }

    /**
     * The error is logged and reported through a string resource id; the state is left as it was.
     */
    private fun onDetailsError(error: Throwable) {
        Timber.e(error)
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    /**
     * Passes the current UI details to uiMapper together with the loaded state and the resource
     * reader.
     */
    private fun mapDetailsToUi(
        autopaymentDetailsState: LcenState<AutopaymentDetails>
    ): LcenState<AutopaymentDetailsUi> {
        return uiMapper(state.autopaymentDetails, autopaymentDetailsState, resourceReader)
    }

    /**
     * Content and error states from the create stream are handled in handleLcenState; a failure of
     * the stream itself shows its message through handleLcenError.
     */
    private fun <T> Observable<LcenState<T>>.subscribeContent(
        onSuccess: (T) -> Unit
    ): Disposable {
        return subscribe(
            { handleLcenState(onSuccess, it) },
            { handleLcenError(it) }
        )
    }

    /**
     * The modal progress follows the loading flag of each emission, so the content or error
     * emission that ends loading also clears it.
     */
    private fun <T> handleLcenState(
        onSuccess: (T) -> Unit,
        createState: LcenState<T>
    ) {
        setState(state.copy(showModalProgress = createState.isLoading()))
        when {
            createState.isContent() -> {
                onSuccess(createState.asContent())
            }
            createState.isError() -> {
                // An error state without a message falls back to the generic create error text.
                showErrorMessage(createState.asErrorOrNull()?.message)
            }
        }
    }

    private fun handleLcenError(error: Throwable) {
        showErrorMessage(error.message)
    }

    /**
     * A null text is replaced by the generic create error string.
     */
    private fun showErrorMessage(text: String?) {
        val error = text ?: resourceReader.getString(R.string.create_autopayment_error)
        eventsQueue.offer(ErrorMessageEvent(error))
    }

    /**
     * Replaces the whole threshold list; the button is rechecked through the state observer.
     */
    private fun updateThresholdFields(changedList: List<PaymentSchemeFieldUiEntity.Sendable>) {
        setState(
            state.copy(
                autopaymentDetails = state.autopaymentDetails.copy(
                    thresholdSettings = state.autopaymentDetails.thresholdSettings.copy(
                        settings = changedList
                    )
                )
            )
        )
    }

    /**
     * Replaces the whole debt list, in the same way as the threshold update.
     */
    private fun updateDebtFields(changedList: List<PaymentSchemeFieldUiEntity.Sendable>) {
        setState(
            state.copy(
                autopaymentDetails = state.autopaymentDetails.copy(
                    debtSettings = state.autopaymentDetails.debtSettings.copy(
                        settings = changedList
                    )
                )
            )
        )
    }

    private fun isThresholdValid(): Boolean {
        return areFieldsValid(state.autopaymentDetails.thresholdSettings.settings)
    }

    private fun isDebtValid(): Boolean {
        return areFieldsValid(state.autopaymentDetails.debtSettings.settings)
    }

    /**
     * An empty list counts as valid. Text fields must be non-blank when required and must then
     * pass the internal validator; other field kinds only need to pass the validator.
     */
    private fun areFieldsValid(fields: List<PaymentSchemeFieldUiEntity.Sendable>): Boolean {
        return fields.all {
            when (it) {
                is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text -> {
                    (!it.params.isRequired || it.currentValue.isNotBlank()) &&
                        fieldsValidator.isValidInternally(it, true)
                }
                else -> fieldsValidator.isValidInternally(it, true)
            }
        }
    }

    /**
     * Applies a change only when its kind fits the field's kind; any other pairing returns the
     * field unchanged. Decimal, text and checkbox results are restyled by checkAndUpdateStyle, but
     * dropdown results are not.
     */
    private fun applyFieldChange(
        field: PaymentSchemeFieldUiEntity.Sendable,
        change: PaymentSchemeFieldStateChangesUiEntity
    ): PaymentSchemeFieldUiEntity.Sendable {
        return when {
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal &&
                change is PaymentSchemeFieldStateChangesUiEntity.DecimalChanges -> {
                // Commas in the formatted value become dots, so "12,50" would be stored as
                // "12.50".
                field.copy(
                    currentValue = change.value.formatWithComma(
                        field.maxFractionalLength,
                        field.maxIntegerLength
                    ).replace(',', '.')
                ).checkAndUpdateStyle(fieldsValidator)
            }
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common &&
                change is PaymentSchemeFieldStateChangesUiEntity.TextChanges -> {
                field.copy(currentValue = change.text, isMaskCheckCorrect = change.isMaskCorrect)
                    .checkAndUpdateStyle(fieldsValidator)
            }
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox &&
                change is PaymentSchemeFieldStateChangesUiEntity.CheckboxChanges -> {
                field.copy(currentValue = change.checkedValue)
                    .checkAndUpdateStyle(fieldsValidator)
            }
            // Takes the field option whose title equals the selected option's id and collapses the
            // dropdown; first throws NoSuchElementException when no option matches.
            field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown &&
                change is PaymentSchemeFieldStateChangesUiEntity.DropdownChanges -> {
                val option = field.dropdownFieldOptions.first {
                    it.title == change.selectedOption?.id
                }
                field.copy(currentValue = option, expanded = false)
            }
            else -> field
        }
    }

    /**
     * The JVM name keeps this method from clashing with the setter generated for the delegated
     * state property.
     */
    @JvmName("updateState")
    private fun setState(newState: CreateAutopaymentViewState) {
        state = newState
    }
}
