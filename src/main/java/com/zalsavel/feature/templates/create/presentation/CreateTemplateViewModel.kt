/*
 * Holds the create-template screen state and drives its flow: it loads the provider's payment
 * scheme, routes field edits through a shared scheme reducer, validates on the server when needed,
 * and creates a template or an autopayment. The state is one immutable CreateTemplateViewState in
 * stateLiveData, and every change assigns a copy. Field changes go to schemeContentReducer and
 * come back through schemeContentNotifier, which writes them into the state. Messages and screen
 * events are queued on eventsQueue, and screen changes go through the navigator.
 */
package com.zalsavel.feature.templates.create.presentation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.R
import com.zalsavel.base.presentation.extensions.debounce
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
import com.zalsavel.feature.templates.create.domain.CalculateCommissionInteractor
import com.zalsavel.feature.templates.create.domain.CreateProviderAutopaymentInteractor
import com.zalsavel.feature.templates.create.domain.CreateTemplateInteractor
import com.zalsavel.feature.templates.create.domain.GetPaymentSourcesInteractor
import com.zalsavel.feature.templates.create.domain.GetProviderSchemeInteractor
import com.zalsavel.feature.templates.create.domain.GetScanResultDecodedCodeInteractor
import com.zalsavel.feature.templates.create.domain.GetSelectedContactInteractor
import com.zalsavel.feature.templates.create.domain.GetSelectedContactPhoneNumberInteractor
import com.zalsavel.feature.templates.create.domain.SetPaymentSchemeParamsInteractor
import com.zalsavel.feature.templates.create.domain.ValidateSchemeInteractor
import com.zalsavel.feature.templates.create.domain.model.CommissionCalculationParams
import com.zalsavel.feature.templates.create.presentation.mappers.mapCurrentSourceSelector
import com.zalsavel.feature.templates.create.presentation.mappers.mapSchemeData
import com.zalsavel.feature.templates.create.presentation.mappers.toCommissionCalculationParams
import com.zalsavel.feature.templates.create.presentation.mappers.toCreateProviderAutopaymentParams
import com.zalsavel.feature.templates.create.presentation.mappers.toCreateTemplateParams
import com.zalsavel.feature.templates.create.presentation.mappers.toPaymentSchemeHandlerState
import com.zalsavel.feature.templates.create.presentation.mappers.toSchemeParams
import com.zalsavel.feature.templates.create.presentation.mappers.toServiceProvider
import com.zalsavel.feature.templates.create.presentation.model.CreateTemplateSchemeData
import com.zalsavel.legacy.domain.exception.BusinessException
import com.zalsavel.legacy.domain.exception.BusinessFatalException
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.date.asStampLocalDateOrNull
import com.zalsavel.library.date.asSimpleLocalDateOrNull
import com.zalsavel.library.extensions.ContainerDisposable
import com.zalsavel.library.extensions.satisfyMask
import com.zalsavel.library.extensions.unionBy
import com.zalsavel.library.extensions.setTo
import com.zalsavel.library.phone.extractPhoneDigitsWithoutLeadingSymbol
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.library.phone.satisfyPhoneFormat
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.payment.info.PaymentInfoBottomSheet
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import com.zalsavel.uicomponent.selector.currentItemId
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject
import org.joda.time.LocalDate

class CreateTemplateViewModel @Inject constructor(
    private val args: CreateTemplateFragmentArgs,
    private val getProviderScheme: GetProviderSchemeInteractor,
    private val getPaymentSources: GetPaymentSourcesInteractor,
    private val calculateCommission: CalculateCommissionInteractor,
    private val getScanResultDecodedCode: GetScanResultDecodedCodeInteractor,
    private val createTemplate: CreateTemplateInteractor,
    private val getSelectedContactPhoneNumber: GetSelectedContactPhoneNumberInteractor,
    private val setPaymentSchemeParams: SetPaymentSchemeParamsInteractor,
    private val fieldValidator: InternalPaymentSchemeFieldValidator,
    private val validateScheme: ValidateSchemeInteractor,
    private val createProviderAutopayment: CreateProviderAutopaymentInteractor,
    private val schemeContentReducer: PaymentSchemeContentReducer,
    private val schemeContentNotifier: PaymentSchemeContentNotifier,
    private val resourceReader: ResourceReader,
    private val navigator: LocalCreateTemplateNavigator,
    getSelectedContact: GetSelectedContactInteractor
) : BaseViewModel() {

    /**
     * The state starts from createInitialState, so the screen data and the progress flag exist
     * before any load returns.
     */
    private val stateLiveData: MutableLiveData<CreateTemplateViewState> =
        MutableLiveData(createInitialState())
    /**
     * Reading or assigning state goes through stateLiveData, so each assigned copy reaches every
     * LiveData mapped from it.
     */
    private var state: CreateTemplateViewState by stateLiveData.delegate()

    /**
     * distinctUntilChanged holds back repeated equal values, so unrelated state copies do not
     * re-emit progress or rebuild the list.
     */
    val showProgress: LiveData<Boolean> =
        stateLiveData.map(CreateTemplateViewState::showProgress).distinctUntilChanged()

    val schemeData: LiveData<CreateTemplateSchemeData> = stateLiveData.map {
        it.mapSchemeData(resourceReader, args.toServiceProvider())
    }.distinctUntilChanged()

    private val disposables = ContainerDisposable().autoDispose()

    /**
     * loadScheme sends the first request. After it, observers are attached for scheme changes,
     * scan results, commission inputs and contacts picked elsewhere.
     */
    init {
        loadScheme()
        observeSchemeStateChanges()
        observeScanResult()
        observeCommissionParams()
        getSelectedContact()
            .subscribe(
                { onContactPhoneSelected(it.phoneNumber) },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * Maps the sources state to bank products for the picker, whose current choice comes from
     * mapCurrentSourceSelector on the state. paymentSources is replaced only on Content, so
     * loading or error keeps the last list. If the picker ends up with a current item,
     * sourceSelected runs for it, so the reducer's selectedSource follows the picker.
     */
    private fun handleSourcesState(lcenState: LcenState<List<SchemeSource>>) {
        val paymentSourcesState: LcenState<List<BankProduct>> = when (lcenState) {
            is LcenState.None -> lcenState
            is LcenState.Loading -> lcenState
            is LcenState.Error -> lcenState
            is LcenState.Content -> LcenState.Content(lcenState.value.map { it.product })
        }
        val sourcePicker = paymentSourcesState.toPickerDefaultState(resourceReader, {
            state.mapCurrentSourceSelector(this, resourceReader)
        })

        state = state.copy(
            sourcePicker = sourcePicker,
            paymentSources = lcenState.asContentOrNull()?.run { map { it.toUiEntity() } } ?: state.paymentSources
        )
        state.sourcePicker.currentItemId?.run { sourceSelected(this) }
    }

    /**
     * Moves the first Amount field to the end and keeps the rest in order: [A, amount, B] becomes
     * [A, B, amount]. A scheme without an amount field comes back unchanged.
     */
    private fun PaymentSchemeUiEntity.moveAmountFieldToEnd(): PaymentSchemeUiEntity {
        val amountField = fields.firstOrNull { it is PaymentSchemeFieldUiEntity.Sendable.Amount }
            as PaymentSchemeFieldUiEntity.Sendable.Amount?
        return copy(fields = if (amountField != null) fields - amountField + amountField else fields)
    }

    /**
     * Passes the scheme's categoryId, or null when the state holds no scheme.
     */
    private fun loadPaymentSources() {
        getPaymentSources.invoke(state.scheme?.categoryId)
            .subscribe(
                { handleSourcesState(it) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Commission params are recomputed on every state change. Equal consecutive values are
     * dropped, and the rest pass through debounce(500L) before a calculation is attempted. The
     * observer is attached with observeForever, so it has no lifecycle owner.
     */
    private fun observeCommissionParams() {
        stateLiveData.map { it.toCommissionCalculationParams(args.providerId) }
            .distinctUntilChanged()
            .debounce(500L)
            .observeForever { onCommissionParams(it) }
    }

    /**
     * Null params, or params not ready to calculate, trigger nothing, so the previous commission
     * state stays.
     */
    private fun onCommissionParams(params: CommissionCalculationParams?) {
        if (params?.isReadyToCalculate == true) {
            calculateCommission(params)
        }
    }

    private fun observeScanResult() {
        getScanResultDecodedCode.invoke()
            .subscribe(::onScanResult, ::onScanError)
            .autoDispose()
    }

    private fun onScanResult(scanResult: String) {
        applyBarCodeScanResult(scanResult)
    }

    /**
     * A scan error is reported only when a scan was requested for a field; otherwise it is
     * dropped.
     */
    private fun onScanError(error: Throwable) {
        val schemeContent = state.schemeContent
        if (schemeContent?.barCodeScanningFieldCode != null) {
            eventsQueue.offer(ErrorMessageEvent(R.string.payment_scheme_common_error))
        }
    }

    /**
     * Every notifier emission replaces schemeContent in the state. Each emission on the last step
     * also reloads the payment sources.
     */
    private fun observeSchemeStateChanges() {
        schemeContentNotifier.stateChanges.subscribe(
            {
                state = state.copy(schemeContent = it)
                if (it.isLastStep) {
                    loadPaymentSources()
                }
            },
            { Timber.e(it) }
        ).autoDispose()
    }

    // Merges the validated fields into the current scheme, keeping the amount field last.
    private fun PaymentSchemeContentUiEntity.mergeSchemeFields(newScheme: PaymentSchemeUiEntity): PaymentSchemeUiEntity {
        // Copied into a local so the null check can smart-cast it for the list arithmetic below.
        val amountField = amountField
        val fields = if (amountField != null) {
            scheme.fields.unionBy(newScheme.fields) { it.params.code } - amountField + amountField
        } else {
            scheme.fields.unionBy(newScheme.fields) { it.params.code }
        }
        return scheme.copy(
            fields = fields,
            isLastStep = newScheme.isLastStep,
            isServerValidationRequired = newScheme.isServerValidationRequired
        )
    }

    /**
     * Sends the scheme, with the provider id set, to the server and follows the returned states.
     * Progress mirrors Loading, Content continues the flow, and Error goes to handleError. A null
     * scheme returns before any request.
     */
    private fun validateScheme(isTemplate: Boolean) {
        val scheme = state.scheme ?: return
        validateScheme.invoke(scheme.copy(providerId = args.providerId).toDomainEntity())
            .subscribe(
                { validationState ->
                    state = state.copy(showProgress = validationState is LcenState.Loading)
                    if (validationState is LcenState.Content) {
                        val checkedStuckScheme = validationState.value.toUiEntity(resourceReader)
                        // On the last step the validated scheme is stored as checkedStuckScheme,
                        // and the template is created at once. isTemplate is passed on unchanged
                        // from continueRequested.
                        if (state.isLastStep) {
                            schemeContentReducer.reduceState { it.copy(checkedStuckScheme = checkedStuckScheme) }
                            createTemplate(isTemplate)
                        } else {
                            val schemeHandler = state.schemeContent

                            // Before the last step the validated scheme replaces the current one.
                            // It is merged field by field when a phone-and-operator field exists;
                            // otherwise it is taken whole, with the amount field moved last.
                            if (schemeHandler?.phoneAndOperatorField != null) {
                                schemeContentReducer.reduceState {
                                    it.copy(scheme = it.mergeSchemeFields(checkedStuckScheme))
                                }
                            } else {
                                val validationResult = checkedStuckScheme.moveAmountFieldToEnd()
                                schemeContentReducer.reduceState { it.copy(scheme = validationResult) }
                            }
                        }
                    } else if (validationState is LcenState.Error) {
                        handleError(validationState.asError())
                    }
                },
                { Timber.e(it) }
            ).autoDispose()
    }

    /**
     * A Completable's doOnEvent fires on completion and on error alike, so progress is hidden
     * either way.
     */
    private fun Completable.withProgress() = doOnSubscribe { showProgressOnSubscribe(it) }
        .doOnEvent { hideProgressOnEvent() }

    /**
     * Progress turns on at subscribe time and then follows isLoading of each emitted state.
     */
    private fun <T> Observable<LcenState<T>>.withLoadingState() =
        doOnSubscribe { showLoadingOnSubscribe(it) }
            .doOnNext { updateLoading(it) }

    private fun showProgressOnSubscribe(@Suppress("UNUSED_PARAMETER") disposable: Disposable) {
        state = state.copy(showProgress = true)
    }

    private fun hideProgressOnEvent() {
        state = state.copy(showProgress = false)
    }

    private fun showLoadingOnSubscribe(@Suppress("UNUSED_PARAMETER") disposable: Disposable) {
        state = state.copy(showProgress = true)
    }

    private fun <T> updateLoading(it: LcenState<T>) {
        state = state.copy(showProgress = it.isLoading())
    }

    /**
     * Null params return without a request. Otherwise every emitted value is stored as
     * commissionState.
     */
    private fun calculateCommission(params: CommissionCalculationParams?) {
        if (params == null) return
        calculateCommission.invoke(params)
            .subscribe(
                { commissionState ->
                    state = state.copy(commissionState = commissionState)
                },
                { Timber.e(it) }
            )
            .setTo(disposables)
    }

    /**
     * Applies a scanned code only to the field recorded by barCodeScanRequested, and only when
     * that field is a Common text field. The value is accepted when the mask is absent or
     * satisfied and both length limits hold; it then goes through the field validator. Otherwise
     * the field keeps its old value and gets the barcode error style. Example: with no mask and a
     * value within the lengths, the validator sets the style.
     */
    private fun applyBarCodeScanResult(scanResult: String) {
        val field = state.schemeFields.firstOrNull {
            it.params.code == state.schemeContent?.barCodeScanningFieldCode
        }
        if (field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common) {
            val newField = field.copy(currentValue = scanResult, hasInformation = true)
            val resultField = if (field.mask?.let { scanResult.satisfyMask(it) } != false && newField.doesValueSatisfyMinLength() && newField.doesValueSatisfyMaxLength()) {
                newField.checkAndUpdateStyle(fieldValidator)
            } else {
                field.updateStyle(PaymentSchemeFieldParamsUiEntity.Style.Error(resourceReader.getString(R.string.payment_scheme_barcode_scanning_error)))
            }
            schemeContentReducer.reduceState { it.copy(scheme = it.scheme.updateField(resultField)) }
        }
    }

    /**
     * The template name starts as the provider name. The regularity defaults to a single run one
     * day after today.
     */
    private fun createInitialState() = CreateTemplateViewState(
        showProgress = false,
        templateName = args.providerName,
        schemeState = LcenState.None,
        sourcePicker = ProductPickerViewState(style = ProductPickerViewState.Style.Loading),
        paymentSources = emptyList(),
        schemeContent = null,
        commissionState = LcenState.None,
        inCreateAutopaymentMode = false,
        regularitySettings = RegularAutopaymentSettings.Single(LocalDate.now().plusDays(1))
    )

    /**
     * Does nothing when the state yields no autopayment params; otherwise progress follows the
     * request's loading states.
     */
    private fun createAutopayment() {
        val params = state.toCreateProviderAutopaymentParams(args.providerId) ?: return

        createProviderAutopayment.invoke(params)
            .withLoadingState()
            .subscribe(this::onAutopaymentResult, this::onAutopaymentError)
            .autoDispose()
    }

    /**
     * Content opens the success screen. Error shows its message, or the common error text when the
     * message is null. Other states show nothing.
     */
    private fun onAutopaymentResult(autopayment: LcenState<*>) {
        when {
            autopayment.isContent() -> {
                navigator.pushCreateAutopaymentSuccess(args.resultBackNavigation)
            }
            autopayment.isError() -> {
                val message = autopayment.asError().message
                    ?: resourceReader.getString(R.string.error_common)
                eventsQueue.offer(ErrorMessageEvent(message))
            }
        }
    }

    private fun onAutopaymentError(error: Throwable) {
        val message = error.message
            ?: resourceReader.getString(R.string.error_common)
        eventsQueue.offer(ErrorMessageEvent(message))
    }

    /**
     * Does nothing when the state yields no template params; otherwise progress is shown for the
     * whole call.
     */
    private fun createTemplate(isTemplate: Boolean) {
        val params = state.toCreateTemplateParams(args.providerId) ?: return
        createTemplate.invoke(params)
            .withProgress()
            .subscribe(
                { onTemplateCreated(isTemplate) },
                { onTemplateError(it) }
            )
            .autoDispose()
    }

    /**
     * isTemplate is the withPayment flag from continueRequested. True, which comes from
     * save-and-pay, hands the scheme params on and opens the payment scheme screen; false opens
     * the templates list. The success message is queued in both cases.
     */
    private fun onTemplateCreated(isTemplate: Boolean) {
        eventsQueue.offer(MessageEvent(R.string.create_template_result_success_message))

        if (isTemplate) {
            setPaymentSchemeParams.invoke(state.toSchemeParams(args))
            navigator.pushPaymentSchemeScreen(args.resultBackNavigation)
        } else {
            navigator.pushTemplatesScreen(args.resultBackNavigation)
        }
    }

    private fun onTemplateError(error: Throwable) {
        val message = error.message
            ?: resourceReader.getString(R.string.error_common)
        eventsQueue.offer(ErrorMessageEvent(message))
    }

    /**
     * Each field takes the first error whose code equals its params.code and shows it as an Error
     * style. Fields with no matching error are left as they are.
     */
    private fun applyServerErrors(errors: List<ServerException.Error>) {
        schemeContentReducer.reduceState {
            it.copy(scheme = it.scheme.copy(fields = it.fields.map { field ->
                val error = errors.firstOrNull { error -> error.code == field.params.code }
                error?.run { field.updateStyle(PaymentSchemeFieldParamsUiEntity.Style.Error(message)) } ?: field
            }))
        }
    }

    /**
     * A business error marks the fields the server named, if any, then shows the common message. A
     * fatal error shows the server's message when present. Any other error shows the common
     * message.
     */
    private fun handleError(exception: Throwable) {
        when (exception) {
            is BusinessException -> {
                if (exception.errors.isNotEmpty()) applyServerErrors(exception.errors)
                eventsQueue.offer(ErrorMessageEvent(R.string.payment_scheme_common_error))
            }
            is BusinessFatalException -> {
                eventsQueue.offer(
                    exception.message?.let { ErrorMessageEvent(it) }
                        ?: ErrorMessageEvent(R.string.payment_scheme_common_error)
                )
            }
            else -> {
                eventsQueue.offer(ErrorMessageEvent(R.string.payment_scheme_common_error))
            }
        }
    }

    /**
     * Also used for retry. The reducer is initialised only when Content arrives. The state stores
     * schemeState through mapContentUnit, and schemeContent becomes null for any emission that is
     * not Content.
     */
    private fun loadScheme() {
        getProviderScheme.invoke(args.providerId)
            .subscribe(
                { schemeState ->
                    val schemeContent = schemeState.asContentOrNull()
                        ?.run { toPaymentSchemeHandlerState(resourceReader) }
                    schemeContent?.run {
                        schemeContentReducer.init(this)
                    }
                    state = state.copy(
                        schemeState = schemeState.mapContentUnit(),
                        schemeContent = schemeContent
                    )
                },
                { Timber.e(it) }
            ).autoDispose()
    }

    /**
     * Writes a picked phone into the field recorded in loadingContactFieldCode, then clears that
     * code. The digits are reformatted, and isMaskCorrect says whether they fit the phone format.
     * With no pending field, nothing happens.
     */
    private fun onContactPhoneSelected(phoneRawNumber: String) {
        val cleanPhone = phoneRawNumber.extractPhoneDigitsWithoutLeadingSymbol()
        val hasInformation = cleanPhone.satisfyPhoneFormat()
        val field = state.schemeFields.firstOrNull {
            it.params.code == state.schemeContent?.loadingContactFieldCode
        }
        field?.let {
            schemeContentReducer.onFieldChanged(
                field,
                PaymentSchemeFieldStateChangesUiEntity.PhoneChanges(
                    phone = cleanPhone.formatPhone(),
                    isMaskCorrect = hasInformation
                )
            )
            schemeContentReducer.reduceState { it.copy(loadingContactFieldCode = null) }
        }
    }

    /**
     * Adds increase to the field's current amount and sends the total as a change that skips the
     * source check; for example, 1000 plus 500 sends 1500. first throws if no field has this code,
     * and an amount that is not Common or is locked is ignored.
     */
    fun amountIncreased(fieldCode: String, increase: Long) {
        val paymentAmount = state.schemeFields.first { it.params.code == fieldCode } as? PaymentSchemeFieldUiEntity.Sendable.Amount.Common
        if (paymentAmount != null && paymentAmount.params.style !is PaymentSchemeFieldParamsUiEntity.Style.Locked) {
            fieldChanged(
                fieldCode,
                PaymentSchemeFieldStateChangesUiEntity.AmountChanges(
                    amount = paymentAmount.currentValue + increase,
                    skipSourceCheck = true
                )
            )
        }
    }

    fun backRequested() {
        navigator.pop()
    }

    /**
     * The field code is stored before leaving the screen so the scan result can find its field
     * when it arrives.
     */
    fun barCodeScanRequested(fieldCode: String) {
        schemeContentReducer.reduceState { it.copy(barCodeScanningFieldCode = fieldCode) }
        navigator.pushBarCodeScanScreen()
    }

    /**
     * Content writes the phone into the pending field, and Error shows the common message. Loading
     * is ignored.
     */
    fun contactPicked(contactUri: Uri) {
        getSelectedContactPhoneNumber.invoke(contactUri)
            .subscribe(
                {
                    if (it is LcenState.Content) {
                        onContactPhoneSelected(it.value)
                    } else if (it is LcenState.Error) {
                        eventsQueue.offer(ErrorMessageEvent(R.string.payment_scheme_common_error))
                    }
                },
                { Timber.e(it) }
            ).autoDispose()
    }

    /**
     * Unlike pickContactRequested, this leaves navigation to the view through an event. Both
     * methods record the field first.
     */
    fun contactsRequested(fieldCode: String) {
        schemeContentReducer.reduceState { it.copy(loadingContactFieldCode = fieldCode) }
        eventsQueue.offer(CreateTemplateEvent.ShowPickPhoneNumberFromContactsScreen)
    }

    /**
     * In autopayment mode an autopayment is created instead of a template. Otherwise validation
     * runs when the scheme is not yet on its last step or the server requires it. With no scheme,
     * isLastStep == false is false, so only isServerValidationRequired decides.
     */
    fun continueRequested(withPayment: Boolean) {
        if (state.inCreateAutopaymentMode) {
            createAutopayment()
        } else {
            if (state.scheme?.isLastStep == false || state.isServerValidationRequired) validateScheme(withPayment)
            else createTemplate(withPayment)
        }
    }

    fun createAutopaymentModeToggleRequested() {
        state = state.copy(inCreateAutopaymentMode = !state.inCreateAutopaymentMode)
    }

    /**
     * Flips expanded on the matching Dropdown. Other codes or field types do nothing.
     */
    fun expandCollapseDropdownRequested(fieldCode: String) {
        val field = state.schemeFields.firstOrNull { it.params.code == fieldCode } as? PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown
        field?.let { entity ->
            schemeContentReducer.reduceState { content ->
                content.updateField(entity.copy(expanded = !entity.expanded))
            }
        }
    }

    /**
     * first throws if no field has this code, so callers must pass a code from the current scheme.
     */
    fun fieldChanged(fieldCode: String, changes: PaymentSchemeFieldStateChangesUiEntity) {
        state.schemeFields.first { it.params.code == fieldCode }.also { field ->
            schemeContentReducer.onFieldChanged(field, changes)
        }
    }

    /**
     * The date is written as its stamp text and reported as a filled mask.
     */
    fun fieldDateSelected(selected: LocalDate, fieldCode: String) {
        state.schemeFields.find { it.params.code == fieldCode }?.also { field ->
            val changes = PaymentSchemeFieldStateChangesUiEntity.TextChanges(selected.asStamp(), true)

            schemeContentReducer.onFieldChanged(field, changes)
        }
    }

    /**
     * Focusing a date field opens the date picker instead of editing. Its text is parsed first as
     * a stamp date, then as a simple date; if both fail, the picker opens unset. Other fields
     * reach the reducer only when they are not locked. An unknown code does nothing.
     */
    fun fieldFocused(fieldCode: String) {
        state.schemeFields.find { it.params.code == fieldCode }?.also { field ->
            if (field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common && field.isDateField) {
                val date = field.currentValue.asStampLocalDateOrNull()
                    ?: field.currentValue.asSimpleLocalDateOrNull()

                eventsQueue.offer(CreateTemplateEvent.ShowDatePickerDialog(fieldCode, date))
            } else if (field.params.style !is PaymentSchemeFieldParamsUiEntity.Style.Locked) {
                schemeContentReducer.onFieldFocused(field)
            }
        }
    }

    /**
     * Locked fields and amount fields are never passed to onFieldUnfocused.
     */
    fun fieldUnfocused(fieldCode: String) {
        state.schemeFields.find { it.params.code == fieldCode }?.also { field ->
            if (field.params.style !is PaymentSchemeFieldParamsUiEntity.Style.Locked && field !is PaymentSchemeFieldUiEntity.Sendable.Amount) {
                schemeContentReducer.onFieldUnfocused(field)
            }
        }
    }

    /**
     * Returns without an event when there is no scheme or no group with this id. The sheet lists
     * only read-only, visible text fields of that group, each as its name and current value.
     */
    fun groupInfoRequested(groupId: String?) {
        val scheme = state.scheme ?: return
        val title = scheme.groups.find { it.id == groupId }?.name ?: return

        val items = scheme.fields
            .filter { it.params.groupId == groupId && it.params.isReadOnly && !it.params.isHidden }
            .filterIsInstance<PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text>()
            .map { PaymentInfoBottomSheet.Item(it.params.displayName, it.currentValue) }

        eventsQueue.offer(CreateTemplateEvent.ShowGroupInfo(title, items))
    }

    fun pickContactRequested(fieldCode: String) {
        schemeContentReducer.reduceState { it.copy(loadingContactFieldCode = fieldCode) }
        navigator.pushContactsScreen()
    }

    fun reloadSourcesRequested() {
        loadPaymentSources()
    }

    fun repeatSettingsChanged(settings: RegularAutopaymentSettings) {
        state = state.copy(regularitySettings = settings)
    }

    fun retryRequested() {
        loadScheme()
    }

    /**
     * first throws unless the id is among paymentSources. The picker is updated before the reducer
     * learns of the new source.
     */
    fun sourceSelected(currentSourceId: String) {
        state.paymentSources.first { it.bankProductId == currentSourceId }.also { paymentSource ->
            state = state.copy(sourcePicker = state.sourcePicker.pick(currentSourceId))
            schemeContentReducer.reduceState { it.copy(selectedSource = paymentSource) }
        }
    }

    fun templateNameChanged(name: String) {
        state = state.copy(templateName = name)
    }

    fun toggleSourceSelectionRequested() {
        state = state.copy(sourcePicker = state.sourcePicker.toggle())
    }
}
