/*
 * Runs the create-provider-autopayment screen. It loads the provider's payment scheme, lets the
 * user fill in its fields, validates each step on the server, and then creates the autopayment and
 * navigates to success. A single immutable view state lives in stateData. Every change replaces it
 * through the state property, and showProgress, schemeData and the commission pipeline are derived
 * from it. This class does not edit field values itself: it passes edits to
 * PaymentSchemeContentReducer and takes the resulting content from PaymentSchemeContentNotifier
 * into state.schemeContent. Contact picks, scan results and a preset date arrive as streams
 * subscribed in init.
 */
package com.zalsavel.feature.createproviderautopayment.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.gojuno.koptional.rxjava2.filterSome
import com.zalsavel.R
import com.zalsavel.base.presentation.extensions.debounce
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.createproviderautopayment.domain.CalculateCommissionInteractor
import com.zalsavel.feature.createproviderautopayment.domain.CreateProviderAutopaymentInteractor
import com.zalsavel.feature.createproviderautopayment.domain.GetAutopaymentPresetDateInteractor
import com.zalsavel.feature.createproviderautopayment.domain.GetPaymentSourcesInteractor
import com.zalsavel.feature.createproviderautopayment.domain.GetProviderSchemeInteractor
import com.zalsavel.feature.createproviderautopayment.domain.GetScanResultDecodedCodeInteractor
import com.zalsavel.feature.createproviderautopayment.domain.GetSelectedContactInteractor
import com.zalsavel.feature.createproviderautopayment.domain.ValidateSchemeInteractor
import com.zalsavel.feature.createproviderautopayment.domain.model.CommissionCalculationParams
import com.zalsavel.feature.createproviderautopayment.presentation.mappers.mapCurrentSourceSelector
import com.zalsavel.feature.createproviderautopayment.presentation.mappers.mapSchemeData
import com.zalsavel.feature.createproviderautopayment.presentation.mappers.toCommissionCalculationParams
import com.zalsavel.feature.createproviderautopayment.presentation.mappers.toCreateProviderAutopaymentParams
import com.zalsavel.feature.createproviderautopayment.presentation.mappers.toPaymentSchemeHandlerState
import com.zalsavel.feature.createproviderautopayment.presentation.mappers.toServiceProvider
import com.zalsavel.feature.createproviderautopayment.presentation.model.CreateProviderAutopaymentSchemeData
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.toDomainEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.toUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentNotifier
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentReducer
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateField
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateStyle
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator
import com.zalsavel.feature.payments.scheme.presentation.util.validation.checkAndUpdateStyle
import com.zalsavel.feature.payments.scheme.presentation.util.validation.doesValueSatisfyMaxLength
import com.zalsavel.feature.payments.scheme.presentation.util.validation.doesValueSatisfyMinLength
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity
import com.zalsavel.legacy.domain.exception.BusinessException
import com.zalsavel.legacy.domain.exception.BusinessFatalException
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.date.asSimpleLocalDateOrNull
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.date.asStampLocalDateOrNull
import com.zalsavel.library.extensions.ContainerDisposable
import com.zalsavel.library.extensions.satisfyMask
import com.zalsavel.library.extensions.setTo
import com.zalsavel.library.extensions.unionBy
import com.zalsavel.library.phone.extractPhoneDigitsWithoutLeadingSymbol
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.library.phone.satisfyPhoneFormat
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.payment.info.PaymentInfoBottomSheet
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * getSelectedContact is a plain constructor parameter, not a property, because it is used only
 * once, in init.
 */
internal class CreateProviderAutopaymentViewModel @Inject constructor(
    private val args: CreateProviderAutopaymentFragmentArgs,
    private val getProviderScheme: GetProviderSchemeInteractor,
    private val getPaymentSources: GetPaymentSourcesInteractor,
    private val calculateCommission: CalculateCommissionInteractor,
    private val getScanResultDecodedCode: GetScanResultDecodedCodeInteractor,
    private val createProviderAutopayment: CreateProviderAutopaymentInteractor,
    private val fieldValidator: InternalPaymentSchemeFieldValidator,
    private val validateScheme: ValidateSchemeInteractor,
    private val getAutopaymentPresetDate: GetAutopaymentPresetDateInteractor,
    private val schemeContentReducer: PaymentSchemeContentReducer,
    private val schemeContentNotifier: PaymentSchemeContentNotifier,
    private val resourceReader: ResourceReader,
    private val navigator: LocalCreateProviderAutopaymentNavigator,
    getSelectedContact: GetSelectedContactInteractor
) : BaseViewModel() {

    private val stateData = MutableLiveData(createInitialState())
    /**
     * state is the property the rest of this class reads and assigns. It is delegated to
     * stateData, whose mapped streams feed the screen.
     */
    private var state by delegate(stateData)

    /**
     * distinctUntilChanged keeps the progress indicator from being re-sent when other parts of the
     * state change.
     */
    val showProgress =
        stateData.map { it.showProgress }.distinctUntilChanged()

    /**
     * Scheme data is rebuilt from each new state with the provider taken from the args; results
     * equal to the previous one are dropped, so the list is not fed the same data twice.
     */
    val schemeData = stateData.map { state ->
        state.mapSchemeData(
            resourceReader,
            args.toServiceProvider()
        )
    }.distinctUntilChanged()

    /**
     * Commission requests are stored here with setTo instead of autoDispose.
     */
    private val disposables = ContainerDisposable().autoDispose()

    init {
        // Scheme loading starts before the observers below are subscribed.
        loadProviderScheme()
        observeSchemeStateChanges()
        observeScanResult()
        observeCommissionParams()
        observeDateSelection()
        // A picked contact is applied to the field recorded in loadingContactFieldCode; errors
        // from this stream are only logged.
        getSelectedContact().subscribe({ contact ->
            applyContactPhone(contact.phoneNumber)
        }, {
            Timber.e(it)
        }).autoDispose()
    }

    // region user requests

    fun amountIncreased(fieldCode: String, increase: Long) {
        // first throws when no field has this code. A field that is not an amount field, or an
        // amount field that is locked, is ignored.
        val field = state.schemeFields.first { it.params.code == fieldCode }
        val amountField = field as? PaymentSchemeFieldUiEntity.Sendable.Amount.Common ?: return

        if (amountField.params.style is PaymentSchemeFieldParamsUiEntity.Style.Locked) {
            return
        }

        // The increase is added to the current value and sent as an ordinary amount edit: a value
        // of 1000 with an increase of 500 sends AmountChanges(1500, true).
        val value = amountField.currentValue
        fieldChanged(fieldCode, PaymentSchemeFieldStateChangesUiEntity.AmountChanges(value + increase, true))
    }

    fun autopaymentNameChanged(name: String) {
        // The name lives only in the view state; it is not passed through the scheme reducer.
        state = state.copy(autopaymentName = name)
    }

    fun backRequested() {
        navigator.pop()
    }

    fun barCodeScanRequested(fieldCode: String) {
        // The field code is stored before navigating so that applyScannedCode can find the field
        // the scan result belongs to.
        schemeContentReducer.reduceState { it.copy(barCodeScanningFieldCode = fieldCode) }
        navigator.pushBarCodeScanScreen()
    }

    fun continueRequested() {
        val scheme = state.scheme
        // With no scheme, or on a final step that needs no server validation, this goes straight
        // to submission. Otherwise the server validates this step.
        if (scheme == null || (scheme.isLastStep && !scheme.isServerValidationRequired)) {
            submitAutopayment()
        } else {
            validateCurrentScheme()
        }
    }

    /**
     * Flips the dropdown's expanded flag through updateField. An unknown code, or a field that is
     * not a dropdown, does nothing.
     */
    fun expandCollapseDropdownRequested(fieldCode: String) {
        val dropdownField = state.schemeFields
            .find { it.params.code == fieldCode } as? PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown

        if (dropdownField != null) {
            schemeContentReducer.reduceState {
                val delta = dropdownField.copy(expanded = !dropdownField.expanded)
                it.updateField(delta)
            }
        }
    }

    fun fieldChanged(fieldCode: String, changes: PaymentSchemeFieldStateChangesUiEntity) {
        // first throws when the code is absent, unlike the find-based handlers below; validation
        // and the new style are left to the reducer.
        val field = state.schemeFields
            .first { it.params.code == fieldCode }

        schemeContentReducer.onFieldChanged(field, changes)
    }

    fun fieldDateSelected(selected: LocalDate, fieldCode: String) {
        // The date is stored as its stamp string with the second flag set to true; an unknown code
        // is ignored.
        val field = state.schemeFields
            .find { it.params.code == fieldCode } ?: return
        val entity = PaymentSchemeFieldStateChangesUiEntity.TextChanges(selected.asStamp(), true)
        schemeContentReducer.onFieldChanged(field, entity)
    }

    fun fieldFocused(fieldCode: String) {
        val field = state.schemeFields
            .find { it.params.code == fieldCode } ?: return

        // Date fields open the picker instead of the normal focus handling. This check comes
        // before the locked check, so a locked date field still opens the picker.
        if (field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common && field.isDateField) {
            // The current value is parsed as a stamp first, then in the simple date format. If
            // neither parses, the picker gets no preset date.
            val selection = (field.currentValue.asStampLocalDateOrNull() ?: field.currentValue.asSimpleLocalDateOrNull())
            eventsQueue.offer(CreateProviderAutopaymentEvent.ShowDatePickerDialog(fieldCode, selection))
            return
        }

        // Locked fields do not reach the reducer's focus handling.
        if (field.params.style is PaymentSchemeFieldParamsUiEntity.Style.Locked) {
            return
        }

        schemeContentReducer.onFieldFocused(field)
    }

    fun fieldUnfocused(fieldCode: String) {
        val field = state.schemeFields
            .find { it.params.code == fieldCode } ?: return

        // Locked fields and every amount field skip the reducer's unfocus handling.
        if (field.params.style is PaymentSchemeFieldParamsUiEntity.Style.Locked ||
            field is PaymentSchemeFieldUiEntity.Sendable.Amount
        ) {
            return
        }

        schemeContentReducer.onFieldUnfocused(field)
    }

    fun groupInfoRequested(groupId: String?) {
        // Both a loaded scheme and a group with a matching id are required, and a null groupId
        // matches only a group whose id is null.
        val scheme = state.scheme ?: return
        val groupName = scheme.groups.find { it.id == groupId }?.name ?: return
        // Only fields of that group that are read-only and not hidden are listed, and of those
        // only text fields, each as its display name with its current value.
        val fields = scheme.fields.filter {
            it.params.groupId == groupId && it.params.isReadOnly &&
                    !it.params.isHidden
        }

        val items = fields.filterIsInstance<PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text>()
            .map { PaymentInfoBottomSheet.Item(it.params.displayName, it.currentValue) }

        eventsQueue.offer(CreateProviderAutopaymentEvent.ShowGroupInfo(groupName, items))
    }

    fun pickContactRequested(fieldCode: String) {
        // The field code is recorded before opening contacts so that applyContactPhone knows which
        // field to fill when a contact comes back.
        schemeContentReducer.reduceState {
            it.copy(loadingContactFieldCode = fieldCode)
        }
        navigator.pushContactsScreen()
    }

    fun reloadSourcesRequested() {
        loadPaymentSources()
    }

    fun repeatSettingsChanged(settings: RegularAutopaymentSettings) {
        // The settings go only into the view state and are read from there when the autopayment is
        // submitted.
        state = state.copy(settings = settings)
    }

    fun retryRequested() {
        // Each retry starts one more scheme subscription.
        loadProviderScheme()
    }

    fun sourceSelected(currentSourceId: String) {
        // first throws when the id is not among the loaded sources. The picker marks the choice,
        // and the same source is handed to the reducer.
        val selectedSource = state.paymentSources.first { it.bankProductId == currentSourceId }
        state = state.copy(sourcePicker = state.sourcePicker.pick(currentSourceId))
        schemeContentReducer.reduceState { it.copy(selectedSource = selectedSource) }
    }

    fun toggleSourceSelectionRequested() {
        state = state.copy(sourcePicker = state.sourcePicker.toggle())
    }

    // endregion

    // region contact

    private fun applyContactPhone(phone: String) {
        // The contact's digits are extracted and checked against the phone format, and the
        // formatted number is written even when the check fails; the result of the check travels
        // in PhoneChanges.
        val phoneDigits = phone.extractPhoneDigitsWithoutLeadingSymbol()

        val isPhoneCorrect = phoneDigits.satisfyPhoneFormat()
        // If no field is waiting for a contact, the contact is dropped.
        val loadingField = state.schemeFields
            .find { it.params.code == state.schemeContent?.loadingContactFieldCode }
            ?: return
        schemeContentReducer.onFieldChanged(
            loadingField,
            PaymentSchemeFieldStateChangesUiEntity.PhoneChanges(phoneDigits.formatPhone(), isPhoneCorrect)
        )
        // The pending code is cleared after the change, so a later contact is not applied to this
        // field again.
        schemeContentReducer.reduceState {
            it.copy(loadingContactFieldCode = null)
        }
    }

    // endregion

    // region provider scheme loading

    private fun loadProviderScheme() {
        // On content, the reducer is initialised before the view state is replaced. For loading or
        // error, schemeContent becomes null, which also clears any earlier content. schemeState
        // keeps only the load status through mapContentUnit.
        getProviderScheme.invoke(args.providerId)
            .subscribe({ schemeState ->
                val schemeContent = schemeState.asContentOrNull()?.toPaymentSchemeHandlerState(resourceReader)
                if (schemeContent != null) {
                    schemeContentReducer.init(schemeContent)
                }
                state = state.copy(
                    schemeState = schemeState.mapContentUnit(),
                    schemeContent = schemeContent
                )
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    // endregion

    // region commission

    private fun observeCommissionParams() {
        // Every state is mapped to commission params. distinctUntilChanged means a state change
        // that leaves the params equal triggers nothing, and the rest pass through debounce(500L)
        // before onCommissionParams.
        stateData
            .map { it.toCommissionCalculationParams(args.providerId) }
            .distinctUntilChanged()
            .debounce(500L)
            .observeForever { params -> onCommissionParams(params) }
    }

    /**
     * Params that are null or not ready start no request, and the previous commissionState stays
     * in place.
     */
    private fun onCommissionParams(params: CommissionCalculationParams?) {
        if (params != null && params.isReadyToCalculate) {
            calculateCommission(params)
        }
    }

    private fun calculateCommission(params: CommissionCalculationParams?) {
        if (params == null) {
            return
        }

        // Each state the interactor emits replaces commissionState; errors are only logged.
        calculateCommission.invoke(params)
            .subscribe({ commissionState ->
                state = state.copy(commissionState = commissionState)
            }, {
                Timber.e(it)
            })
            .setTo(disposables)
    }

    // endregion

    // region Sources loading

    private fun loadPaymentSources() {
        // Sources are requested by the scheme's category id, which is null when no scheme is
        // loaded.
        getPaymentSources.invoke(state.scheme?.categoryId)
            .subscribe({ getPaymentSourcesState ->
                onPaymentSourcesLoaded(getPaymentSourcesState)
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    private fun onPaymentSourcesLoaded(pair: LcenState<List<SchemeSource>>) {
        // The picker needs bank products, so content is unwrapped from each SchemeSource, while
        // loading, none and error pass through unchanged.
        val schemeSourcePair: LcenState<List<BankProduct>> = when (pair) {
            is LcenState.Content -> LcenState.Content(pair.value.map { it.product })
            is LcenState.None -> pair
            is LcenState.Loading -> pair
            is LcenState.Error -> pair
        }

        // paymentSources is replaced only on content; in any other state the previous list is
        // kept.
        val sources = pair.asContentOrNull()?.map { it.toUiEntity() }
        state = state.copy(
            sourcePicker = schemeSourcePair.toPickerDefaultState(resourceReader, {
                state.mapCurrentSourceSelector(this, resourceReader)
            }),
            paymentSources = sources ?: state.paymentSources
        )
        // If the picker ends up with a current item, it is selected as if the user had picked it,
        // which also hands the source to the reducer.
        val selectionId = state.sourcePicker.currentItemId
        if (selectionId != null) {
            sourceSelected(selectionId)
        }
    }

    // endregion

    // region validation

    private fun validateCurrentScheme() {
        val scheme = state.scheme ?: return
        // The provider id from the args is set on a copy of the scheme before it is converted to
        // the domain entity for the server.
        validateScheme.invoke(scheme.copy(providerId = args.providerId).toDomainEntity())
            .subscribe({ validateSchemeState ->
                state = state.copy(showProgress = validateSchemeState is LcenState.Loading)

                // Progress follows the stream: it is on while the stream emits Loading and off for
                // content or error.
                when (validateSchemeState) {
                    is LcenState.Content -> {
                        val content = validateSchemeState.value.toUiEntity(resourceReader)

                        // On the last step, the server-checked scheme is stored as
                        // checkedStuckScheme and submission follows at once; on an earlier step
                        // the response becomes the next step's scheme.
                        if (state.isLastStep()) {
                            schemeContentReducer.reduceState {
                                it.copy(checkedStuckScheme = content)
                            }
                            submitAutopayment()
                        } else {
                            // With a phone-and-operator field, the current and returned fields are
                            // merged by code; otherwise the returned scheme replaces the current
                            // one, with its amount field moved last.
                            if (state.schemeContent?.phoneAndOperatorField != null) {
                                schemeContentReducer.reduceState {
                                    it.copy(scheme = mergeSchemeFields(it, content))
                                }
                            } else {
                                schemeContentReducer.reduceState {
                                    it.copy(scheme = content.moveAmountFieldLast())
                                }
                            }
                        }
                    }
                    is LcenState.Error -> {
                        handleError(validateSchemeState.asError())
                    }
                    else -> Unit
                }
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    /**
     * The current and returned fields are joined by code with unionBy, and the current amount
     * field, when there is one, is removed and appended so that it comes last.
     */
    private fun mergeSchemeFields(state: PaymentSchemeContentUiEntity, content: PaymentSchemeUiEntity): PaymentSchemeUiEntity {
        val amountField = state.amountField
        var fields = state.scheme.fields.unionBy(content.fields) { it.params.code }

        if (amountField != null) {
            fields = (fields - amountField) + amountField
        }

        // The current scheme's other properties are kept; only the fields, isLastStep and
        // isServerValidationRequired come from the response.
        return state.scheme.copy(
            fields = fields,
            isLastStep = content.isLastStep,
            isServerValidationRequired = content.isServerValidationRequired
        )
    }

    /**
     * Moves the first amount field to the end: [amount, phone, account] becomes [phone, account,
     * amount]. Without an amount field the list is unchanged.
     */
    private fun PaymentSchemeUiEntity.moveAmountFieldLast(): PaymentSchemeUiEntity {
        val amountField = fields.filterIsInstance<PaymentSchemeFieldUiEntity.Sendable.Amount>().firstOrNull()
        val fields = if (amountField != null) {
            (fields - amountField) + amountField
        } else {
            fields
        }

        return copy(fields = fields)
    }

    /**
     * Each field whose code matches a server error gets an Error style with that error's message.
     * When several errors share a code, the first one is used, and fields without an error are
     * left as they are.
     */
    private fun reduceServerErrors(errors: List<ServerException.Error>) {
        schemeContentReducer.reduceState { content ->
            val fields = content.fields.map { field ->
                val error = errors.find { it.code == field.params.code }

                if (error != null) {
                    field.updateStyle(PaymentSchemeFieldParamsUiEntity.Style.Error(error.message))
                } else {
                    field
                }
            }

            content.copy(
                scheme = content.scheme.copy(fields = fields)
            )
        }
    }

    // endregion

    // region autopayment creation

    private fun submitAutopayment() {
        // If the state cannot produce the params, nothing is submitted and no message is shown.
        val params = state.toCreateProviderAutopaymentParams(args.providerId) ?: return

        // withLoadingState turns progress on at subscription and then updates it with every
        // emitted state.
        createProviderAutopayment.invoke(params)
            .withLoadingState()
            .subscribe({ result ->
                onAutopaymentResult(result)
            }, {
                onAutopaymentError(it)
            })
            .autoDispose()
    }

    /**
     * Content navigates to success with the result navigation from the args. An error shows its
     * message, or the common error text when the message is null.
     */
    private fun onAutopaymentResult(result: LcenState<Unit>) {
        when (result) {
            is LcenState.Content -> {
                navigator.pushSuccessScreen(args.resultBackNavigation)
            }
            is LcenState.Error -> {
                val error = result.asError()
                eventsQueue.offer(ErrorMessageEvent(error.message ?: resourceReader.getString(R.string.error_common)))
            }
            else -> Unit
        }
    }

    /**
     * Stream failures show the same message fallback as an Error state.
     */
    private fun onAutopaymentError(error: Throwable) {
        eventsQueue.offer(ErrorMessageEvent(error.message ?: resourceReader.getString(R.string.error_common)))
    }

    // endregion

    // region date preset

    private fun observeDateSelection() {
        // Empty optionals are dropped. Each preset date replaces the settings with a single run on
        // that date, overriding the default set up in createInitialState.
        getAutopaymentPresetDate()
            .filterSome()
            .subscribe({ date ->
                state = state.copy(
                    settings = RegularAutopaymentSettings.Single(date)
                )
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    // endregion

    // region errors

    private fun handleError(error: Throwable) {
        // A BusinessException marks the fields named in its errors and shows the generic scheme
        // message. A BusinessFatalException shows its own message when it has one. Anything else
        // shows the generic message.
        when (error) {
            is BusinessException -> {
                if (error.errors.isNotEmpty()) {
                    reduceServerErrors(error.errors)
                }

                eventsQueue.offer(ErrorMessageEvent(R.string.payment_scheme_common_error))
            }
            is BusinessFatalException -> {
                eventsQueue.offer(
                    error.message?.let { ErrorMessageEvent(it) }
                        ?: ErrorMessageEvent(R.string.payment_scheme_common_error)
                )
            }
            else -> {
                eventsQueue.offer(ErrorMessageEvent(R.string.payment_scheme_common_error))
            }
        }
    }

    // endregion

    // region scheme state

    private fun observeSchemeStateChanges() {
        // Every emission from the notifier replaces schemeContent, and each emission whose content
        // is on the last step starts a new payment-source load.
        schemeContentNotifier.stateChanges
            .subscribe({ schemeHandlerContent ->
                state = state.copy(schemeContent = schemeHandlerContent)

                if (schemeHandlerContent.isLastStep) {
                    loadPaymentSources()
                }
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    // endregion

    // region scan result

    private fun observeScanResult() {
        getScanResultDecodedCode.invoke()
            .subscribe({ scanResult ->
                onScanResult(scanResult)
            }, { error ->
                onScanError(error)
            })
            .autoDispose()
    }

    private fun onScanResult(scanResult: String) {
        applyScannedCode(scanResult)
    }

    /**
     * Only common text fields take a scan result. Without a pending code, or for any other field
     * type, the result is ignored.
     */
    private fun applyScannedCode(scanResult: String) {
        val scanningField = state.schemeFields
            .find { it.params.code == state.schemeContent?.barCodeScanningFieldCode }

        if (scanningField is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common) {
            val mask = scanningField.mask
            // The result is accepted only when there is no mask or the result satisfies it, and
            // when the scanned value meets the field's minimum and maximum length.
            val isSatisfyingMask = mask == null || scanResult.satisfyMask(mask)
            val scannedField = scanningField.copy(currentValue = scanResult)
            val doesValueSatisfyMinLength = scannedField.doesValueSatisfyMinLength()
            val doesValueSatisfyMaxLength = scannedField.doesValueSatisfyMaxLength()
            val updatedField = if (isSatisfyingMask && doesValueSatisfyMinLength && doesValueSatisfyMaxLength) {
                // An accepted value is marked as passing the mask check and then styled by the
                // field validator. A rejected scan keeps the old value and shows the barcode
                // scanning error.
                scanningField.copy(currentValue = scanResult, isMaskCheckCorrect = true)
                    .checkAndUpdateStyle(fieldValidator)
            } else {
                scanningField.updateStyle(
                    PaymentSchemeFieldParamsUiEntity.Style.Error(resourceReader.getString(R.string.payment_scheme_barcode_scanning_error))
                )
            }
            schemeContentReducer.reduceState {
                it.copy(scheme = it.scheme.updateField(updatedField))
            }
        }
    }

    /**
     * Scan errors are shown only while a scan is pending for some field; otherwise they are
     * ignored.
     */
    private fun onScanError(error: Throwable) {
        if (state.schemeContent?.barCodeScanningFieldCode != null) {
            eventsQueue.offer(ErrorMessageEvent(R.string.payment_scheme_common_error))
        }
    }

    // endregion

    // region Initial state

    private fun createInitialState(): CreateProviderAutopaymentViewState {
        // The starting name is the provider name from the args. The default repeat setting is a
        // single run tomorrow, today's local date plus one day, and the picker starts in its
        // loading style.
        val title = args.providerName
        val none = LcenState.None
        val picker = ProductPickerViewState(ProductPickerViewState.Style.Loading)
        val sources = emptyList<PaymentSourceUiEntity>()
        val tomorrow = LocalDate.now().plusDays(1)
        val regularAutopaymentSettings = RegularAutopaymentSettings.Single(tomorrow)
        return CreateProviderAutopaymentViewState(
            showProgress = false,
            autopaymentName = title,
            schemeState = none,
            sourcePicker = picker,
            paymentSources = sources,
            schemeContent = null,
            commissionState = none,
            settings = regularAutopaymentSettings
        )
    }

    // endregion

    private fun <T> Observable<LcenState<T>>.withLoadingState(): Observable<LcenState<T>> {
        // Progress is switched on when the stream is subscribed and then follows each emitted
        // state.
        return this
            .doOnSubscribe { showLoading() }
            .doOnNext { updateLoading(it) }
    }

    private fun showLoading() {
        state = state.copy(showProgress = true)
    }

    /**
     * Any state other than Loading, including Error, turns progress off.
     */
    private fun updateLoading(loadingState: LcenState<*>) {
        state = state.copy(showProgress = loadingState.isLoading())
    }

}
