/*
 * Drives a screen that loads an existing autopayment, lets the user edit it and then saves or
 * deletes it. Loading picks the regular or non-regular details interactor, maps the result into a
 * UI model and keeps two copies of it: initialDetails, the loaded baseline, and editDetails, which
 * each user edit replaces. Each edit rebuilds state immutably, may restart the commission request
 * (regular autopayments only) and recomputes whether the save button is enabled. Saving sends the
 * request that matches the settings subtype, and results reach the view through state and one-off
 * events on eventsQueue.
 */
package com.zalsavel.feature.autopayments.edit.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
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
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.common.domain.AutopaymentField
import com.zalsavel.feature.autopayments.common.extensions.getAutopaymentFieldValueForNetwork
import com.zalsavel.feature.autopayments.common.extensions.mapNonRegularAmountTextSettingChanges
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentProductUi
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentSettingsUi
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentType
import com.zalsavel.feature.autopayments.create.network.mappers.mapToCheckRegularParameters
import com.zalsavel.feature.autopayments.edit.domain.CalculateCommissionInteractor
import com.zalsavel.feature.autopayments.edit.domain.DeleteAutopaymentInteractor
import com.zalsavel.feature.autopayments.edit.domain.EditDebtAutopaymentInteractor
import com.zalsavel.feature.autopayments.edit.domain.EditRegularAutopaymentInteractor
import com.zalsavel.feature.autopayments.edit.domain.EditThresholdAutopaymentInteractor
import com.zalsavel.feature.autopayments.edit.domain.GetNonRegularDetailsInteractor
import com.zalsavel.feature.autopayments.edit.domain.GetRegularDetailsInteractor
import com.zalsavel.feature.autopayments.edit.domain.IsAutopaymentRegularInteractor
import com.zalsavel.feature.autopayments.edit.domain.entity.EditDebtAutopaymentParameters
import com.zalsavel.feature.autopayments.edit.domain.entity.EditNonRegularAutopaymentDetails
import com.zalsavel.feature.autopayments.edit.domain.entity.EditRegularAutopaymentDetails
import com.zalsavel.feature.autopayments.edit.domain.entity.EditRegularAutopaymentParameters
import com.zalsavel.feature.autopayments.edit.domain.entity.EditThresholdAutopaymentParameters
import com.zalsavel.feature.autopayments.edit.presentation.model.EditAutopaymentDetailsUi
import com.zalsavel.feature.autopayments.edit.presentation.model.nonRegularDetailsUiMapper
import com.zalsavel.feature.autopayments.edit.presentation.model.reduceAmount
import com.zalsavel.feature.autopayments.edit.presentation.model.reduceName
import com.zalsavel.feature.autopayments.edit.presentation.model.regularDetailsUiMapper
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.toDomainEntity
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator
import com.zalsavel.feature.payments.scheme.presentation.util.validation.checkAndUpdateStyle
import com.zalsavel.feature.presentation.scheme.schemeHandler.formatWithComma
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewState
import com.zalsavel.uicomponent.feature.payment.info.PaymentInfoBottomSheet
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.copyCommissionValidated
import com.zalsavel.uicomponent.input.copySumValidated
import com.zalsavel.uicomponent.input.copyValidated
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Holds the edit flow for one autopayment, identified by args.autopaymentId, which every load,
 * save and delete call uses.
 */
internal class EditAutopaymentViewModel @Inject constructor(
    private val args: EditAutopaymentFragmentArgs,
    private val deleteAutopayment: DeleteAutopaymentInteractor,
    private val isAutopaymentRegular: IsAutopaymentRegularInteractor,
    private val getRegularDetails: GetRegularDetailsInteractor,
    private val getNonRegularDetails: GetNonRegularDetailsInteractor,
    calculateCommission: CalculateCommissionInteractor,
    private val editRegularAutopayment: EditRegularAutopaymentInteractor,
    private val editThresholdAutopayment: EditThresholdAutopaymentInteractor,
    private val editDebtAutopayment: EditDebtAutopaymentInteractor,
    private val fieldsValidator: InternalPaymentSchemeFieldValidator,
    private val resourceReader: ResourceReader,
    private val navigator: LocalEditAutopaymentNavigator
) : BaseViewModel() {

    private val calculateCommissionInteractor = calculateCommission

    /**
     * The initial state is built before any load starts, so observers get a disabled save button
     * and placeholder details at once.
     */
    private val viewStateLiveData = MutableLiveData(createInitialState())
    private val stateDelegate = viewStateLiveData.delegate()
    /**
     * Reads and writes of state go through a delegate created from viewStateLiveData, so each
     * assignment below replaces the whole view state rather than mutating it.
     */
    private var state by stateDelegate

    val viewState: LiveData<EditAutopaymentViewState>
        get() = viewStateLiveData

    /**
     * Becomes true after the first commission result arrives, whether it succeeds or fails. Until
     * then a commission result is copied into initialDetails as well, so the first calculation
     * after loading reads as part of the baseline and not as a user edit.
     */
    private var amountEdited = false
    /**
     * Kept so that a new commission request can cancel the previous one and a late result for an
     * older amount is not applied.
     */
    private var commissionDisposable: Disposable? = null

    init {
        loadDetails()
    }

    private fun loadRegularDetails() {
        getRegularDetails(args.autopaymentId)
            .map { mapRegularDetails(it) }
            .subscribeDetails()
    }

    private fun loadNonRegularDetails() {
        getNonRegularDetails(args.autopaymentId)
            .map { mapNonRegularDetails(it) }
            .subscribeDetails()
    }

    /**
     * Runs on init and again from retryRequested, and the regular check decides which details
     * interactor and UI mapper are used.
     */
    private fun loadDetails() {
        if (isAutopaymentRegular(args.autopaymentId)) {
            loadRegularDetails()
        } else {
            loadNonRegularDetails()
        }
    }

    fun nameEntered(enteredName: String) {
        // reduceName applies the lambda to the name input, so copyValidated sets the text and its
        // validation style together.
        state = state.copy(editDetails = state.editDetails.reduceName {
            copyValidated(enteredName)
        })
        calculateCommission()
        updateActionButton()
    }

    fun amountChanged(enteredAmount: Long) {
        // The lambda ignores the current sum and replaces it with the entered amount, and
        // copySumValidated sets the amount style that updateActionButton checks.
        state = state.copy(editDetails = state.editDetails.reduceAmount {
            copySumValidated { enteredAmount }
        })
        calculateCommission()
        updateActionButton()
    }

    fun amountIncreased(selectedAmount: Long) {
        state = state.copy(editDetails = state.editDetails.reduceAmount {
            // The lambda adds to the current sum instead of replacing it, so a sum of 500 with a
            // selected increment of 100 becomes 600.
            copySumValidated { it + selectedAmount }
        })
        calculateCommission()
        updateActionButton()
    }

    fun repeatSettingsChanged(settings: RegularAutopaymentSettings) {
        // Assumes the current settings are AutopaymentSettingsUi.Regular, and the cast throws for
        // threshold or debt settings. The nested copy keeps the view state wrapper and replaces
        // only the inner settings.
        val newRegularSettings = (state.editDetails.settings as AutopaymentSettingsUi.Regular)
            .settings.copy(settings = settings)
        state = state.copy(
            editDetails = state.editDetails.copy(
                settings = (state.editDetails.settings as AutopaymentSettingsUi.Regular).copy(
                    settings = newRegularSettings
                )
            )
        )
        calculateCommission()
        updateActionButton()
    }

    fun nonRegularSettingsChanged(fieldCode: String, change: PaymentSchemeFieldStateChangesUiEntity) {
        val prevSettings = state.nonRegularAutopaymentSettings
        // Only the field whose code matches is rebuilt, and the raw change is first adapted by
        // mapNonRegularAmountTextSettingChanges for that field code before applyFieldChange
        // handles it.
        val newNonRegularSettings = prevSettings.map {
            it.modifyIf(it.params.code == fieldCode) {
                applyFieldChange(
                    fieldUiEntity = this,
                    changes = change.mapNonRegularAmountTextSettingChanges(fieldCode)
                )
            }
        }
        val ui = state.editDetails
        // The new field list is written back only for Threshold and Debt settings. Regular
        // settings are left as they are, and no commission request is made because commission
        // applies only to regular autopayments.
        state = state.copy(
            editDetails = ui.copy(
                settings = when (ui.settings) {
                    is AutopaymentSettingsUi.Threshold -> ui.settings.copy(settings = newNonRegularSettings)
                    is AutopaymentSettingsUi.Debt -> ui.settings.copy(settings = newNonRegularSettings)
                    else -> ui.settings
                }
            )
        )
        updateActionButton()
    }

    fun toggleNonRegularFieldRequested(fieldCode: String) {
        val prevSettings = state.nonRegularAutopaymentSettings
        val newNonRegularSettings = prevSettings.map {
            // Only a Dropdown with the matching code flips its expanded flag, and every other
            // field passes through unchanged. The save button is not recomputed because expanding
            // a dropdown changes no value.
            if (it is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown && it.params.code == fieldCode) {
                it.copy(expanded = !it.expanded)
            } else {
                it
            }
        }
        val ui = state.editDetails
        state = state.copy(
            editDetails = ui.copy(
                settings = when (ui.settings) {
                    is AutopaymentSettingsUi.Threshold -> ui.settings.copy(settings = newNonRegularSettings)
                    is AutopaymentSettingsUi.Debt -> ui.settings.copy(settings = newNonRegularSettings)
                    else -> ui.settings
                }
            )
        )
    }

    /**
     * Applies a change only when the field subtype and change subtype form a known pair, and any
     * other pairing returns the field unchanged. Text, decimal and checkbox results are
     * revalidated through checkAndUpdateStyle, while a dropdown selection is not.
     */
    private fun applyFieldChange(
        fieldUiEntity: PaymentSchemeFieldUiEntity.Sendable,
        changes: PaymentSchemeFieldStateChangesUiEntity
    ): PaymentSchemeFieldUiEntity.Sendable = when {
        fieldUiEntity is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common &&
                changes is PaymentSchemeFieldStateChangesUiEntity.TextChanges -> fieldUiEntity.copy(
            currentValue = changes.text,
            isMaskCheckCorrect = changes.isMaskCorrect
        ).checkAndUpdateStyle(fieldsValidator)
        // The value is formatted with a comma separator within the field's integer and fractional
        // limits, then the comma is turned into a dot, so the stored value uses a dot separator.
        fieldUiEntity is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal &&
                changes is PaymentSchemeFieldStateChangesUiEntity.DecimalChanges -> fieldUiEntity.copy(
            currentValue = changes.value.formatWithComma(
                maxFractionalLength = fieldUiEntity.maxFractionalLength,
                maxIntegerLength = fieldUiEntity.maxIntegerLength
            ).replace(',', '.')
        ).checkAndUpdateStyle(fieldsValidator)
        fieldUiEntity is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Checkbox &&
                changes is PaymentSchemeFieldStateChangesUiEntity.CheckboxChanges -> fieldUiEntity.copy(
            currentValue = changes.checkedValue
        ).checkAndUpdateStyle(fieldsValidator)
        // first throws if no option title equals the selected option's title. A null
        // selectedOption matches only an option whose title is null.
        fieldUiEntity is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown &&
                changes is PaymentSchemeFieldStateChangesUiEntity.DropdownChanges -> fieldUiEntity.copy(
            currentValue = fieldUiEntity.dropdownFieldOptions
                .first { it.title == changes.selectedOption?.title }
        )
        else -> fieldUiEntity
    }

    /**
     * Builds the bottom-sheet rows from the loaded detail fields as title and text pairs and sends
     * them as one event.
     */
    fun paymentDetailsRequested() {
        val title = resourceReader.getString(R.string.create_autopayment_details_dialog_title)
        val items = state.editDetails.fields.map {
            PaymentInfoBottomSheet.Item(
                title = it.title,
                value = it.text
            )
        }
        eventsQueue.offer(ShowSchemeDetails(title, items))
    }

    /**
     * A confirmation dialog is shown only for deletable autopayments, and otherwise the user gets
     * an error message without any request being made.
     */
    fun deleteRequested() {
        if (state.editDetails.isDeletable) {
            eventsQueue.offer(ShowDeleteConfirmationDialog)
        } else {
            eventsQueue.offer(
                ErrorMessageEvent(R.string.autopayments_can_not_be_deleted_error)
            )
        }
    }

    /**
     * withProgress shows the modal progress while the delete request runs and hides it on both
     * success and failure.
     */
    fun deleteConfirmed() {
        deleteAutopayment(args.autopaymentId)
            .withProgress()
            .subscribe(::onDeleteSucceeded, ::onDeleteFailed)
            .autoDispose()
    }

    /**
     * Exactly one branch runs, chosen by the current settings subtype. Each submit method returns
     * silently when its own preconditions fail.
     */
    fun editAutopaymentRequested() {
        when {
            isRegularSettings() -> submitRegularAutopayment()
            isThresholdSettings() -> submitThresholdAutopayment()
            isDebtSettings() -> submitDebtAutopayment()
        }
    }

    fun retryRequested() {
        loadDetails()
    }

    private fun mapNonRegularDetails(nonRegularDetailsState: LcenState<EditNonRegularAutopaymentDetails>) =
        nonRegularDetailsUiMapper(state.editDetails, nonRegularDetailsState, resourceReader)

    private fun mapRegularDetails(regularDetailsState: LcenState<EditRegularAutopaymentDetails>) =
        regularDetailsUiMapper(state.editDetails, regularDetailsState, resourceReader)

    // region UI updaters
    private fun updateActionButton() {
        // Non-regular autopayments do not need a commission, while regular ones need a commission
        // value. That value becomes null after a failed calculation and before the first result
        // arrives.
        val isCommissionValid = !isRegularSettings() || state.commission != null
        // At most one of these two checks can be true, because each casts the settings to its own
        // subtype and returns false when the cast does not match.
        val isNonRegularSettingsValid = areThresholdFieldsValid() || areDebtFieldsValid()
        val isSettingsValid = isRegularSettings() || isNonRegularSettingsValid
        val isSourceValid = isSourceItem()
        // A suspended autopayment enables the button no matter what the other checks say.
        // Otherwise the details must be loaded as content and every listed condition must hold.
        val isActionButtonEnabled = state.editDetails.isSuspended ||
                (state.lcenState is LcenState.Content &&
                        state.editDetails.amount.style == AmountInputViewState.Style.CORRECT &&
                        state.editDetails.name.style is TextInputStyle.Correct &&
                        state.stateChanged && isCommissionValid && isSourceValid && isSettingsValid)

        // State is assigned only when the enabled flag actually changes, which avoids pushing an
        // identical state to observers.
        val newState = state.actionButton.copy(isEnabled = isActionButtonEnabled)
        if (newState != state.actionButton) {
            state = state.copy(actionButton = newState)
        }
    }
    // endregion

    // region Commission
    private fun calculateCommission() {
        // The previous request is always cancelled, even when no new one starts, so switching away
        // from regular settings leaves no commission result pending.
        commissionDisposable?.dispose()
        if (isRegularSettings()) {
            val sum = state.editDetails.amount.sum
            // Without a money operation no commission can be requested, and the last stored
            // commission is kept.
            val moneyOperation = state.editDetails.moneyOperation ?: return
            commissionDisposable = calculateCommissionInteractor(sum, moneyOperation)
                .subscribe(::onCommissionResult, ::onCommissionError)
                .autoDispose()
        }
    }

    private fun onCommissionResult(commission: Money) {
        applyCommission(commission)
    }

    private fun onCommissionError(throwable: Throwable) {
        applyCommission(null)
    }

    /**
     * Success and failure both end here, and a failure stores a null commission.
     * copyCommissionValidated updates the amount input's validation from that commission.
     */
    private fun applyCommission(commission: Money?) {
        val newDetails = state.editDetails.reduceAmount {
            copyCommissionValidated(commission, resourceReader = resourceReader)
        }
        // On the first result initialDetails gets the same commission update as editDetails. The
        // two copies then differ only by real user edits and not by the commission that loading
        // triggers.
        val prevDetails =
            if (!amountEdited) {
                state.initialDetails.reduceAmount {
                    copyCommissionValidated(commission, resourceReader = resourceReader)
                }
            } else {
                state.initialDetails
            }
        state = state.copy(
            editDetails = newDetails,
            initialDetails = prevDetails,
            commission = commission
        )
        // The first result does not recompute the button, and later results do, because they
        // follow user edits.
        if (amountEdited) {
            updateActionButton()
        }
        amountEdited = true
    }
    // endregion

    // region Submit
    private fun submitRegularAutopayment() {
        // A regular save needs both a calculated commission and settings that
        // mapToCheckRegularParameters can convert. If either is missing, nothing is sent and no
        // message is shown.
        val commission = state.commission ?: return
        val regularSettings = (state.editDetails.settings as AutopaymentSettingsUi.Regular)
            .settings.settings
        val parameters = regularSettings.mapToCheckRegularParameters() ?: return
        val regularAutopaymentParameters = EditRegularAutopaymentParameters(
            id = args.autopaymentId,
            name = state.editDetails.name.extractedText,
            amount = state.editDetails.amount.sum,
            regularSettings = regularSettings
        )
        editRegularAutopayment(parameters, regularAutopaymentParameters, commission)
            .subscribeAction {
                eventsQueue.offer(MessageEvent(R.string.edit_autopayment_regular_success))
                navigator.pop()
            }
    }

    private fun submitThresholdAutopayment() {
        val source = state.editDetails.source
        // Threshold saves need a concrete source product, because its id goes into the request.
        // Any other source value skips the save.
        if (source !is AutopaymentProductUi.Item) {
            return
        }
        val parameters = EditThresholdAutopaymentParameters(
            id = args.autopaymentId,
            fields = buildAutopaymentFields(),
            source = source.state.id
        )
        editThresholdAutopayment(parameters)
            .subscribeAction {
                eventsQueue.offer(MessageEvent(R.string.edit_autopayment_non_regular_success))
                navigator.pop()
            }
    }

    /**
     * Same flow as the threshold save, built from the same field list, except that
     * buildAutopaymentFields leaves out the amount field for debt settings.
     */
    private fun submitDebtAutopayment() {
        val source = state.editDetails.source
        if (source !is AutopaymentProductUi.Item) {
            return
        }
        val parameters = EditDebtAutopaymentParameters(
            args.autopaymentId,
            buildAutopaymentFields(),
            source.state.id
        )
        editDebtAutopayment(parameters)
            .subscribeAction {
                eventsQueue.offer(MessageEvent(R.string.edit_autopayment_non_regular_success))
                navigator.pop()
            }
    }

    private fun onDeleteSucceeded() {
        eventsQueue.offer(MessageEvent(R.string.edit_autopayment_delete_success_message))
        navigator.pop()
    }

    /**
     * The exception's own message is preferred, and the localized fallback text is used only when
     * the message is null.
     */
    private fun onDeleteFailed(throwable: Throwable) {
        val message = throwable.message
            ?: resourceReader.getString(R.string.edit_autopayment_delete_error_message)
        eventsQueue.offer(ErrorMessageEvent(message))
    }

    private fun isThresholdSettings() = state.editDetails.settings is AutopaymentSettingsUi.Threshold

    private fun isDebtSettings() = state.editDetails.settings is AutopaymentSettingsUi.Debt

    private fun isRegularSettings() = state.editDetails.settings is AutopaymentSettingsUi.Regular
    // endregion

    private fun isSourceItem() = state.editDetails.source is AutopaymentProductUi.Item

    /**
     * True only when the settings are Threshold and every field passes internal validation. Any
     * other subtype yields false. An empty field list also counts as valid, because all is true
     * for no elements.
     */
    private fun areThresholdFieldsValid() =
        (state.editDetails.settings as? AutopaymentSettingsUi.Threshold)
            ?.settings?.all { fieldsValidator.isValidInternally(it, true) } ?: false

    private fun areDebtFieldsValid() =
        (state.editDetails.settings as? AutopaymentSettingsUi.Debt)
            ?.settings?.all { fieldsValidator.isValidInternally(it, true) } ?: false

    /**
     * Builds the key-value list sent for non-regular saves, in this order: each scheme field, then
     * the name, then, for threshold only, the amount.
     */
    private fun buildAutopaymentFields(): List<AutopaymentField> {
        val nameField = AutopaymentField(
            "Name",
            state.editDetails.name.text
        )
        val sumField = AutopaymentField(
            "amount",
            state.editDetails.amount.sum.toDouble().toString()
        )
        // Each field is turned into its domain entity and cast to PaymentSchemeField.Sendable so
        // it can be formatted with getAutopaymentFieldValueForNetwork, and the cast throws for any
        // other domain type.
        var fields = state.nonRegularAutopaymentSettings
            .map {
                AutopaymentField(
                    code = it.params.code,
                    value = (it.toDomainEntity() as PaymentSchemeField.Sendable).getAutopaymentFieldValueForNetwork()
                )
            }
            .plus(nameField)
        // Only threshold autopayments send the amount, as the sum converted to a Double and then
        // to its string form.
        if (isThresholdSettings()) {
            fields = fields.plus(sumField)
        }
        return fields
    }

    // region UI
    private fun createInitialState(): EditAutopaymentViewState {
        val loadingText = R.string.edit_autopayment_action_button_save_text
        // Placeholder details shown until loading finishes. They use Regular settings with an
        // Unsupported value and a zero sum, so the commission and validation code has a defined
        // shape to read before any data arrives.
        val initial = EditAutopaymentDetailsUi(
            moneyOperation = null,
            name = TextInputViewState(
                title = resourceReader.getString(R.string.create_autopayment_name_title),
                style = TextInputStyle.Correct,
                properties = TextInputProperties(
                    customPlaceholder = resourceReader.getString(R.string.create_autopayment_name_placeholder)
                )
            ),
            source = null,
            destination = null,
            accountNumber = null,
            fields = emptyList(),
            type = DropdownViewState(
                title = resourceReader.getString(R.string.create_autopayment_type_dropdown_title)
            ),
            typeHint = null,
            settings = AutopaymentSettingsUi.Regular(
                type = AutopaymentType(""),
                settings = RegularAutopaymentSettingsViewState(
                    settings = RegularAutopaymentSettings.Unsupported(""),
                    false
                )
            ),
            amount = AmountInputViewState(
                sum = ZERO_MONEY
            ),
            actionButtonText = resourceReader.getString(loadingText),
            isDeletable = true,
            isEditable = true,
            isSuspended = false
        )
        // Starts with LcenState.None and identical initial and edit details, and the save button
        // is disabled until details load.
        return EditAutopaymentViewState(
            lcenState = LcenState.None,
            initialDetails = initial,
            editDetails = initial,
            actionButton = ActionButtonViewState(
                text = resourceReader.getString(loadingText),
                isEnabled = false
            ),
            commission = null,
            showModalProgress = false
        )
    }
    // endregion

    // region Handlers
    private fun handleDetails(editDetailsState: LcenState<EditAutopaymentDetailsUi>) {
        // When the state carries no content, such as while loading or on error, details is null
        // and the current editDetails stays in place. The lcenState is still updated, with its
        // payload dropped to Unit.
        val details = editDetailsState.asContentOrNull()
        val lcenState = editDetailsState.mapContentUnit()
        // Loaded content replaces both initialDetails and editDetails, which resets the baseline
        // and drops any unsaved edits, for example after a retry.
        val initial = details
            ?: state.editDetails
        val editDetails = details
            ?: state.editDetails
        val actionButtonText = details?.actionButtonText ?: state.editDetails.actionButtonText
        // After loading, the button is enabled exactly when the autopayment is suspended. Without
        // content the previous enabled flag is kept.
        val isActionButtonEnabled = details?.isSuspended ?: state.actionButton.isEnabled
        state = state.copy(
            lcenState = lcenState,
            initialDetails = initial,
            editDetails = editDetails,
            actionButton = ActionButtonViewState(
                text = actionButtonText,
                isEnabled = isActionButtonEnabled
            )
        )
        // A commission request starts after each load for regular autopayments, and its first
        // result also updates the baseline through applyCommission.
        calculateCommission()
    }

    private fun handleDetailsError(error: Throwable) {
        Timber.e(error)
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
    }

    private fun handleAction(onSuccess: () -> Unit, editState: LcenState<Unit>) {
        // The modal progress follows the action's loading state, so it hides once the action
        // reports content or an error.
        state = state.copy(showModalProgress = editState.isLoading)
        if (editState.isContent) {
            onSuccess()
        } else if (editState.isError) {
            val error = editState.asErrorOrNull()
            showError(error?.message)
        }
    }

    private fun handleActionError(error: Throwable) {
        showError(error.message)
    }

    private fun showError(message: String?) {
        val error = message ?: resourceReader.getString(R.string.edit_autopayment_error)
        eventsQueue.offer(ErrorMessageEvent(error))
    }
    // endregion

    // region Subscribers
    private fun Observable<LcenState<EditAutopaymentDetailsUi>>.subscribeDetails() {
        subscribe(::handleDetails, ::handleDetailsError).autoDispose()
    }

    /**
     * Errors thrown by the stream itself go to handleActionError, while errors wrapped in
     * LcenState go through handleAction. Both end in showError.
     */
    private fun Observable<LcenState<Unit>>.subscribeAction(onSuccess: () -> Unit) {
        subscribe({
            handleAction(onSuccess, it)
        }, {
            handleActionError(it)
        })
        .autoDispose()
    }

    /**
     * doOnSubscribe turns the progress on, and doOnEvent turns it off on both completion and
     * error, so the progress cannot stay visible after the Completable ends.
     */
    private fun Completable.withProgress(): Completable {
        return doOnSubscribe {
            onProgressStarted(it)
        }
            .doOnEvent {
                onProgressFinished(it)
            }
    }

    private fun onProgressStarted(disposable: Disposable) {
        state = state.copy(showModalProgress = true)
    }

    /**
     * The throwable is null on completion and set on error, and either way the progress is hidden.
     */
    private fun onProgressFinished(it: Throwable?) {
        state = state.copy(showModalProgress = false)
    }
    // endregion
}
