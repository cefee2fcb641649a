/*
 * Drives the form for creating an autopayment by bank requisites. User actions arrive as receiver
 * calls that run reducers on the shared view state. Initialize wires observers on derived slices
 * of stateChanges, and these trigger remote lookups: the short scheme by account and BIC, the
 * company recipient by INN, the organization by INN and KPP, amount limits and the commission. The
 * results flow back from RequisitesTransferFeature streams through reduceState or
 * reduceSchemeState. Initialize must run before any other call. Clear disposes the keyed requests,
 * and commissionConfirmed is the path that submits the autopayment.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.filter
import com.zalsavel.base.presentation.extensions.mapDistinct
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.FullscreenErrorEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.serviceinfo.ServiceInfoType
import com.zalsavel.domain.entity.transfers.nds.NdsRate
import com.zalsavel.domain.entity.transfers.requisites.CompanyRecipient
import com.zalsavel.domain.entity.transfers.requisites.IncorrectInnSignatureError
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetInitialSchemeParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.TransferParameters
import com.zalsavel.feature.api.transfers.requisites.RequisitesTransferFeature
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.AmountLowerThenMinimumLimit
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.AmountUpperThenMaximumLimit
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.BalanceTooLowForTransfer
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.CreateAutopaymentInteractor
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.FetchAutopaymentAvailabilityInteractor
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.LocalRequisitesTransferAutopaymentNavigator
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentFragmentArgs
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.ShowCommissionAccept
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.ShowServiceInfo
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.RequisitesTransferAutopaymentStateHandler
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.RequisitesTransferAutopaymentViewModelDelegate
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.reduceSchemeState
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.reduceState
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeRecipientState
import com.zalsavel.feature.presentation.transfers.requisites.createPurpose
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.presentation.transfers.requisites.model.commissionSuccessMapper
import com.zalsavel.feature.presentation.transfers.requisites.model.copyPurposeTitleValidated
import com.zalsavel.feature.presentation.transfers.requisites.model.copyPurposeValidated
import com.zalsavel.feature.presentation.transfers.requisites.model.createParameters
import com.zalsavel.feature.presentation.transfers.requisites.model.isValid
import com.zalsavel.feature.presentation.transfers.requisites.model.uiCompanyRecipientMapper
import com.zalsavel.feature.presentation.transfers.requisites.model.uiInitialSchemeMapper
import com.zalsavel.feature.presentation.transfers.requisites.model.uiShortSchemeMapper
import com.zalsavel.feature.presentation.transfers.requisites.validateBudgetInputCombinations
import com.zalsavel.feature.serviceinfo.data.getServiceInfoByType
import com.zalsavel.legacy.domain.exception.BusinessException
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.isCorrectStyle
import com.zalsavel.feature.presentation.transfers.requisites.model.copyOrganizationNameValidated
import com.zalsavel.uicomponent.selector.currentItemId
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetCompanyRecipientParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetShortSchemeParameters
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.entity.CreateRequisitesTransferAutopaymentParams
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.feature.transfers.requisitestransfer.presentation.common.BeneficiaryMaskedValueReducer
import com.zalsavel.feature.presentation.transfers.requisites.model.commissionErrorMapper

/**
 * Acts as the view model delegate, the action receiver and the state handler for the requisites
 * autopayment screen. It reads the current state through _state and writes it back through
 * reducers.
 */
class RequisitesTransferAutopaymentViewModelCommonDelegate @Inject constructor(
    internal val args: RequisitesTransferAutopaymentFragmentArgs,
    private val navigator: LocalRequisitesTransferAutopaymentNavigator,
    private val requisitesTransferFeature: RequisitesTransferFeature,
    internal val resourceReader: ResourceReader,
    private val createAutopayment: CreateAutopaymentInteractor,
    private val fetchAutopaymentAvailability: FetchAutopaymentAvailabilityInteractor
) : BaseViewModel(),
    RequisitesTransferAutopaymentCommonActionsReceiver,
    RequisitesTransferAutopaymentStateHandler,
    RequisitesTransferAutopaymentViewModelDelegate {

    /**
     * Assigned only in initialize. Any reducer or observer that reads it earlier throws an
     * UninitializedPropertyAccessException.
     */
    override lateinit var stateChanges: MutableLiveData<RequisitesTransferAutopaymentViewState>
    /**
     * Holds one live subscription per request kind ("fetchOrganization", "calculateCommission",
     * "validateAmount"). Starting a new request of the same kind through replaceDisposable cancels
     * the older one, so a stale response cannot overwrite a newer one.
     */
    private val disposables = mutableMapOf<String, Disposable>()

    override fun initialize(stateChanges: MutableLiveData<RequisitesTransferAutopaymentViewState>) {
        this.stateChanges = stateChanges

        loadSuggestions()

        observeInitialScheme()
        observeShortScheme()
        observeCompanyRecipient()
        observeRecipientTypeChanges()

        // Starts the first scheme load from the fragment arguments. observeInitialScheme consumes
        // the result, and retryRequested repeats this same call.
        requisitesTransferFeature.getInitialScheme(args.toInitialSchemeParameters())

        // Emits only when the amount or the selected source id changes. onAmountCommissionChanged
        // then ignores zero amounts and a missing source before checking limits.
        stateChanges.mapDistinct { it.scheme.amount.sum to it.scheme.source.currentItemId }
            .observeForever { (amount, sourceId) ->
                onAmountCommissionChanged(amount, sourceId)
            }

        // Fires only when the account number, the BIC or their validity flags change. Typing that
        // leaves these four values equal does not refetch the bank scheme.
        stateChanges.mapDistinct { it.scheme.toShortSchemeState() }
            .observeForever { onShortSchemeParamsChanged(it) }

        // Zero amounts are dropped before the distinct check. Clearing the amount therefore leaves
        // the purpose validation from the last positive amount in place.
        stateChanges.map { it.scheme.toTransferAmountState() }
            .filter { it.amount.amount > 0L }
            .distinctUntilChanged()
            .observeForever { validatePurposeWithAmount(it) }

        // Runs for every state that differs from the previous one. The confirm button's enabled
        // flag therefore follows any change to the fields, the commission, the name or the
        // availability.
        stateChanges.mapDistinct { it }
            .observeForever { updateConfirmEnabled() }

        // The parameters are built without a commission. If they cannot be built they are null,
        // and requestCommission then returns without a request.
        stateChanges.mapDistinct { it.toTransferParametersIgnoreCommission(resourceReader, args.templateId) to it.scheme.isValid() }
            .observeForever { (params, isFilled) ->
                if (_state.scheme.source.currentItemId != null && isFilled) {
                    // The source is read from _state, not from the emitted pair. The commission is
                    // requested only when a source is picked and the scheme passes isValid.
                    requestCommission(params)
                }
            }

        // Only a changed INN that is styled as correct passes the filter. Retyping the same valid
        // INN does not repeat the company lookup.
        stateChanges.map { it.scheme.recipientTriple() }
            .filter { (_, innStyle, _) -> innStyle is TextInputStyle.Correct }
            .distinctUntilChanged()
            .observeForever { (inn, _, type) ->
                if (type is RecipientType.Company) {
                    // The lookup runs only for company recipients. The suggestion operation id,
                    // when set, is passed as the template id, and toCompanyRecipientParameters
                    // falls back to moneyOperationId when it is absent.
                    requisitesTransferFeature.getCompanyRecipient(
                        inn!!,
                        type,
                        args.toCompanyRecipientParameters(_state.suggestionOperationId)
                    )
                }
            }

        // toOrganizationState turns a missing INN or KPP into an empty string. The organization is
        // therefore fetched only once both values are non-blank, and again whenever either one
        // changes.
        stateChanges.map { it.scheme.toOrganizationState() }
            .filter { it.inn.isNotBlank() && it.kpp.isNotBlank() }
            .distinctUntilChanged()
            .observeForever { onOrganizationParamsChanged(it) }
    }

    /**
     * The keyed subscriptions are disposed and the map is emptied, so a later replaceDisposable
     * cannot dispose a subscription twice. BaseViewModel's onCleared runs after that.
     */
    override fun clear() {
        disposables.values.forEach { it.dispose() }
        disposables.clear()
        onCleared()
    }

    override fun amountChanged(value: Long) = reduceSchemeState(reducer = AmountSumReducer(value))

    /**
     * Unlike amountChanged, which replaces the sum, this applies an offset through
     * AmountOffsetReducer.
     */
    override fun amountIncreased(value: Long) {
        reduceSchemeState(reducer = AmountOffsetReducer(value))
    }

    override fun bicChanged(value: String, isFilled: Boolean) =
        reduceSchemeState(reducer = BicMaskReducer(value, isFilled))

    override fun accountNumberChanged(value: String, isFilled: Boolean) =
        reduceSchemeState(reducer = AccountNumberMaskReducer(value, isFilled))

    override fun purposeChanged(value: String, isFilled: Boolean) {
        // The purpose input is revalidated with the new text. If the scheme has no purpose field,
        // the field stays null.
        reduceSchemeState { copy(purpose = purpose?.copyPurposeValidated(resourceReader, value)) }
    }

    override fun beneficiaryNameChanged(value: String, isFilled: Boolean) =
        updateBeneficiaryName(value, isFilled)

    override fun beneficiaryNameUnfocused() {}

    override fun innChanged(value: String, isFilled: Boolean) {
        reduceSchemeState {
            val scheme = this
            // The reducer receives the current scheme and this delegate, along with the typed INN.
            copySchemeRecipientState(InnMaskRecipientReducer(scheme, this@RequisitesTransferAutopaymentViewModelCommonDelegate, value))
        }
    }

    override fun innUnfocused() {}

    override fun kppChanged(value: String, isFilled: Boolean) =
        reduceSchemeState(reducer = SchemeKppMaskReducer(value, isFilled))

    /**
     * SchemeKppToggleReducer is an object reducer with no arguments, so it works only from the
     * current scheme.
     */
    override fun kppToggled() = reduceSchemeState(reducer = SchemeKppToggleReducer)

    override fun kppSelected(value: String) = reduceSchemeState(reducer = SchemeKppValidatedToggleReducer(value))

    /**
     * Fetches the sources again through reloadSources. The picker state is updated as the result
     * arrives.
     */
    override fun sourceReloadRequested() = reloadSources()

    override fun sourceToggled() = reduceSchemeState(reducer = ProductToggleReducer)

    override fun sourceSelected(sourceId: String) =
        reduceSchemeState(reducer = ProductPickReducer(sourceId))

    override fun ndsSelected(value: NdsRate) =
        reduceSchemeState(reducer = SchemeNdsRateReducer(value))

    override fun ndsToggled() = reduceSchemeState(reducer = SchemeNdsToggleReducer)

    override fun commissionConfirmed() {
        // A budget field combination error is shown at once. Parameters are still built, but
        // submitTransfer runs only when there is no budget error and parameters exist.
        val budgetError = _state.scheme.validateBudgetInputCombinations(resourceReader)
            ?.also { eventsQueue.offer(ErrorMessageEvent(it)) }
        // Unlike the commission requests, this passes the loaded commission into createParameters.
        val parameters = createParameters(_state.scheme, resourceReader, _state.commission, args.templateId)
        if (parameters != null && budgetError == null) {
            submitTransfer(parameters)
        }
    }

    override fun actionRequested() {
        // Without a loaded commission the confirmation dialog is not shown at all.
        val commission = _state.commission ?: return
        val amountText = resourceReader.getString(
            R.string.requisites_transfer_amount_value,
            _state.scheme.amount.sum.format()
        )
        // Example: a commission of 0 shows the commission-free text. Any non-zero amount is
        // formatted into the commission template.
        val commissionText = if (commission.amount == 0L) {
            resourceReader.getString(R.string.commission_free)
        } else {
            resourceReader.getString(
                R.string.requisites_transfer_commission_value,
                commission.format()
            )
        }
        eventsQueue.offer(
            ShowCommissionAccept(
                String.format(
                    resourceReader.getString(R.string.requisites_transfer_confirm_jku_message),
                    amountText,
                    commissionText
                )
            )
        )
    }

    override fun reloadCommissionRequested() {
        // Reuses the parameters built without a commission. If they are null, requestCommission
        // does nothing.
        requestCommission(_state.toTransferParametersIgnoreCommission(resourceReader, args.templateId))
    }

    override fun retryRequested() {
        requisitesTransferFeature.getInitialScheme(args.toInitialSchemeParameters())
    }

    override fun serviceInfoRequested() {
        eventsQueue.offer(ShowServiceInfo(getServiceInfoByType(ServiceInfoType.ByRequisitesTransfer)))
    }

    override fun operationFieldsRequested(idDigital: String) {
        // The operation id is stored before the details are fetched. Later short scheme and
        // company recipient lookups then use it as their template id.
        reduceState { copy(suggestionOperationId = idDigital) }
        // The modal progress is shown for the whole details call. On success the initial scheme is
        // requested for that operation only, and errors go to onError.
        requisitesTransferFeature.getOperationDetails(idDigital)
            .applyOperationProgress()
            .subscribe(
                { requestInitialScheme(idDigital) },
                { onError(it) }
            )
            .autoDispose()
    }

    private fun requestInitialScheme(idDigital: String) {
        // Only the operation id is passed. The source and session ids are null here, unlike in
        // toInitialSchemeParameters.
        requisitesTransferFeature.getInitialScheme(
            GetInitialSchemeParameters(idDigital, null, null)
        )
    }

    private fun onError(throwable: Throwable) {
        // Falls back to a generic resource message when the throwable has no message. The error is
        // logged in either case.
        val message = throwable.message
            ?: resourceReader.getString(R.string.error_something_went_wrong)
        Timber.e(throwable)
        eventsQueue.offer(ErrorMessageEvent(message))
    }

    private fun loadSuggestions() {
        // Failures are only logged. The scheme then keeps whatever suggestions it already had.
        requisitesTransferFeature.getSuggestions()
            .subscribe(
                { suggestions ->
                    reduceSchemeState(reducer = SuggestionsSchemeReducer(suggestions))
                },
                Timber::e
            )
            .autoDispose()
    }

    private fun observeCompanyRecipient() {
        // The first subscription maps each company recipient state into the scheme. The doOnNext
        // runs before the map, so an incorrect INN signature is already marked in _state.scheme
        // when uiCompanyRecipientMapper reads it.
        requisitesTransferFeature.companyRecipient()
            .doOnNext { response ->
                val enteredInn = _state.scheme.recipient.inn?.text
                // The INN is marked only when the error is an IncorrectInnSignatureError and an
                // INN has been entered. Other errors are left to the mapper.
                if (response.asErrorOrNull() is IncorrectInnSignatureError && enteredInn != null) {
                    markInnSignatureIncorrect(enteredInn)
                }
            }
            .map { it.asRequisitesSchemeUiEntity() }
            .subscribeWithErrorMessage(eventsQueue) { scheme ->
                reduceState { copy(scheme = scheme) }
            }
            .autoDispose()

        // A second subscription to the same stream handles the loading flag for the previous
        // operation and fills in KPP and beneficiary name.
        requisitesTransferFeature.companyRecipient()
            .subscribe(
                { companyRecipient ->
                    if (_state.isLoadingPreviousOperation) {
                        // The flag is only ever lowered here. It stays true while the recipient is
                        // loading and becomes false on the first state that is not loading.
                        reduceState { copy(isLoadingPreviousOperation = companyRecipient.isLoading()) }
                    }
                    // Non-content states, or a recipient missing either the KPP or the name, end
                    // the handler without touching the scheme.
                    val kpp = companyRecipient.asContentOrNull()?.kpp ?: return@subscribe
                    val beneficiaryName = companyRecipient.asContentOrNull()?.name ?: return@subscribe
                    reduceSchemeState(reducer = KppBeneficiaryReducer(kpp, beneficiaryName))
                },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * Maps against the current scheme and the code-scan flag, so fields already entered are
     * combined with the fetched recipient.
     */
    private fun LcenState<CompanyRecipient>.asRequisitesSchemeUiEntity(): RequisitesSchemeUiEntity =
        uiCompanyRecipientMapper(_state.scheme, this, args.isCodeScan, resourceReader)

    private fun markInnSignatureIncorrect(enteredInn: String) {
        reduceSchemeState {
            copySchemeRecipientState(InnInvalidErrorReducer(enteredInn, this@RequisitesTransferAutopaymentViewModelCommonDelegate))
        }
    }

    private fun observeInitialScheme() {
        // combineLatest emits only after both the scheme stream and the availability stream have
        // emitted once. After that it re-emits whenever either one changes.
        Observable.combineLatest(
            requisitesTransferFeature.initialScheme(),
            fetchAutopaymentAvailability.invoke(),
            zipToPair()
        )
            .subscribeWithErrorMessage(eventsQueue) { (scheme, availabilityState) ->
                val uiState = uiInitialSchemeMapper(_state.scheme, scheme, resourceReader)
                // Loading wins over error. Example: sources still loading while the mapped scheme
                // is an error gives Loading for the action state, not Error.
                val isLoading = scheme.sources.isLoading() || uiState.isLoading() ||
                    availabilityState.isLoading()
                val isError = scheme.sources.isError() || uiState.isError()
                val actionState = when {
                    isLoading -> LcenState.Loading
                    isError -> LcenState.Error("something went wrong")
                    else -> LcenState.Content(Unit)
                }

                reduceState(reducer = ViewStateReducer(uiState, this, scheme, availabilityState, actionState))
                Timber.e(uiState.asErrorOrNull())
            }
            .autoDispose()
    }

    /**
     * Each change of recipient type rebuilds the purpose template. Undefined clears the purpose.
     * For any other type, existing purpose text is revalidated into the new template, and if there
     * is no text the fresh template is used as is.
     */
    private fun observeRecipientTypeChanges() {
        stateChanges.mapDistinct { it.scheme.recipientType }
            .observeForever { recipientType ->
                val updatedPurpose = createPurpose(resourceReader, recipientType)
                    .takeIf { recipientType !is RecipientType.Undefined }
                reduceSchemeState {
                    copy(purpose = updatedPurpose?.let { purpose?.text?.let(updatedPurpose::copyValidated) ?: updatedPurpose })
                }
            }
    }

    private fun observeShortScheme() {
        // Each short scheme state is mapped against the current scheme before it is handled below.
        requisitesTransferFeature.shortScheme()
            .map { uiShortSchemeMapper(_state.scheme, it, resourceReader) }
            .subscribeWithErrorMessage(eventsQueue) { state ->
                if (state is LcenState.Error) {
                    // Three kinds of error are handled. A missing account mask changes the scheme
                    // through ErrorStateReducer. An expired mask shows its own message or the BIC
                    // type text. Any other error is logged and shows the BIC type text.
                    when (state.value) {
                        is BusinessException.AccountMaskNotFound -> {
                            reduceSchemeState(reducer = ErrorStateReducer(state))
                        }
                        is BusinessException.AccountMaskExpired -> {
                            eventsQueue.offer(
                                ErrorMessageEvent(
                                    state.value.message
                                        ?: resourceReader.getString(R.string.requisites_transfer_bik_type_error)
                                )
                            )
                        }
                        else -> {
                            Timber.e(state.asErrorOrNull())
                            eventsQueue.offer(
                                ErrorMessageEvent(
                                    R.string.requisites_transfer_bik_type_error
                                )
                            )
                        }
                    }
                }
                if (state.isContent()) {
                    // Content replaces the whole scheme. The fallback keeps the current scheme if
                    // the content value is null.
                    reduceState { copy(scheme = state.asContentOrNull() ?: scheme) }
                }
            }
            .autoDispose()
    }

    private fun reloadSources() {
        requisitesTransferFeature.getSources()
            .subscribeWithErrorMessage(eventsQueue) { progressState ->
                reduceState { copy(sources = progressState.asContentOrNull() ?: sources) }
                reduceSchemeState(reducer = PickerStateReducer(progressState, this))
            }
            .autoDispose()
    }

    private fun onOrganizationParamsChanged(
        style: FetchOrganizationState
    ) {
        requestOrganization(style.inn, style.kpp)
    }

    private fun onAmountCommissionChanged(
        amount: Money,
        sourceId: String?
    ) {
        // Example: an amount of 0, or no source selected, skips the limit check entirely.
        if (amount.amount > 0L && sourceId != null) {
            checkAmountLimits(amount, sourceId)
        }
    }

    private fun onShortSchemeParamsChanged(
        shortRequisites: FetchShortSchemeState
    ) {
        // This destructuring is positional, so it depends on the component order of
        // FetchShortSchemeState.
        val (accountNumber, isAccountNumberValidated, bic, isBicValidated) = shortRequisites

        // The bank scheme is fetched only when both the account number and the BIC are styled as
        // correct. Otherwise the scheme is reset to the unknown-bank state.
        if (isAccountNumberValidated && isBicValidated) {
            requisitesTransferFeature.getShortScheme(
                accountNumber,
                bic,
                args.toShortSchemeParameters(_state.suggestionOperationId)
            )
        } else {
            reduceSchemeState(reducer = UnknownBankSchemeReducer)
        }
    }

    private fun validatePurposeWithAmount(
        transferAmountState: PurposeTitleStateChange
    ) {
        // This destructuring is positional: amount, nds, then the JKU input flag.
        val (amount, nds, isJkuInputChecked) = transferAmountState

        reduceSchemeState {
            // The purpose title is revalidated against the amount, the selected VAT rate and the
            // JKU switch. A scheme without a purpose stays unchanged.
            copy(purpose = purpose?.copyPurposeTitleValidated(resourceReader, amount, isJkuInputChecked, nds))
        }
    }

    private fun requestOrganization(inn: String, kpp: String) {
        // A newer INN and KPP pair cancels the organization request still in flight. Failures are
        // only logged, and the name found is applied as validated.
        replaceDisposable("fetchOrganization") {
            requisitesTransferFeature.getOrganization(inn, kpp)
                .subscribe(
                    { organization -> updateBeneficiaryName(organization.name, true) },
                    Timber::e
                )
        }
    }

    private fun requestCommission(
        transferParameters: TransferParameters?
    ) {
        if (transferParameters == null) {
            return
        }
        // The old commission is cleared before the new request. Until a result arrives,
        // updateConfirmEnabled sees no commission and disables the action, and actionRequested
        // shows no dialog.
        reduceState { copy(commission = null) }

        // Replacing under one key means that when limit checks and form edits trigger commission
        // requests one after another, only the latest request can deliver its result.
        replaceDisposable("calculateCommission") {
            requisitesTransferFeature.calculateCommission(transferParameters)
                .subscribe(::applyCommission) { error ->
                    Timber.e(error)
                    handleCommissionError(error)
                }
                .autoDispose()
        }
    }

    /**
     * Stores the commission and shows its text as an info description under the amount input.
     */
    private fun applyCommission(commission: Money) {
        val commissionText = commissionSuccessMapper(commission, resourceReader)
        reduceState {
            copy(
                commission = commission,
                scheme = scheme.copy(amount = scheme.amount.copy(description = AmountInputViewState.Description.Info(commissionText)))
            )
        }
    }

    /**
     * Shows a warning under the amount. The commission stays null after the clear in
     * requestCommission, so confirming remains disabled until a later request succeeds.
     */
    private fun handleCommissionError(throwable: Throwable) {
        reduceState {
            copy(
                scheme = scheme.copy(
                    amount = scheme.amount.copy(
                        description = AmountInputViewState.Description.Warning(commissionErrorMapper(throwable, resourceReader))
                    )
                )
            )
        }
    }

    private fun submitTransfer(params: TransferParameters) {
        // Nothing is sent when the selected source is missing from the loaded sources or no
        // commission is stored. In both cases toParams returns null.
        val createParams = _state.toParams(params) ?: return
        createAutopayment.invoke(createParams)
            .applyLoadingState()
            .subscribeWithErrorMessage(eventsQueue) {
                // Content navigates to the success screen. An error opens a fullscreen error whose
                // retry action resubmits the same parameters.
                if (it.isContent()) {
                    navigator.pushSuccessScreen(args.resultBackNavigation)
                }
                if (it.isError()) {
                    eventsQueue.offer(
                        FullscreenErrorEvent(
                            resourceReader.getString(R.string.requisites_transfer_title),
                            it.asErrorOrNull()?.message
                                ?: resourceReader.getString(R.string.error_something_went_wrong),
                            { submitTransfer(params) }
                        )
                    )
                }
            }
            .autoDispose()
    }

    // Shows the modal progress while the loading state is emitted.
    private fun <T> Observable<LcenState<T>>.applyLoadingState(): Observable<LcenState<T>> =
        doOnNext { reduceState { copy(showModalProgress = it.isLoading()) } }
            .doOnError { reduceState { copy(showModalProgress = false) } }

    // Shows the modal progress from subscription until completion or error.
    private fun Completable.applyOperationProgress(): Completable =
        doOnSubscribe { reduceState { copy(showModalProgress = true) } }
            .doOnEvent { reduceState { copy(showModalProgress = false) } }

    /**
     * The recipient type is read from _state. Individual and undefined recipients use the
     * masked-value reducer, while companies revalidate the organization name field and leave a
     * missing field null.
     */
    private fun updateBeneficiaryName(name: String, isValidated: Boolean) {
        reduceSchemeState {
            when (_state.scheme.recipientType) {
                RecipientType.Individual, RecipientType.Undefined ->
                    copySchemeRecipientState(BeneficiaryMaskedValueReducer(name, isValidated))
                is RecipientType.Company ->
                    copySchemeRecipientState { it.copy(beneficiaryName = it.beneficiaryName?.copyOrganizationNameValidated(resourceReader, name)) }
            }
        }
    }

    /**
     * Unlike the limit errors, this also replaces the entered sum with the amount carried by the
     * error.
     */
    private fun showBalanceTooLowError(error: BalanceTooLowForTransfer) {
        reduceSchemeState {
            copy(
                amount = amount.copy(
                    sum = error.amount,
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        resourceReader.getString(R.string.requisites_transfer_source_balance_too_low_error)
                    )
                )
            )
        }
    }

    /**
     * The minimum sum from the error is formatted into the warning text. The sum itself is left
     * unchanged.
     */
    private fun showMinimumLimitError(error: AmountLowerThenMinimumLimit) {
        reduceSchemeState {
            copy(
                amount = amount.copy(
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        String.format(
                            resourceReader.getString(R.string.requisites_transfer_not_in_limits_min_sum_error),
                            error.minimumSum.format()
                        )
                    )
                )
            )
        }
    }

    /**
     * The maximum sum from the error is formatted into the warning text. The sum itself is left
     * unchanged.
     */
    private fun showMaximumLimitError(error: AmountUpperThenMaximumLimit) {
        reduceSchemeState {
            copy(
                amount = amount.copy(
                    style = AmountInputViewState.Style.ERROR,
                    description = AmountInputViewState.Description.Warning(
                        String.format(
                            resourceReader.getString(R.string.requisites_transfer_not_in_limits_max_sum_error),
                            error.maximumSum.format()
                        )
                    )
                )
            )
        }
    }

    private fun checkAmountLimits(amount: Money, sourceId: String) {
        // A new amount or source cancels the pending validation. On success the validated sum is
        // written first. The commission is then requested only if the amount style is still
        // correct, a source is selected and the scheme is valid, all re-read from _state after
        // that write.
        replaceDisposable("validateAmount") {
            requisitesTransferFeature.validateAmount(sourceId, amount)
                .subscribe(
                    { validatedAmount ->
                        reduceSchemeState {
                            copy(amount = this.amount.copyValidated(sumMapper = ValidatedSumReducer(validatedAmount)))
                        }
                        if (_state.scheme.amount.isCorrectStyle() &&
                            _state.scheme.source.currentItemId != null &&
                            _state.scheme.isValid()
                        ) {
                            requestCommission(_state.toTransferParametersIgnoreCommission(resourceReader, args.templateId))
                        }
                    },
                    {
                        Timber.e(it)
                        // Only the three limit and balance errors change the amount field. Any
                        // other failure is only logged.
                        when (it) {
                            is BalanceTooLowForTransfer -> { showBalanceTooLowError(it) }
                            is AmountLowerThenMinimumLimit -> { showMinimumLimitError(it) }
                            is AmountUpperThenMaximumLimit -> { showMaximumLimitError(it) }
                        }
                    }
                )
        }
    }

    // Disposes the previous subscription stored under the key before storing the new one.
    private fun replaceDisposable(
        key: String,
        onNext: () -> Disposable
    ): Disposable {
        // Disposes the old subscription before the new one is created and stored. The same
        // subscription is returned from the map.
        disposables[key]?.dispose()
        disposables[key] = onNext()
        return disposables.getValue(key)
    }

    private fun updateConfirmEnabled() {
        // Example: a valid scheme with a loaded commission and a blank autopayment name still
        // gives a disabled action. All four conditions, including operation availability, must
        // hold.
        val isSchemeFilled = _state.scheme.source.currentItemId != null && _state.scheme.isValid()
        val isCommissionLoaded = _state.commission != null
        val isNameFilled = _state.autopaymentNameState.text.isNotBlank()
        val isActionEnabled = isSchemeFilled && isCommissionLoaded && isNameFilled &&
            _state.isAutopaymentOperationAvailable

        reduceState(reducer = ActionButtonEnabledReducer(isActionEnabled))
    }
}

/**
 * Pairs the amount sum with the selected source id, the same pair that initialize observes for
 * limit checks.
 */
internal fun RequisitesSchemeUiEntity.toAmountAndSourcePair(): Pair<Money, String?> {
    return amount.sum to source.currentItemId
}

/**
 * Without JKU inputs the switch counts as unchecked. The VAT rate is null when no VAT selector
 * exists.
 */
internal fun RequisitesSchemeUiEntity.toTransferAmountState(): PurposeTitleStateChange {
    val nds = nds?.selectedValue
    val isJkuInputChecked = jkuInputsOrNull?.switchState?.isChecked ?: false
    return PurposeTitleStateChange(amount.sum, nds, isJkuInputChecked, recipientType)
}

/**
 * The argument order here must match the positional destructuring in onShortSchemeParamsChanged:
 * account number, its validity, BIC, its validity.
 */
internal fun RequisitesSchemeUiEntity.toShortSchemeState(): FetchShortSchemeState {
    return FetchShortSchemeState(
        recipient.accountNumber.extractedText,
        recipient.accountNumber.isCorrectStyle,
        recipient.bic.extractedText,
        recipient.bic.isCorrectStyle
    )
}

/**
 * Missing INN or KPP inputs become empty strings, so the organization filter in initialize skips
 * them. Their styles stay null.
 */
internal fun RequisitesSchemeUiEntity.toOrganizationState(): FetchOrganizationState {
    val inn = recipient.inn?.extractedText.orEmpty()
    val innStyle = recipient.inn?.style
    val kpp = recipient.kpp?.input?.extractedText.orEmpty()
    val kppStyle = recipient.kpp?.input?.style
    return FetchOrganizationState(inn, innStyle, kpp, kppStyle)
}

/**
 * Carries the money operation, source and session ids from the navigation arguments into the
 * initial scheme request.
 */
internal fun RequisitesTransferAutopaymentFragmentArgs.toInitialSchemeParameters(): GetInitialSchemeParameters {
    return GetInitialSchemeParameters(moneyOperationId, sourceId, sessionId)
}

internal fun RequisitesTransferAutopaymentFragmentArgs.toShortSchemeParameters(
    templateId: String?
): GetShortSchemeParameters {
    // A given template id takes precedence. Otherwise the money operation id is sent.
    return GetShortSchemeParameters(templateId ?: moneyOperationId, sessionId)
}

internal fun RequisitesTransferAutopaymentFragmentArgs.toCompanyRecipientParameters(
    templateId: String?
): GetCompanyRecipientParameters {
    return GetCompanyRecipientParameters(templateId ?: moneyOperationId, sessionId)
}

/**
 * Bundles the INN text, the INN style and the recipient type. The INN observer filters on the
 * style and branches on the type.
 */
internal fun RequisitesSchemeUiEntity.recipientTriple(): Triple<String?, TextInputStyle?, RecipientType> {
    return Triple(
        first = recipient.inn?.extractedText,
        second = recipient.inn?.style,
        third = recipientType
    )
}

fun RequisitesTransferAutopaymentViewState.toTransferParametersIgnoreCommission(
    resourceReader: ResourceReader, templateId: String?
): TransferParameters? {
    // A ClassCastException while building parameters yields null, which the commission callers
    // treat as "no request".
    return try {
        createParameters(scheme, resourceReader, null, templateId)
    } catch (e: ClassCastException) {
        null
    }
}

fun RequisitesTransferAutopaymentViewState.toParams(
    parameters: TransferParameters
): CreateRequisitesTransferAutopaymentParams? {
    // The selected source must be found among the loaded bank products by id, and a commission
    // must be loaded. Otherwise the result is null and no autopayment is created.
    val appSelectedBankProduct = sources.firstOrNull {
        it.bankProductId == scheme.source.currentItemId
    } ?: return null
    val commission = commission ?: return null
    return CreateRequisitesTransferAutopaymentParams(
        autopaymentNameState.text,
        appSelectedBankProduct,
        parameters,
        null,
        commission,
        regularAutopaymentSettings.settings
    )
}
