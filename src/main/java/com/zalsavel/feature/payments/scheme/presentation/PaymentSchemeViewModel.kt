/*
 * Drives a multi-step payment form: it loads the scheme params, then restores or fetches the
 * provider's scheme, and turns user actions into validation, refresh, commission and
 * payment-creation requests. Form content is owned by schemeContentReducer, and changes reach it
 * only as reducer functions defined in the companion object. The notifier's stateChanges stream
 * copies each new content back into the view state. All screen data lives in one immutable
 * PaymentSchemeViewState that is replaced on every change, and the public LiveData values are
 * projections of it. Calls are ordered: init fetches the params first, and only a Content emission
 * of those params starts the screen subscriptions and the scheme fetch.
 */
package com.zalsavel.feature.payments.scheme.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.FullscreenErrorEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.Contact
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.lcen.mergeWith
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toAmountStringOrZero
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.domain.extensions.ProviderId
import com.zalsavel.feature.domain.extensions.isFnsProviderId
import com.zalsavel.feature.domain.extensions.isGibddProviderId
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.toSchemeParamsDomainMapper
import com.zalsavel.feature.payments.scheme.R
import com.zalsavel.feature.payments.scheme.analytics.PaymentSchemeAnalyticsEvent
import com.zalsavel.feature.payments.scheme.analytics.PaymentSchemeAnalyticsHandler
import com.zalsavel.feature.payments.scheme.domain.CalculateCommissionInteractor
import com.zalsavel.feature.payments.scheme.domain.CreatePaymentInteractor
import com.zalsavel.feature.payments.scheme.domain.CreatePaymentRepeatInteractor
import com.zalsavel.feature.payments.scheme.domain.GetOperationDetailsInteractor
import com.zalsavel.feature.payments.scheme.domain.GetOperatorAndSchemeByPhoneInteractor
import com.zalsavel.feature.payments.scheme.domain.GetPaymentCategoryInteractor
import com.zalsavel.feature.payments.scheme.domain.GetPaymentSchemeParamsInteractor
import com.zalsavel.feature.payments.scheme.domain.GetPaymentSourcesInteractor
import com.zalsavel.feature.payments.scheme.domain.GetPhoneOperatorsInteractor
import com.zalsavel.feature.payments.scheme.domain.GetProviderPaymentSchemeInteractor
import com.zalsavel.feature.payments.scheme.domain.GetScanResultDecodedCodeInteractor
import com.zalsavel.feature.payments.scheme.domain.GetSelectedContactInteractor
import com.zalsavel.feature.payments.scheme.domain.GetServiceInfoInteractor
import com.zalsavel.feature.payments.scheme.domain.GetSuggestionsInteractor
import com.zalsavel.feature.payments.scheme.domain.IsOriginalTemplateInteractor
import com.zalsavel.feature.payments.scheme.domain.IsQrPaymentAvailableInteractor
import com.zalsavel.feature.payments.scheme.domain.MarkInvoiceAsPayedInteractor
import com.zalsavel.feature.payments.scheme.domain.RefreshSchemeInteractor
import com.zalsavel.feature.payments.scheme.domain.ValidateSchemeExternallyInteractor
import com.zalsavel.feature.payments.scheme.domain.entity.CreatePaymentParams
import com.zalsavel.feature.payments.scheme.presentation.entity.ContentFieldsDescriptionUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.ErrorFieldsDescriptionUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity.Style
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.AmountChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.PhoneChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldStateChangesUiEntity.TextChanges
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.mapCopyrightsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.restoreSessionPaymentSchemeHandlerState
import com.zalsavel.feature.payments.scheme.presentation.mapper.toCreatePaymentParamsDomainEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.toDomainEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.toImeSuggestions
import com.zalsavel.feature.payments.scheme.presentation.mapper.toPaymentSchemeHandlerState
import com.zalsavel.feature.payments.scheme.presentation.mapper.toPhoneAndOperatorStyle
import com.zalsavel.feature.payments.scheme.presentation.mapper.toUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.accountFieldChanged
import com.zalsavel.feature.payments.scheme.presentation.util.filterReadonlyNotEmptyTextFields
import com.zalsavel.feature.payments.scheme.presentation.util.mapCurrentSourceSelector
import com.zalsavel.feature.payments.scheme.presentation.util.mapFineLocationUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.mapPaymentSchemeError
import com.zalsavel.feature.payments.scheme.presentation.util.mapProviderName
import com.zalsavel.feature.payments.scheme.presentation.util.mapSchemeTitle
import com.zalsavel.feature.payments.scheme.presentation.util.toPaymentSchemeContent
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentNotifier
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.PaymentSchemeContentReducer
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateField
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateStyle
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator
import com.zalsavel.feature.payments.scheme.presentation.util.validation.checkAndUpdateStyle
import com.zalsavel.feature.payments.scheme.presentation.util.validation.doesValueSatisfyMaxLength
import com.zalsavel.feature.payments.scheme.presentation.util.validation.doesValueSatisfyMinLength
import com.zalsavel.feature.payments.scheme.presentation.util.validation.isEntryInProgress
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.exception.BusinessException
import com.zalsavel.legacy.domain.exception.BusinessFatalException
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.date.asSimpleLocalDateOrNull
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.date.asStampLocalDateOrNull
import com.zalsavel.library.extensions.satisfyMask
import com.zalsavel.library.extensions.unionBy
import com.zalsavel.library.money.format
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.library.phone.satisfyPhoneFormat
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.payment.info.PaymentInfoBottomSheet
import com.zalsavel.uicomponent.feature.payment.phoneoperator.entity.PhoneOperatorUiEntity
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * View model for payment scheme screen.
 */
class PaymentSchemeViewModel @Inject constructor(
    private val args: PaymentSchemeFragmentArgs,

    private val getPaymentSources: GetPaymentSourcesInteractor,
    private val getOperatorAndSchemeByPhone: GetOperatorAndSchemeByPhoneInteractor,
    private val getPhoneOperators: GetPhoneOperatorsInteractor,
    private val calculateCommission: CalculateCommissionInteractor,
    private val getProviderPaymentScheme: GetProviderPaymentSchemeInteractor,
    private val createPayment: CreatePaymentInteractor,
    private val createRepeatPayment: CreatePaymentRepeatInteractor,
    private val refreshScheme: RefreshSchemeInteractor,
    private val validateSchemeExternally: ValidateSchemeExternallyInteractor,
    private val markInvoiceAsPayed: MarkInvoiceAsPayedInteractor,
    private val getPaymentSchemeParams: GetPaymentSchemeParamsInteractor,
    private val getPaymentCategory: GetPaymentCategoryInteractor,
    private val getScanResultDecodedCode: GetScanResultDecodedCodeInteractor,
    private val isQrPaymentAvailable: IsQrPaymentAvailableInteractor,
    private val getSuggestions: GetSuggestionsInteractor,
    private val getOperationDetails: GetOperationDetailsInteractor,
    private val getServiceInfo: GetServiceInfoInteractor,
    private val isOriginalTemplates: IsOriginalTemplateInteractor,

    private val fieldValidator: InternalPaymentSchemeFieldValidator,
    private val schemeContentReducer: PaymentSchemeContentReducer,
    private val schemeContentNotifier: PaymentSchemeContentNotifier,
    private val analyticsHandler: PaymentSchemeAnalyticsHandler,

    private val navigator: LocalPaymentSchemeNavigator,
    internal val resourceReader: ResourceReader,
    getSelectedContact: GetSelectedContactInteractor
) : BaseViewModel() {

    // Holds the single view state; it starts from createInitialState, so observers see None states
    // and a loading picker before any data arrives.
    private val mutableState: MutableLiveData<PaymentSchemeViewState> = MutableLiveData(createInitialState())

    // Read-only view of the state for the screen; all writes go through the private state property
    // below.
    val stateLive: LiveData<PaymentSchemeViewState> get() = mutableState

    // Reading and writing state goes through mutableState, so each `state = state.copy(...)`
    // replaces the whole object seen by stateLive and by every derived LiveData below.
    private var state: PaymentSchemeViewState by mutableState.delegate()

    // Recomputes the title from each new state; distinctUntilChanged lets observers see only
    // titles that differ from the previous one.
    val title: LiveData<String> = Transformations.map(stateLive) {
        it.mapSchemeTitle(resourceReader)
    }.distinctUntilChanged()

    // Several flows (validation, refresh, commission, payment creation, paid status, operation
    // details) set this flag from whether their latest emission is Loading.
    val showModalProgressLive: LiveData<Boolean> = Transformations.map(stateLive) {
        it.showModalProgress
    }.distinctUntilChanged()

    // The first value is true while the merged availability and scheme states are Loading; the
    // second and third are the mapped content and error descriptions for the form body.
    val paymentSchemeContentLive: LiveData<Triple<Boolean, ContentFieldsDescriptionUiEntity?, ErrorFieldsDescriptionUiEntity?>> =
        Transformations.map(stateLive) {
            Triple(
                it.isPaymentAvailableState.mergeWith(it.schemeState) is LcenState.Loading,
                it.toPaymentSchemeContent(resourceReader),
                it.mapPaymentSchemeError(resourceReader)
            )
        }.distinctUntilChanged()

    // Stays false unless observeBarCodeScanning runs, which happens only for scannable args.
    val showQrCodeScanOptionLive: LiveData<Boolean> = Transformations.map(stateLive) {
        it.showQrCodeScanOption
    }.distinctUntilChanged()

    // The params fetch starts first because initScreen, and with it the scheme load, waits for a
    // Content params emission. The contact subscription lives as long as the view model, and each
    // picked contact goes to onPickedContactPhoneUpdated.
    init {
        fetchPaymentSchemeParams()
        autoDispose(
            getSelectedContact().subscribe(
                { onPickedContactPhoneUpdated(it) },
                { e -> Timber.e(e) }
            )
        )
    }

    // The analytics title prefers the params title and falls back to the provider name; both may
    // be null, and the event is sent anyway.
    private fun sendScreenView() {
        val name = state.schemeParams?.title ?: state.schemeParams?.providerParams?.name
        analyticsHandler(PaymentSchemeAnalyticsEvent.ScreenView(providerTitle = name))
    }

    // Runs on each Content emission of the scheme params, and every call adds the subscriptions
    // again. lastProviderId is seeded before fetchPaymentCategory because suggestions and service
    // info return early while it is null.
    private fun initScreen() {
        sendScreenView()
        observeSchemeContentChanges()
        observeRefreshEvents()
        observeBarCodeScanning()
        observeScanResult()
        state = state.copy(lastProviderId = state.schemeParams?.providerParams?.id)
        fetchPaymentCategory(false)
    }

    // A missing source counts as insufficient. Otherwise only a strictly smaller balance fails:
    // balance 1000 with amount 1000 passes, and balance 999 fails.
    private fun isBalanceInsufficient(amount: Long): Boolean {
        val source = state.schemeContent?.selectedSource
        return source == null || source.balance < amount
    }

    // Installs the scheme as form content, passing whether a template is open. Suggestions load
    // only when the scheme has an account field, and service info loads only when the feature
    // toggle is on and the scheme is not an aggregator scheme.
    private fun applySchemeContent(scheme: PaymentScheme, schemeParams: SchemeParams) {
        updateSchemeHandlerState(scheme.toPaymentSchemeHandlerState(resourceReader, schemeParams, args.templateId != null))
        if (state.schemeContent?.accountField != null) loadSuggestions()
        if (flipperPointIsEnabled(Features.paymentsServiceInfoFeature) && !scheme.isAggregatorScheme) loadServiceInfo()
    }

    /**
     * Checks current phone update and fetches operator by phone.
     */
    internal fun onPickedContactPhoneUpdated(contact: Contact) {
        // Format validity travels inside the phone change, and isPhoneValidForUpdate later uses it
        // to decide whether to look up the operator.
        val isPhoneFormatValid = contact.phoneNumber.satisfyPhoneFormat()
        // The target is the field whose code pickContactRequested or contactsRequested stored; if
        // no field matches, the contact is ignored.
        val phoneField = state.schemeFields.firstOrNull {
            it.params.code == state.schemeContent?.loadingContactFieldCode
        }
        phoneField?.let { field ->
            val phoneUpdate = PhoneChanges(contact.phoneNumber, isPhoneFormatValid, contact.imageUri, contact.fullName)
            // The change goes through the reducer first, then dropdowns are collapsed. The
            // operator lookup below checks the field as it was before the change, together with
            // the new phone.
            schemeContentReducer.onFieldChanged(field, phoneUpdate)
            schemeContentReducer.reduceState(ResetStateReducer)
            // Only a phone-and-operator field with a finished, correctly masked entry triggers a
            // lookup of the operator and its scheme.
            if (field is Sendable.PhoneAndOperator && isPhoneValidForUpdate(field, phoneUpdate)) {
                fetchOperatorByPhone(phoneUpdate.phone)
            }
        }
    }

    // Turns the source list into bank products for the picker and keeps the domain sources as UI
    // entities, so sourceSelected can later find the picked source by id.
    private fun updateSchemesFromLcen(state: LcenState<List<SchemeSource>>) {
        // The parameter shadows the view model's state, so the view model state is reached through
        // this@PaymentSchemeViewModel or this.state below.
        val productsState: LcenState<List<BankProduct>> = when (state) {
            is LcenState.Content -> {
                LcenState.Content(state.value.map { it.product })
            }
            is LcenState.None,
            is LcenState.Loading,
            is LcenState.Error -> {
                // None, Loading and Error are passed on as they are; only the type argument is
                // changed, and this branch reads no list.
                @Suppress("UNCHECKED_CAST")
                state as LcenState<List<BankProduct>>
            }
        }
        // The picker state is built from the products; the lambda maps which source is current
        // from the view model's state.
        val mappedState = productsState.toPickerDefaultState(resourceReader, {
            this@PaymentSchemeViewModel.state.mapCurrentSourceSelector(this, resourceReader)
        })

        // List of UI products which correspond to domain source ones.
        val uiProducts = state.asContentOrNull()?.map { it.toUiEntity() }
        // If sources are not Content, uiProducts is null and the previous list stays, so
        // sourceSelected can still resolve ids from it.
        this.state = this.state.copy(
            sourceChooser = mappedState,
            paymentSources = uiProducts ?: this.state.paymentSources
        )

        // select the current item of the source chooser
        this.state.sourceChooser.currentItemId?.let { sourceSelected(it) }
    }

    // Rebuilds form content from the current scheme, using params built from a loaded operation.
    // It returns quietly if the details are not Content or no scheme content exists yet.
    private fun updateSchemeHandlerAfterDetails(state: LcenState<DetailedMoneyOperation.Payment>) {
        val paymentOperation = state.asContentOrNull() ?: return
        val params = toSchemeParamsDomainMapper(
            paymentOperation, providerDescription = paymentOperation.description,
            providerIconUrl = paymentOperation.merchantLogoUrl,
            providerCategoryIconUrl = paymentOperation.iconUrl
        )

        // The reducer is re-initialised rather than reduced, so the rebuilt content replaces
        // everything the reducer held.
        this.state.schemeContent?.scheme
            ?.toDomainEntity()
            ?.toPaymentSchemeHandlerState(resourceReader, params, args.templateId != null)
            ?.let { schemeHandlerContent ->
                schemeContentReducer.init(schemeHandlerContent)
                // Without an amount field the reset below is skipped. Otherwise the amount is set
                // to 0 through the normal fieldChanged path, so validation and styling run as for
                // user input.
                val amountCode = this.state.schemeContent?.amountField?.params?.code ?: return
                val update = AmountChanges(0L)
                fieldChanged(amountCode, update)
            }
    }

    // An exception with no message falls back to the generic string; the error is also logged.
    private fun showDetailsError(e: Throwable) {
        val errorMessage =
            e.message ?: resourceReader.getString(R.string.error_something_went_wrong)
        Timber.e(e)
        eventsQueue.offer(ErrorMessageEvent(errorMessage))
    }

    // Called after a new field gains focus, to handle the field that lost it. A refresh starts
    // only if that field is a refreshable text field, no refresh is already Loading, and the
    // notifier asks for one. Dropdowns are collapsed in every case.
    private fun onUnfocusedFieldFocusChanged() {
        val unfocusedField = state.schemeFields.firstOrNull {
            it.params.code == state.schemeContent?.lastUnfocusedFieldCode
        } as? Sendable.Refreshable.Text
        unfocusedField
            ?.takeIf { state.refreshSchemeState !is LcenState.Loading }
            ?.takeIf { schemeContentNotifier.isSchemeRefreshNeededOnFocusChange(it) }
            ?.let {
                refreshScheme()
            }
        schemeContentReducer.reduceState(ResetOptionsReducer)
    }

    // Moves the amount field to the end of the list: [Amount, A, B] becomes [A, B, Amount]. An
    // entity without an amount field is returned with its field list unchanged.
    internal fun applyInvoiceEntity(entity: PaymentSchemeUiEntity) = entity.let {
        // put amount field at the end
        val amountField = it.fields.firstOrNull { field ->
            field is Sendable.Amount
        } as? Sendable.Amount
        it.copy(
            fields = if (amountField != null) it.fields.minus(amountField).plus(amountField) else it.fields
        )
    }

    // The repeat-payment path needs all five conditions: a template id, subscription explicitly
    // unavailable, server validation explicitly false, an unchanged account field, and the repeat
    // feature toggle. Any other case creates a normal payment.
    private fun checkAndCreatePayment(params: CreatePaymentParams) {
        val isSubscriptionNotAvailable = state.schemeParams?.subscriptionAvailable == false
        // The checked stuck scheme's flag wins over the current scheme's. A null result fails the
        // `== false` check below and so leads to the normal flow.
        val isServerValidationNotRequired: Boolean? = state.schemeContent?.checkedStuckScheme?.isServerValidationRequired
            ?: state.schemeContent?.scheme?.isServerValidationRequired

        if (args.templateId != null &&
            isSubscriptionNotAvailable &&
            isServerValidationNotRequired == false &&
            !state.accountFieldChanged() &&
            flipperPointIsEnabled(Features.paymentRepeatFeature)
        ) {
            // Decided asynchronously: an original template goes to the normal creation flow, and
            // anything else goes to the repeat flow. An error is only logged, so no payment is
            // created.
            autoDispose(
                isOriginalTemplates(args.templateId.toString())
                    .subscribe({
                        if (it) createPaymentFlow(params) else createRepeatPayment(params)
                    }, { Timber.e(it) })
            )
        } else {
            createPaymentFlow(params)
        }
    }

    // Sends the current scheme for server validation under a chosen provider id: lastProviderId
    // when there is no checked stuck scheme, otherwise the params' provider id. Nothing happens if
    // the id or the scheme is null.
    private fun fetchSchemeUpdateValidation() {
        val providerId = if (state.schemeContent?.checkedStuckScheme == null) {
            state.lastProviderId
        } else {
            state.schemeParams?.providerParams?.id
        }
        val scheme = state.scheme
        if (providerId != null && scheme != null) {
            autoDispose(
                validateSchemeExternally(
                    scheme.copy(providerId = providerId)
                        .toDomainEntity()
                )
                    .subscribe(
                        { validateSchemeState ->
                            state = state.copy(showModalProgress = validateSchemeState is LcenState.Loading)
                            // Each emission updates the modal progress first. On Content the
                            // provider id from the validated scheme becomes lastProviderId before
                            // the result is applied.
                            if (validateSchemeState is LcenState.Content) {
                                val uiEntity = validateSchemeState.value.toUiEntity(resourceReader)
                                state = state.copy(lastProviderId = uiEntity.providerId)

                                // On the last step the validated scheme replaces the current one
                                if (state.isLastStep) {
                                    schemeContentReducer.reduceState(
                                        SchemeFromLcenStateUpdate(uiEntity)
                                    )
                                    loadCommission()
                                } else {
                                    // Schemes with a phone-and-operator field merge new fields
                                    // into the old ones by code; other schemes take the new scheme
                                    // as it is, with the amount field moved to the end.
                                    if (state.schemeContent?.phoneAndOperatorField != null) {
                                        schemeContentReducer.reduceState(
                                            ApplyModelEntityReducer(this, uiEntity)
                                        )
                                    } else {
                                        schemeContentReducer.reduceState(
                                            ApplyInvoiceEntityReducer(this, uiEntity)
                                        )
                                    }
                                    // update fields state
                                    schemeContentReducer.checkAndUpdateFieldsState(
                                        false
                                    )
                                }
                            } else if (validateSchemeState is LcenState.Error) {
                                // Errors go through showError, which may mark fields with server
                                // errors or reload the original scheme.
                                validateSchemeState.asErrorOrNull()?.let(::showError)
                            }
                        }, { e -> Timber.e(e) }
                    )
            )
        }
    }

    // Looks up the operator and its scheme for a phone. Every emission restyles the phone field;
    // Content applies the operator and scheme, and Error clears the shown operator. Emissions are
    // ignored while the scheme has no phone-and-operator field.
    private fun fetchOperatorByPhone(phone: String) {
        autoDispose(
            getOperatorAndSchemeByPhone(phone).subscribe(
                { operatorState ->
                    state.schemeContent?.phoneAndOperatorField?.let { phoneField ->
                        val style = operatorState.toPhoneAndOperatorStyle()
                        schemeContentReducer.reduceState(ApplyOperatorStyleReducer(phoneField, style))
                        when (operatorState) {
                            is LcenState.Content -> {
                                val (uiOperator, uiScheme) = operatorState.value
                                applyOperatorDetected(
                                    uiOperator.toUiEntity(),
                                    uiScheme.toUiEntity(resourceReader)
                                )
                            }
                            is LcenState.Error -> {
                                schemeContentReducer.reduceState(ApplyOperatorCopyStyleReducer(phoneField, style))
                            }
                            is LcenState.Loading,
                            is LcenState.None -> Unit
                        }
                    }
                },
                { e -> Timber.e(e) }
            )
        )
    }

    // True only when the entry is complete and its mask is correct, so partial typing never starts
    // a lookup.
    private fun isPhoneValidForUpdate(operator: Sendable.PhoneAndOperator, changes: PhoneChanges) =
        !operator.isEntryInProgress(changes) && changes.isMaskCorrect

    // A non-Content emission keeps the previous params, so a Loading or Error emission does not
    // discard loaded params. The availability state keeps only the state kind, for the loading
    // flag.
    private fun fetchPaymentSchemeParams() {
        autoDispose(
            getPaymentSchemeParams().subscribe(
                { params ->
                    val newParams = params.asContentOrNull() ?: state.schemeParams
                    state = state.copy(schemeParams = newParams, isPaymentAvailableState = params.mapContentUnit())
                    if (params is LcenState.Content) initScreen()
                },
                { throwable -> Timber.e(throwable) }
            )
        )
    }

    /**
     * Restores the scheme content from the saved scheme params or, if it can't be restored
     * or [fetchScheme] is set, loads the payment category and the provider scheme.
     */
    private fun fetchPaymentCategory(fetchScheme: Boolean) {
        // fetchScheme = true skips restoring, so retries and bar code errors always load the
        // scheme again.
        val restoredContent = state.schemeParams
            ?.takeIf { !fetchScheme }
            ?.restoreSessionPaymentSchemeHandlerState(resourceReader, args.templateId != null)
        val schemeParams = state.schemeParams
        if (restoredContent == null) {
            // With no params and nothing restored, nothing is loaded and the scheme state stays as
            // it is.
            if (schemeParams != null) {
                (args.categoryId ?: schemeParams.paymentParams.paymentCategoryId ?: state.scheme?.categoryId)
                    .takeIf { !it.isNullOrBlank() }
                    ?.let {
                        autoDispose(
                            getPaymentCategory(it)
                                .subscribe(
                                    { categoryEntity -> state = state.copy(paymentCategory = categoryEntity) },
                                    { throwable -> Timber.e(throwable) }
                                )
                        )
                    }
                // The scheme is loaded by the params' provider id, not by lastProviderId. Every
                // emission updates schemeState for the loading flag, and only Content is applied
                // to the form.
                autoDispose(
                    getProviderPaymentScheme(schemeParams.providerParams.id)
                        .subscribe(
                            { scheme ->
                                state = state.copy(schemeState = scheme.mapContentUnit())
                                if (scheme is LcenState.Content) {
                                    applySchemeContent(scheme.value, schemeParams)
                                }
                            },
                            { throwable -> Timber.e(throwable) }
                        )
                )
            }
        } else {
            // A restored session is marked Content straight away, without a network call, so the
            // loading indicator does not show.
            state = state.copy(schemeState = LcenState.Content(Unit))
            updateSchemeHandlerState(restoredContent)
        }
    }

    /**
     * Fetches payment sources for the category of the current scheme.
     */
    private fun fetchPaymentSources() {
        // A null category id is passed through as it is; each emission updates the picker and the
        // source list.
        autoDispose(
            getPaymentSources(state.scheme?.categoryId).subscribe(
                { sources -> updateSchemesFromLcen(state = sources) },
                { throwable -> Timber.e(throwable) }
            )
        )
    }

    // Refreshes the scheme under lastProviderId; nothing happens without both an id and a scheme.
    // Every emission updates progress and refreshSchemeState, and onUnfocusedFieldFocusChanged
    // reads that state to avoid starting a second refresh.
    private fun refreshScheme() {
        val id = state.lastProviderId
        val scheme = state.scheme
        if (id != null && scheme != null) {
            autoDispose(
                refreshScheme.invoke(scheme.copy(providerId = id).toDomainEntity())
                    .subscribe(
                        { refreshSchemeState ->
                            val newState = refreshSchemeState.mapContentUnit()
                            state = state.copy(
                                showModalProgress = refreshSchemeState is LcenState.Loading,
                                refreshSchemeState = newState
                            )
                            if (refreshSchemeState is LcenState.Content) {
                                // The refreshed scheme's provider id becomes current before its
                                // fields are merged, by code, into the existing form.
                                state = state.copy(lastProviderId = refreshSchemeState.value.providerId)
                                schemeContentReducer.reduceState(
                                    ApplyModelEntityMappedReducer(this, refreshSchemeState)
                                )
                                // update fields state
                                schemeContentReducer.checkAndUpdateFieldsState(
                                    true
                                )
                            } else if (refreshSchemeState is LcenState.Error) {
                                // Refresh errors go through showError, the same path as validation
                                // errors.
                                refreshSchemeState.asErrorOrNull()?.let(::showError)
                            }
                        }, { e -> Timber.e(e) }
                    )
            )
        }
    }

    // Also used for fatal business errors. It resets the provider to the params' one, reloads the
    // scheme without session restore, and then shows the given message or the common one.
    private fun showBarCodeError(fallbackMessage: String?) {
        // If error, fetch original payment scheme.
        state = state.copy(lastProviderId = state.schemeParams?.providerParams?.id)
        fetchPaymentCategory(true)
        // Now show error.
        if (fallbackMessage != null) {
            eventsQueue.offer(ErrorMessageEvent(fallbackMessage))
        } else {
            eventsQueue.offer(ErrorMessageEvent(R.string.payment_scheme_common_error))
        }
    }

    // The choice depends on the view state's copy of the content, which is set only by the
    // notifier. Until the first notifier emission arrives, the reducer is initialised again
    // instead of updated.
    private fun updateSchemeHandlerState(schemeHandlerContent: PaymentSchemeContentUiEntity) {
        if (state.schemeContent == null) {
            schemeContentReducer.init(schemeHandlerContent)
        } else {
            schemeContentReducer.reduceState(ConstantStateUpdate(schemeHandlerContent))
        }
    }

    // A scan error shows a message only if a bar code field was chosen. In RxJava an error ends
    // the subscription, so later scan results are not received.
    private fun observeScanResult() {
        autoDispose(
            getScanResultDecodedCode().subscribe(
                { applyScanResult(it) },
                {
                    if (state.schemeContent?.barCodeScanningFieldCode != null) {
                        eventsQueue.offer(ErrorMessageEvent(R.string.payment_scheme_common_error))
                    }
                }
            )
        )
    }

    // Copies every content change into the view state and refetches sources when the provider or
    // category changes, or on the last step. A change counts only when the previous value is
    // non-empty and differs: a null provider id before does not count, and provider a changing to
    // b does.
    private fun observeSchemeContentChanges() {
        autoDispose(
            schemeContentNotifier.stateChanges.subscribe(
                {
                    // Both flags must be computed before the state is replaced, because they
                    // compare the old scheme with the new content.
                    val isProviderIdChanged = state.scheme?.providerId.isNullOrEmpty().not() && state.scheme?.providerId != it.scheme.providerId
                    val isCategoryChanged = state.scheme?.categoryId.isNullOrEmpty().not() && state.scheme?.categoryId != it.scheme.categoryId
                    val shouldRefetchSources = isProviderIdChanged || isCategoryChanged || it.isLastStep
                    state = state.copy(schemeContent = it)
                    if (shouldRefetchSources) fetchPaymentSources()
                }, { Timber.e(it) }
            )
        )
    }

    // Any refresh the notifier asks for runs the same refreshScheme as keyboard Done and focus
    // changes.
    private fun observeRefreshEvents() {
        autoDispose(
            schemeContentNotifier.refreshRequiredEvents.subscribe(
                { refreshScheme() },
                { Timber.e(it, "payment scheme refresh event error") }
            )
        )
    }

    // Merges the updated scheme's fields into the old content's fields with unionBy, keyed on
    // field code. The old content's amount field is then moved to the end. The last-step and
    // server-validation flags always come from the updated scheme.
    internal fun unionSchemeFields(
        oldState: PaymentSchemeContentUiEntity,
        updatedScheme: PaymentSchemeUiEntity
    ) = oldState.let {
        // put amount field at the end
        val amountField = it.amountField
        (
            if (amountField != null) {
                it.scheme.fields
                    .unionBy(updatedScheme.fields) { field -> field.params.code }
                    .minus(amountField)
                    .plus(amountField)
            } else {
                it.scheme.fields.unionBy(updatedScheme.fields) { field -> field.params.code }
            }
            ).let { fields ->
            it.scheme.copy(
                fields = fields,
                isLastStep = updatedScheme.isLastStep,
                isServerValidationRequired = updatedScheme.isServerValidationRequired
            )
        }
    }

    // Adds a side effect that sets the modal progress from each emission before subscribers see
    // it.
    private fun <T> Observable<LcenState<T>>.wrapWithStateUpdate(): Observable<LcenState<T>> {
        return doOnNext { state = state.copy(showModalProgress = it.isLoading()) }
    }

    // The operator's id becomes lastProviderId before the operator's scheme is applied, so later
    // commission and validation calls use the detected operator.
    private fun applyOperatorDetected(operator: PhoneOperatorUiEntity, scheme: PaymentSchemeUiEntity) {
        state = state.copy(lastProviderId = operator.id)
        schemeContentReducer.applyDetectedOperatorScheme(scheme, operator)

        // Also update style of amount field if scheme contains it
        state.schemeContent?.amountField?.let { field ->
            val updates = field.checkAndUpdateStyle(
                fieldValidator,
                state.isLastStep,
                state.isSourceReady,
                state.schemeContent?.selectedSource
            )
            schemeContentReducer.reduceState(AmountFieldUpdate(updates))
        }
    }

    // Calculates the commission for the selected source, the amount and the provider. It does
    // nothing unless all three are known. The provider id falls back to the params' id when
    // lastProviderId is null or empty.
    private fun loadCommission() {
        val source = state.schemeContent?.selectedSource?.bankProductId
        val englishId = state.lastProviderId.takeIf { !it.isNullOrEmpty() } ?: state.schemeParams?.providerParams?.id
        val amount = state.schemeContent?.amountField?.currentValue

        if (source != null && englishId != null && amount != null) {
            autoDispose(
                calculateCommission(
                    sourceId = source,
                    amount = amount,
                    providerId = englishId,
                    defaultCommission = state.schemeContent?.defaultCommission
                )
                    .subscribe(
                        {
                            // Progress follows Loading. Content goes to applyCommission, which
                            // either marks the amount as too high or asks for confirmation; Error
                            // shows the common message.
                            state = state.copy(showModalProgress = it is LcenState.Loading)
                            when (it) {
                                is LcenState.Content -> {
                                    applyCommission(it.value.toUiEntity())
                                }
                                is LcenState.Error -> {
                                    eventsQueue.offer(ErrorMessageEvent(R.string.payment_scheme_common_error))
                                }
                                is LcenState.Loading,
                                is LcenState.None -> Unit
                            }
                        }, { e -> Timber.e(e) }
                    )
            )
        }
    }

    // Only scannable entries check whether QR payment is available; otherwise the scan option
    // stays false.
    private fun observeBarCodeScanning() {
        if (args.scannable) {
            autoDispose(
                isQrPaymentAvailable()
                    .subscribe(
                        { state = state.copy(showQrCodeScanOption = it) },
                        { Timber.e(it, "check code scan availability error") }
                    )
            )
        }
    }

    // Applies a scanned code to the field recorded by barCodeScanRequested. Only a common text
    // field accepts it, and other field types ignore the result. A null mask counts as satisfied,
    // and length is checked on a copy that holds the code.
    private fun applyScanResult(code: String) {
        val barCodeField = state.schemeFields.firstOrNull {
            it.params.code == state.schemeContent?.barCodeScanningFieldCode
        } as? Sendable.Refreshable.Text.Common ?: return
        val mask = barCodeField.mask
        val isMaskSatisfied = mask == null || code.satisfyMask(mask)
        val scannedField = barCodeField.copy(currentValue = code)
        val isLengthSatisfied = scannedField.doesValueSatisfyMinLength() &&
            scannedField.doesValueSatisfyMaxLength()

        // On success the code is stored with hasInformation set and the field is restyled. On
        // failure the old value stays and only an error style with the scanning message is set.
        val resultField: PaymentSchemeFieldUiEntity = if (isMaskSatisfied && isLengthSatisfied) {
            barCodeField.copy(currentValue = code, hasInformation = true)
                .checkAndUpdateStyle(fieldValidator)
        } else {
            barCodeField.updateStyle(
                Style.Error(
                    resourceReader.getString(R.string.payment_scheme_barcode_scanning_error)
                )
            )
        }
        schemeContentReducer.reduceState(SetFieldTextReducer(resultField))
    }

    // The arguments are positional, so their order must match the PaymentSchemeViewState
    // constructor. It starts with None load states, a loading picker, an empty source list and
    // both flags false.
    private fun createInitialState(): PaymentSchemeViewState =
        PaymentSchemeViewState(
            LcenState.None,
            false,
            null,
            null,
            ProductPickerViewState(ProductPickerViewState.Style.Loading),
            emptyList(),
            null,
            null,
            null,
            LcenState.None,
            LcenState.None,
            false,
            null
        )

    // Creates a normal payment. With no picked source the source id is an empty string. The
    // provider name comes from the checked stuck scheme, then mapProviderName, then an empty
    // string.
    private fun createPaymentFlow(params: CreatePaymentParams) {
        val sourceId = state.sourceChooser.currentItemId ?: ""
        val scheme = state.schemeContent?.checkedStuckScheme?.providerName
            ?: mapProviderName(state.scheme, state.schemeParams) ?: ""
        autoDispose(
            createPayment(
                createPaymentParams = params,
                sourceId = sourceId,
                providerName = scheme
            )
                .subscribe(
                    {
                        handleCreatePaymentState(it, true)
                    }, {
                        Timber.e(it)
                    }
                )
        )
    }

    // The repeat flow sends only the params; its result is handled with isCreate false, which
    // changes how analytics decides isTemplate.
    private fun createRepeatPayment(params: CreatePaymentParams) {
        autoDispose(
            createRepeatPayment.invoke(params)
                .subscribe(
                    { handleCreatePaymentState(it, false) },
                    { Timber.e(it) }
                )
        )
    }

    // Progress follows Loading. Content sends the acceptance analytics and opens the success
    // screen for the new operation; Error opens a full-screen error whose retry runs
    // confirmPaymentRequested again, which rebuilds the params from current content.
    private fun handleCreatePaymentState(createPaymentState: LcenState<TransferResult>, isCreate: Boolean) {
        state = state.copy(showModalProgress = createPaymentState is LcenState.Loading)
        when (createPaymentState) {
            is LcenState.Content -> {
                val amountField = state.schemeContent?.amountField
                // A blank category id from args is skipped in favour of the params' id and then
                // the scheme's. A missing amount field is reported as 0 in RUR. For a created
                // payment, isTemplate means a non-empty template id; for a repeat, a non-null one.
                analyticsHandler.invoke(
                    PaymentSchemeAnalyticsEvent.PaymentAccepted(
                        categoryName = state.paymentCategory?.title,
                        categoryId = args.categoryId?.takeIf { it.isNotBlank() }
                            ?: state.schemeParams?.paymentParams?.paymentCategoryId
                            ?: state.scheme?.categoryId,
                        providerName = state.schemeParams?.providerParams?.name,
                        providerId = state.schemeParams?.providerParams?.id,
                        commission = state.schemeContent?.commission?.amount.toAmountStringOrZero(),
                        amount = Money(
                            amountField?.currentValue ?: 0L,
                            amountField?.currency ?: Money.Currency.RUR
                        ).toAmountStringOrZero(),
                        isTemplate = if (isCreate) !args.templateId.isNullOrEmpty() else args.templateId != null
                    )
                )
                navigator.pushPaymentSuccessScreen(
                    operationId = createPaymentState.value.moneyOperationId,
                    backNavigation = args.backNavigation
                )
            }
            is LcenState.Error -> {
                eventsQueue.offer(
                    FullscreenErrorEvent(
                        state.mapSchemeTitle(resourceReader),
                        createPaymentState.asErrorOrNull()?.message
                            ?: resourceReader.getString(R.string.payment_scheme_common_error),
                        { confirmPaymentRequested() }
                    )
                )
            }
            is LcenState.Loading,
            is LcenState.None -> Unit
        }
    }

    // Needs lastProviderId; without it no service info is loaded and onServiceInfoRequested stays
    // silent.
    private fun loadServiceInfo() {
        val providerId = state.lastProviderId ?: return
        autoDispose(
            getServiceInfo(providerId)
                .subscribe({
                    state = state.copy(serviceInfo = it)
                }, { Timber.e(it) })
        )
    }

    // Suggestions are mapped with the current account mask, read when the response arrives rather
    // than when the request is made.
    private fun loadSuggestions() {
        val providerId = state.lastProviderId ?: return
        autoDispose(
            getSuggestions(providerId)
                .subscribe({
                    state = state.copy(suggestions = it.toImeSuggestions(state.schemeContent?.accountMask))
                }, { Timber.e(it) })
        )
    }

    private fun applyServerErrors(errors: List<ServerException.Error>) {
        schemeContentReducer.reduceState(ServerErrorsUpdate(errors))
    }

    // The commission is stored first, so later source changes restyle the amount with it. Total =
    // amount + commission in the same units: 10000 and 150 give 10150, which is checked against
    // the selected source's balance.
    private fun applyCommission(commission: PaymentCommission) {
        schemeContentReducer.reduceState(CommissionUpdate(commission))

        val amountField = state.schemeContent?.amountField ?: return
        val amountValue = Money(amountField.currentValue, amountField.currency)
        val amountValueWithCommission = amountValue.amount + commission.amount.amount

        // Too little money marks the amount field with an error that shows the total and the
        // commission. Otherwise the confirmation alert shows the commission and the amount without
        // it.
        if (isBalanceInsufficient(amountValueWithCommission)) {
            val text = resourceReader.getString(
                R.string.payment_scheme_validation_error_not_enough_money_with_commission,
                amountValue.copy(amount = amountValueWithCommission).format(),
                commission.amount.format(),
            )
            schemeContentReducer.reduceState(FieldUpdate(amountField.updateStyle(Style.Error(text))))
        } else {
            val title = resourceReader.getString(
                R.string.payment_scheme_confirmation_text,
                commission.amount.format(),
                amountValue.format(),
            )
            eventsQueue.offer(PaymentSchemeEvent.ShowConfirmationAlert(title))
        }
    }

    // A null or empty message falls back to the common error. Business errors mark fields; fatal
    // business errors reset to the original scheme; every other error only shows the message.
    private fun showError(e: Throwable) {
        val errorMessage = e.message?.takeIf { it.isNotEmpty() }
            ?: resourceReader.getString(R.string.payment_scheme_common_error)

        when (e) {
            is BusinessException -> {
                if (e.errors.isNotEmpty()) applyServerErrors(e.errors)

                // If all fields are locked, show the first server error message
                val fields = state.scheme?.fields ?: emptyList()
                // When every field is locked, which includes a scheme with no fields, the first
                // server error message is shown, or a generic one. Otherwise the exception's own
                // message is shown.
                if (fields.all { it.params.style is Style.Locked }) {
                    eventsQueue.offer(
                        ErrorMessageEvent(
                            e.errors.mapNotNull { it.message }.firstOrNull()
                                ?: resourceReader.getString(R.string.something_wrong)
                        )
                    )
                } else {
                    eventsQueue.offer(ErrorMessageEvent(errorMessage))
                }
            }
            is BusinessFatalException -> {
                showBarCodeError(e.message)
            }
            else -> {
                eventsQueue.offer(ErrorMessageEvent(errorMessage))
            }
        }
    }

    // first() throws if no field has this code. Only an unlocked common amount field changes: 500
    // with an increase of 100 becomes 600, routed through fieldChanged.
    fun amountIncreased(fieldCode: String, increase: Long) {
        val field = state.schemeFields.first { it.params.code == fieldCode }
        @Suppress("IfThenToElvis")
        val newValue = if (field is Sendable.Amount.Common && field.params.style !is Style.Locked) {
            AmountChanges(field.currentValue + increase)
        } else {
            return
        }
        fieldChanged(fieldCode, newValue)
    }

    fun backRequested() {
        // The params title is passed along, and it may be null.
        navigator.pop(state.schemeParams?.title)
    }

    fun barCodeScanRequested(fieldCode: String) {
        // The field code is stored before the scan screen opens, so the later scan result is
        // written to this field.
        schemeContentReducer.reduceState(BarCodeFieldUpdate(fieldCode))
        navigator.pushBarCodeScanScreen()
    }

    /**
     * Called on cancel payment button click for current payment scheme.
     */
    fun cancelPaymentRequested() {
        schemeContentReducer.reduceState(ResetFieldsReducer)
    }

    fun confirmPaymentRequested() {
        // The analytics event is sent even when there is no scheme content and nothing else
        // happens. When the builder returns null, no payment is attempted.
        analyticsHandler.invoke(PaymentSchemeAnalyticsEvent.TransferConfirmClick(mapProviderName(state.scheme, state.schemeParams)))
        val schemeContent = state.schemeContent ?: return
        val providerId = state.lastProviderId
        val iconUrl = state.schemeParams?.providerParams?.iconUrl
        val invoiceSchemeParams = state.schemeParams?.invoiceSchemeParams
        val screenTitle = state.schemeParams?.title ?: mapProviderName(state.scheme, state.schemeParams) ?: ""
        val entityNullable = schemeContent.toCreatePaymentParamsDomainEntity(
            providerId = providerId,
            providerIconUrl = iconUrl,
            operationName = screenTitle,
            invoiceSchemeParams = invoiceSchemeParams,
            templateId = args.templateId
        )
        entityNullable?.let {
            checkAndCreatePayment(it)
        }
    }

    fun contactsRequested(fieldCode: String) {
        // The code is set so that the picked contact is routed to this field.
        schemeContentReducer.reduceState(ContactsFieldUpdate(fieldCode))
        // The contact screen is requested through the event queue; its result arrives on the
        // selected-contact stream set up in init.
        eventsQueue.offer(PaymentSchemeEvent.ShowPickPhoneNumberFromContactsScreen)
    }

    /**
     * Called on each step screen continue button click.
     *
     * Either refreshes or validates the current scheme, or calculates the commission
     * before the payment is confirmed.
     */
    fun continueRequested() {
        // The exit analytics event is sent only when a scheme exists, but the branch below runs in
        // any case.
        val scheme = state.scheme
        if (scheme != null) {
            analyticsHandler.invoke(PaymentSchemeAnalyticsEvent.ScreenExit(mapProviderName(scheme, state.schemeParams)))
        }
        // Checks run in order: an invoice scheme calculates the commission; a pending refresh runs
        // it; then validation runs on any step before the last, or on the last step if server
        // validation is required. Otherwise the commission is calculated. `&&` binds before `||`
        // here.
        if (state.isInvoicePayScheme) {
            loadCommission()
        } else if (state.isSchemeRefreshNeededBeforeCheck) {
            refreshScheme()
        } else if (state.isLastStep && state.isServerValidationRequired || !state.isLastStep) {
            fetchSchemeUpdateValidation()
        } else {
            loadCommission()
        }
    }

    fun expandCollapseDropdownRequested(fieldCode: String) {
        // Only dropdown fields toggle; unknown codes and other field types are ignored.
        val field = state.schemeFields
            .firstOrNull { it.params.code == fieldCode } as? Sendable.Refreshable.Dropdown
        field?.let { schemeContentReducer.reduceState(DropdownToggle(it)) }
    }

    fun fieldChanged(fieldCode: String, changes: PaymentSchemeFieldStateChangesUiEntity) {
        // first() throws if no field has this code, so callers must pass codes of fields in the
        // current scheme.
        val field = state.schemeFields
            .first { it.params.code == fieldCode }

        val phone = (field as? Sendable.Refreshable.Text)?.currentValue ?: (field as? Sendable.PhoneAndOperator)?.currentValue

        // Only for an empty field whose change is exactly "+7 (8", the last character is dropped:
        // "+7 (8" becomes "+7 (". Any other change is passed on as it is.
        if (changes is PhoneChanges && phone.isNullOrEmpty() && changes.phone == "+7 (8") {
            val corrected = changes.copy(phone = changes.phone.dropLast(1))
            schemeContentReducer.onFieldChanged(field, corrected)
        } else {
            schemeContentReducer.onFieldChanged(field, changes)
        }
        // The operator check uses the change as received, not the corrected one, and the field
        // snapshot from before the change.
        if (field is Sendable.PhoneAndOperator && changes is PhoneChanges && isPhoneValidForUpdate(field, changes)) {
            fetchOperatorByPhone(changes.phone)
        }
    }

    // The date is stored in stamp format and marked as a valid text change; an unknown code is
    // ignored.
    fun fieldDateSelected(selected: LocalDate, fieldCode: String) {
        val field = state.schemeFields.firstOrNull { it.params.code == fieldCode } ?: return
        val value = selected.asStamp()
        val newChanges = TextChanges(value, true)
        schemeContentReducer.onFieldChanged(field, newChanges)
    }

    fun fieldFocused(fieldCode: String) {
        val field = state.schemeFields.firstOrNull { it.params.code == fieldCode } ?: return
        // Date fields open a picker instead of taking focus. The current value is parsed as a
        // stamp first, then in the simple format; null if neither fits.
        if (field is Sendable.Refreshable.Text.Common && field.isDateField) {
            val fieldDate =
                field.currentValue.asStampLocalDateOrNull() ?: field.currentValue.asSimpleLocalDateOrNull()
            eventsQueue.offer(PaymentSchemeEvent.ShowDatePickerDialog(fieldCode, fieldDate))
        } else if (field.params.style !is Style.Locked) {
            schemeContentReducer.onFieldFocused(field)
            onUnfocusedFieldFocusChanged()
        }
    }

    fun fieldUnfocused(fieldCode: String) {
        val field = state.schemeFields.firstOrNull { it.params.code == fieldCode } ?: return
        // Locked fields ignore unfocus as they ignore focus, so the reducer sees only editable
        // fields.
        if (field.params.style !is Style.Locked) {
            schemeContentReducer.onFieldUnfocused(field)
        }
    }

    // Opens the location screen only when location info and both coordinates exist; the
    // coordinates are passed as strings.
    fun fineLocationScreenRequested() {
        val fineLocationInfo = state.mapFineLocationUiEntity() ?: return
        val latitudeString = fineLocationInfo.latitude?.toString() ?: return
        val longitudeString = fineLocationInfo.longitude?.toString() ?: return
        navigator.pushFineLocationScreen(fineLocationInfo.address, latitudeString, longitudeString)
    }

    // Shows a group's read-only, visible text fields as name and value pairs. An unknown group or
    // a group without a name shows nothing.
    fun groupInfoRequested(groupId: String?) {
        val scheme = state.scheme ?: return
        val groupUiEntity = scheme.groups.firstOrNull { it.id == groupId } ?: return
        val title = groupUiEntity.name ?: return
        val content = scheme.fields
            .filter { it.params.groupId == groupId && it.params.isReadOnly && !it.params.isHidden }
            .filterIsInstance<Sendable.Refreshable.Text>()
            .map { field -> PaymentInfoBottomSheet.Item(field.params.displayName, field.currentValue) }
        eventsQueue.offer(PaymentSchemeEvent.ShowGroupInfo(title, content))
    }

    fun invoiceDetailsRequested() {
        // The dialog title depends on the kind of provider id, with a default for the rest;
        // without a provider id or content nothing is shown.
        val englishId = state.schemeParams?.providerParams?.id?.let { ProviderId(it) } ?: return
        val title = when {
            englishId.isGibddProviderId() -> resourceReader.getString(R.string.payment_scheme_gibdd_details_dialog_title)
            englishId.isFnsProviderId() -> resourceReader.getString(R.string.payment_scheme_fns_details_dialog_title)
            else -> resourceReader.getString(R.string.payment_scheme_default_details_dialog_title)
        }
        val fields = state.schemeContent?.fields?.filterReadonlyNotEmptyTextFields() ?: return
        val content = fields.map { field ->
            PaymentInfoBottomSheet.Item(field.params.displayName, field.currentValue)
        }
        eventsQueue.offer(PaymentSchemeEvent.ShowGroupInfo(title, content))
    }

    fun keyboardDonePressed(field: Sendable.Refreshable) {
        // The notifier decides whether Done on this field needs a refresh.
        if (schemeContentNotifier.isSchemeRefreshNeeded(field)) refreshScheme()
    }

    fun onServiceInfoRequested() {
        // Shows nothing until loadServiceInfo has stored info.
        val info = state.serviceInfo ?: return
        eventsQueue.offer(PaymentSchemeEvent.ShowServiceInfo(info))
    }

    // Progress follows the details request through wrapWithStateUpdate. The content is then
    // rebuilt and the amount is reset to 0; errors show a message.
    fun operationFieldsRequested(idDigital: String) {
        autoDispose(
            getOperationDetails(idDigital)
                .wrapWithStateUpdate()
                .subscribe(::updateSchemeHandlerAfterDetails, ::showDetailsError)
        )
    }

    // Loads the picked operator's scheme. Each emission sets the phone field's style: None is
    // Default, Loading is Loading, Content is Correct and Error is an error with no text. Content
    // also applies the operator and scheme.
    fun operatorPicked(phoneOperator: PhoneOperatorUiEntity) {
        autoDispose(
            getProviderPaymentScheme(phoneOperator.id).subscribe(
                { schemeState ->
                    state.schemeContent?.phoneAndOperatorField?.let { phoneField ->
                        val style: Style = when (schemeState) {
                            is LcenState.None -> Style.Default
                            is LcenState.Loading -> Style.Loading
                            is LcenState.Content -> Style.Correct
                            is LcenState.Error -> Style.Error(null)
                        }
                        schemeContentReducer.reduceState(OperatorStyleUpdate(phoneField, style))
                    }
                    if (schemeState is LcenState.Content) {
                        applyOperatorDetected(phoneOperator, schemeState.value.toUiEntity(resourceReader))
                    }
                }, { Timber.e(it) }
            )
        )
    }

    fun pickContactRequested(fieldCode: String) {
        // The field code is stored so the picked contact is routed here. The current phone,
        // formatted, is passed to the contacts screen; it is null for other field types.
        schemeContentReducer.reduceState(PickContactFieldUpdate(fieldCode))
        val phone = (state.schemeFields.firstOrNull { it.params.code == fieldCode } as? Sendable.PhoneAndOperator)
            ?.currentValue
            ?.formatPhone()
        navigator.pushContactsScreen(phone)
    }

    // Content opens the operator dialog with the current operator marked; Error shows the common
    // message.
    fun pickOperatorRequested() {
        autoDispose(
            getPhoneOperators().subscribe(
                { operatorsState ->
                    when (operatorsState) {
                        is LcenState.Content -> {
                            val currentOperatorId =
                                state.schemeContent?.phoneAndOperatorField?.phoneOperator?.id
                            val items = operatorsState.value.map { it.toUiEntity() }
                            eventsQueue.offer(
                                PaymentSchemeEvent.ShowPickOperatorDialog(
                                    items,
                                    currentOperatorId
                                )
                            )
                        }
                        is LcenState.Error -> {
                            eventsQueue.offer(
                                ErrorMessageEvent(
                                    R.string.payment_scheme_common_error
                                )
                            )
                        }
                        is LcenState.Loading,
                        is LcenState.None -> Unit
                    }
                },
                { e -> Timber.e(e) }
            )
        )
    }

    fun pushServiceInfoDialog(info: ServiceInfo) {
        navigator.pushServiceInfoDialogScreen(info)
    }

    fun qrCodePaymentRequired() {
        navigator.pushQrCodeScanScreen()
    }

    fun reloadSourcesRequested() = fetchPaymentSources()

    // Reloads with fetchScheme = true, so a restored session is not reused.
    fun retryRequested() {
        fetchPaymentCategory(true)
    }

    // first() throws if the id is not in paymentSources. The picker is updated before the content,
    // so the view shows the pick even if the amount is restyled.
    fun sourceSelected(currentSourceId: String) {
        val source = state.paymentSources.first { it.bankProductId == currentSourceId }

        state = state.copy(sourceChooser = state.sourceChooser.pick(currentSourceId))

        val amountField = state.schemeContent?.amountField

        // The amount is restyled against the new source, including any known commission, only if
        // it was modified, is locked or is preset. An untouched amount only changes the source.
        if (amountField != null &&
            (amountField.isModified || amountField.params.style is Style.Locked || amountField.params.isPreset)
        ) {
            val updates = amountField.checkAndUpdateStyle(
                fieldValidator,
                state.isLastStep,
                state.isSourceReady,
                source,
                commission = state.schemeContent?.commission?.amount
            )
            schemeContentReducer.reduceState(SourceAndAmountUpdate(source, updates))
        } else {
            schemeContentReducer.reduceState(PaymentSourceUpdate(source))
        }
    }

    fun toggleSourceSelectionRequested() {
        state = state.copy(sourceChooser = state.sourceChooser.toggle())
    }

    // Sends the opposite of the current paid flag. On success it shows the optional message and
    // flips the flag in the params; on error it shows the invoice's error message or the common
    // one.
    fun updatePaidStatusAccepted() {
        val invoiceScheme = state.schemeParams?.invoiceSchemeParams ?: return
        autoDispose(
            markInvoiceAsPayed(invoiceScheme.invoiceId, !invoiceScheme.markedAsPaid)
                .subscribe(
                    {
                        state = state.copy(showModalProgress = it is LcenState.Loading)
                        if (it is LcenState.Content) {
                            invoiceScheme.updatePaidStatusSuccessMessage?.let { message ->
                                eventsQueue.offer(MessageEvent(message))
                            }
                            val newSchemeParams = state.schemeParams?.copy(
                                invoiceSchemeParams = invoiceScheme.copy(
                                    markedAsPaid = !invoiceScheme.markedAsPaid
                                )
                            )
                            state = state.copy(schemeParams = newSchemeParams)
                        } else if (it is LcenState.Error) {
                            eventsQueue.offer(
                                invoiceScheme.updatePaidStatusErrorMessage?.let { message -> ErrorMessageEvent(message) }
                                    ?: ErrorMessageEvent(R.string.payment_scheme_common_error)
                            )
                        }
                    }, { Timber.e(it) }
                )
        )
    }

    fun updatePaidStatusRequested() {
        val englishId = state.schemeParams?.providerParams?.id?.let { ProviderId(it) }
        val scheme = state.schemeParams?.invoiceSchemeParams
        val copyrightsUiEntity =
            englishId!!.mapCopyrightsUiEntity(scheme!!.markedAsPaid)
        // The alert content depends on the current paid flag; accepting it leads to
        // updatePaidStatusAccepted.
        eventsQueue.offer(PaymentSchemeEvent.ShowInvoiceSetAsPayedAlert(copyrightsUiEntity))
    }

    // Each reducer is a function from old content to new content, handed to
    // schemeContentReducer.reduceState; the new content reaches the view state through the
    // notifier.
    companion object {

        /**
         * Used after a contact is applied; it only collapses dropdowns.
         */
        private val ResetStateReducer: (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity = {
            it.collapseDropdowns()
        }

        /**
         * Used after focus moves; it only collapses dropdowns, like ResetStateReducer.
         */
        private val ResetOptionsReducer: (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity = {
            it.collapseDropdowns()
        }

        // Options and details shown by the form are the expanded dropdowns.
        private fun PaymentSchemeContentUiEntity.collapseDropdowns() = copy(
            scheme = scheme.copy(fields = fields.map { if (it is Sendable.Refreshable.Dropdown) it.copy(expanded = false) else it })
        )

        private fun List<PaymentSchemeFieldUiEntity>.replaceField(
            field: PaymentSchemeFieldUiEntity
        ): List<PaymentSchemeFieldUiEntity> = map { if (it.params.code == field.params.code) field else it }

        /**
         * Ignores the previous content and returns the given one, so it replaces the content
         * completely.
         */
        private class ConstantStateUpdate(
            private val update: PaymentSchemeContentUiEntity
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                return update
            }
        }

        /**
         * Replaces only the scheme and keeps the selected source, commission and stored field
         * codes.
         */
        private class SchemeFromLcenStateUpdate(
            private val update: PaymentSchemeUiEntity
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                return state.copy(scheme = update)
            }
        }

        /**
         * Merges through the view model's unionSchemeFields when the reducer runs, so the merge
         * uses the content held at that moment.
         */
        private class ApplyModelEntityReducer(
            private val model: PaymentSchemeViewModel,
            private val update: PaymentSchemeUiEntity
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                return state.copy(scheme = model.unionSchemeFields(state, update))
            }
        }

        /**
         * Takes the new scheme with its amount field moved to the end; old fields are not merged.
         */
        private class ApplyInvoiceEntityReducer(
            private val model: PaymentSchemeViewModel,
            private val update: PaymentSchemeUiEntity
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                return state.copy(scheme = model.applyInvoiceEntity(update))
            }
        }

        /**
         * Maps the refreshed domain scheme to UI when the reducer runs and merges its fields into
         * the content held at that moment.
         */
        private class ApplyModelEntityMappedReducer(
            private val model: PaymentSchemeViewModel,
            private val refreshSchemeState: LcenState.Content<PaymentScheme>
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                val content = refreshSchemeState.value.toUiEntity(model.resourceReader)
                return state.copy(scheme = model.unionSchemeFields(state, content))
            }
        }

        private class ServerErrorsUpdate(
            private val errors: List<ServerException.Error>
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                return ServerErrorsApplier(errors)(state)
            }
        }

        /**
         * Stores the commission that loadCommission returned, for applyCommission and later source
         * changes.
         */
        private class CommissionUpdate(
            private val commission: PaymentCommission
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                return state.copy(commission = commission)
            }
        }

        /**
         * Flips the expanded flag of the dropdown given to the constructor and writes that field
         * back into the content.
         */
        private class DropdownToggle(
            private val it: Sendable.Refreshable.Dropdown
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                // Opening or closing a dropdown toggles its options.
                return state.updateField(it.copy(expanded = !it.expanded))
            }
        }

        /**
         * Restyles the phone field captured when the operator was picked and writes it back into
         * the content.
         */
        private class OperatorStyleUpdate(
            private val it: Sendable.PhoneAndOperator,
            private val phoneStyle: Style
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                val phoneAndOperatorField = it.updateStyle(phoneStyle)
                return state.updateField(phoneAndOperatorField)
            }
        }

        private class AmountFieldUpdate(
            private val updates: Sendable.Amount
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                return state.updateField(updates)
            }
        }

        private class FieldUpdate(
            private val entity: PaymentSchemeFieldUiEntity
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                return state.updateField(entity)
            }
        }

        private class SetFieldTextReducer(
            private val entity: PaymentSchemeFieldUiEntity
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                return state.updateField(entity)
            }
        }

        private class ApplyOperatorStyleReducer(
            private val phoneField: Sendable.PhoneAndOperator,
            private val style: Style
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                val operator = phoneField.updateStyle(style)
                return state.updateField(operator)
            }
        }

        /**
         * Clears the shown operator as well as restyling the field, so a failed lookup leaves no
         * stale operator.
         */
        private class ApplyOperatorCopyStyleReducer(
            private val phoneField: Sendable.PhoneAndOperator,
            private val style: Style
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                val operator = phoneField.copy(phoneOperator = null).updateStyle(style)
                return state.updateField(operator)
            }
        }

        /**
         * Records which field the next scan result goes to; applyScanResult and observeScanResult
         * read it.
         */
        private class BarCodeFieldUpdate(
            private val fieldCode: String
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                return state.copy(barCodeScanningFieldCode = fieldCode)
            }
        }

        /**
         * Sets the same code as ContactsFieldUpdate, so both contact entry points route the picked
         * contact through loadingContactFieldCode.
         */
        private class PickContactFieldUpdate(
            private val fieldCode: String
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                return state.copy(loadingContactFieldCode = fieldCode)
            }
        }

        private class ContactsFieldUpdate(
            private val fieldCode: String
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                return state.copy(loadingContactFieldCode = fieldCode)
            }
        }

        /**
         * Sets the source and the restyled amount field in one step, so observers never see one
         * without the other.
         */
        private class SourceAndAmountUpdate(
            private val source: PaymentSourceUiEntity,
            private val amountField: Sendable.Amount
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                return state.copy(selectedSource = source).updateField(amountField)
            }
        }

        /**
         * Changes only the selected source and leaves the amount field's style as it is.
         */
        private class PaymentSourceUpdate(
            private val source: PaymentSourceUiEntity
        ) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                return state.copy(selectedSource = source)
            }
        }

        private object ResetFieldsReducer : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
            override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
                return state.copy(scheme = state.scheme.copy(fields = state.scheme.fields))
            }
        }
    }
}
