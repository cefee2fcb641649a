/*
 * Runs the budget-payment part of a requisites transfer form. After initialize receives the shared
 * view-state LiveData, it attaches observers that turn each emitted scheme into a small key and
 * skip repeated keys. Each new key either applies a reducer to the scheme or starts an interactor
 * request whose result is reduced back into the state. The user-input callbacks each map onto one
 * scheme reducer. Requests that can be re-triggered are stored in a keyed map, so a new request
 * disposes the one still running under the same key, and clear disposes them all.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.filter
import com.zalsavel.base.presentation.extensions.filterNotNull
import com.zalsavel.base.presentation.extensions.filterAllNotNull
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.createFetchCompanySchemeState
import com.zalsavel.feature.presentation.transfers.requisites.createFetchDocumentPaymentReasonTypesState
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateBudgetRequisitesState
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateDocumentDateByPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateDocumentPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateKbkState
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateTaxPeriodState
import com.zalsavel.feature.presentation.transfers.requisites.recipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.model.FetchCompanySchemeState
import com.zalsavel.feature.presentation.transfers.requisites.model.uiCompanySchemeMapper
import com.zalsavel.feature.transfers.requisitestransfer.domain.ChangeSchemeStepDomainModel
import com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetDocumentPaymentReasonTypeInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetDocumentPaymentReasonTypesInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetPaymentReasonsInteractor
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState
import com.zalsavel.feature.transfers.requisitestransfer.presentation.utils.RequisitesTransferStateHandler
import com.zalsavel.feature.transfers.requisitestransfer.presentation.utils.RequisitesTransferViewModelDelegate
import com.zalsavel.feature.transfers.requisitestransfer.presentation.utils.reduceSchemeState
import com.zalsavel.feature.transfers.requisitestransfer.presentation.utils.reduceState
import com.zalsavel.legacy.util.rx.Quad
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Acts as the budget actions receiver for the view, as a state handler for the reducers, and as a
 * delegate that the host view model drives through initialize and clear.
 */
class RequisitesTransferViewModelBudgetDelegate @Inject constructor(
    private val args: RequisitesTransferFragmentArgs,
    internal val resourceReader: ResourceReader,
    private val changeStep: ChangeSchemeStepDomainModel,
    private val getDocumentPaymentReasonTypes: GetDocumentPaymentReasonTypesInteractor,
    private val getDocumentPaymentReasonType: GetDocumentPaymentReasonTypeInteractor,
    private val getPaymentReasons: GetPaymentReasonsInteractor
) : BaseViewModel(), RequisitesTransferBudgetActionsReceiver,
    RequisitesTransferStateHandler,
    RequisitesTransferViewModelDelegate {

    /**
     * Must be assigned by initialize before any observer is attached, because every setup method
     * reads it; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var stateChanges: MutableLiveData<RequisitesTransferViewState>

    /**
     * Holds at most one live subscription per key; keys are method names, so each keyed request
     * kind can have only one request in flight.
     */
    private val disposables: MutableMap<String, Disposable> = mutableMapOf()

    /**
     * The current scheme is read from _state inside map, so each company-scheme emission is merged
     * with the scheme as it is at that moment, not as it was at subscription time.
     */
    private fun observeCompanyScheme() {
        autoDispose(
            changeStep.companyScheme().map {
                uiCompanySchemeMapper(_state.scheme, it, resourceReader)
            }.subscribeWithErrorMessage(eventsQueue) { data ->
                if (data.isContent()) {
                    reduceState(ContentStateReducer(data))
                }
            }
        )
    }

    /**
     * The key bundles recipient type, subtype, the payer-is-recipient flag and the user-set UIN
     * flag; distinctUntilChanged makes the three reductions run only when one of these four values
     * changes.
     */
    private fun observeBudgetFieldsState() {
        stateChanges
            .map { it.scheme.createUpdateBudgetRequisitesState() }
            .distinctUntilChanged()
            .observeForever { (recipientType, recipientSubtype, isPayerIsRecipient, isUinSetByUser) ->
                recipientSubtype?.let {
                    // The subtype reduction runs first, then UIN, then payer INN, so the later
                    // reducers see a scheme that already carries the new subtype.
                    reduceRecipientSubtype(it)
                    reduceUinScheme(recipientType, it, isPayerIsRecipient)
                    reduceInnPayer(recipientType, it, isUinSetByUser)
                }
            }
    }

    private fun reduceRecipientSubtype(recipientSubtype: RecipientSubtype) {
        reduceSchemeState(
            RecipientSubtypeReducer(
                recipientSubtype
            )
        )
    }

    private fun reduceUinScheme(
        recipientType: RecipientType?,
        recipientSubtype: RecipientSubtype,
        isPayerIsRecipient: Boolean?
    ) {
        reduceSchemeState(
            UinSchemeReducer(
                recipientType,
                recipientSubtype,
                isPayerIsRecipient
            )
        )
    }

    private fun reduceInnPayer(
        recipientType: RecipientType,
        recipientSubtype: RecipientSubtype,
        isUinSetByUser: Boolean?
    ) {
        reduceSchemeState(
            InnPayerReducer(
                recipientType,
                recipientSubtype,
                isUinSetByUser
            )
        )
    }

    private fun fetchCompanyScheme(data: FetchCompanySchemeState) {
        // A missing KBK counts as acceptable, but a present one needs isKbkCorrect to be exactly
        // true; null is treated like false.
        val isKbkValidOrNotRequired = data.kbk == null || data.isKbkCorrect == true
        // Example: a correct account number, a Company recipient and kbk = null pass, and the
        // request is sent with kbk "". The same input with kbk "123" and isKbkCorrect = null is
        // skipped. Any non-company recipient type is always skipped.
        if (data.isAccountNumberCorrect && data.recipientType is RecipientType.Company && isKbkValidOrNotRequired) {
            // Nothing is subscribed here; scheme results are reduced where
            // changeStep.companyScheme() is observed in observeCompanyScheme.
            changeStep.getCompanyScheme(
                accountNumber = data.accountNumber,
                kbk = data.kbk.orEmpty(),
                parameters = buildGetCompanySchemeParameters(args, _state.suggestionOperationId)
            )
        }
    }

    private fun fetchDocumentPaymentReasonTypes(recipientSubtype: RecipientSubtype) {
        // The key is this method's name, so asking for a new subtype disposes a request still
        // running for the previous one, and a stale list cannot overwrite the newer one.
        replaceDisposable(::fetchDocumentPaymentReasonTypes.name) {
            getDocumentPaymentReasonTypes(recipientSubtype)
                .subscribeWithErrorMessage(
                    eventsQueue,
                    BudgetStateObserver(this, recipientSubtype)
                )
        }
    }

    private fun reduceTaxPeriodScheme(newReason: DropdownOptionUiEntity?, previousReason: DropdownOptionUiEntity?) {
        // The new reason is passed as the period option and the previous reason as the year
        // option.
        reduceSchemeState(
            TaxPeriodSchemeReducer(
                periodOption = newReason,
                delegate = this,
                yearOption = previousReason
            )
        )
    }

    private fun applyKbkToBudget(accountNumber: String, recipientType: RecipientType) {
        reduceSchemeState(
            ApplyKbkToBudget(
                accountNumber = accountNumber,
                type = recipientType
            )
        )
    }

    private fun fetchPaymentReasons(recipientSubtype: RecipientSubtype) {
        // This request is not keyed: a second reload does not dispose the first, and both stay
        // under autoDispose until the view model is cleared.
        autoDispose(
            getPaymentReasons(recipientSubtype).subscribeWithErrorMessage(eventsQueue) { budgetPaymentReasonSelectState ->
                reduceSchemeState(
                    PaymentReasonSchemeReducer(
                        paymentReasons = budgetPaymentReasonSelectState,
                        delegate = this
                    )
                )
            }
        )
    }

    override fun documentDateSelected(value: DateTime) {
        reduceSchemeState(
            ApplyDocumentDatePick(
                date = value
            )
        )
    }

    override fun documentPaymentReasonNumberChanged(value: String, maskFilled: Boolean) {
        // The mask-filled flag is passed on as the required flag of the reason number.
        reduceSchemeState(
            ApplyPaymentReasonNumber(
                numberText = value,
                required = maskFilled
            )
        )
    }

    override fun documentPaymentReasonTypeReload() {
        // Does nothing while no recipient subtype is chosen, since the reason types are fetched
        // per subtype.
        _state.scheme.recipientSubtype?.let {
            fetchDocumentPaymentReasonTypes(
                recipientSubtype = it
            )
        }
    }

    override fun documentPaymentReasonTypeSelected(option: DropdownOptionUiEntity) {
        reduceSchemeState(
            SelectPaymentReasonOption(
                entity = option
            )
        )
    }

    override fun documentPaymentReasonTypeToggled() {
        reduceSchemeState(ToggleDocumentPaymentReasonReducer)
    }

    override fun initialize(stateChanges: MutableLiveData<RequisitesTransferViewState>) {
        // Assigned before any setup call because each of them maps stateChanges. LiveData hands
        // its current value to a newly attached observer, so each watcher below can react to the
        // existing state right away, in the order listed.
        this.stateChanges = stateChanges
        observeCompanyScheme()
        observeBudgetFieldsState()
        setupAccountNumberWatcher()
        setupRecipientSubtypeWatcher()
        setupRecipientTypeAndSubtypeObserver()
        setupDocumentPaymentReasonUpdater()
        setupPaymentReasonSchemeUpdater()
        setupDocumentPaymentReasonSelector()
    }

    private fun setupDocumentPaymentReasonSelector() {
        // The key holds the previous reason, the new reason and the subtype; a new triple starts a
        // document-type lookup for the previous reason.
        stateChanges.map { it.scheme.createUpdateDocumentPaymentReasonState() }
            .filterNotNull()
            .distinctUntilChanged()
            .observeForever { reasons ->
                val (previousDocumentPaymentReason, newDocumentPaymentReason, recipientSubtype) = reasons ?: return@observeForever
                fetchDocumentPaymentReason(newDocumentPaymentReason, previousDocumentPaymentReason, recipientSubtype)
            }
    }

    private fun setupPaymentReasonSchemeUpdater() {
        // The key is the previous and new reason pair; pairs with a missing part are dropped, so
        // the tax-period reducer only runs with both options.
        stateChanges.map { it.scheme.createUpdateTaxPeriodState() }
            .filterAllNotNull()
            .distinctUntilChanged()
            .observeForever { (previousReason, newReason) ->
                reduceTaxPeriodScheme(newReason, previousReason)
            }
    }

    /**
     * Looks up the document type of the previous reason's id and then applies the new reason
     * together with that type. Keyed by method name, so a newer selection disposes a lookup still
     * in flight.
     */
    internal fun fetchDocumentPaymentReason(
        newDocumentPaymentReason: DropdownOptionUiEntity,
        previousDocumentPaymentReason: DropdownOptionUiEntity,
        recipientSubtype: RecipientSubtype
    ) {
        replaceDisposable(::fetchDocumentPaymentReason.name) {
            getDocumentPaymentReasonType(
                previousDocumentPaymentReason.id
            ).subscribeWithErrorMessage(eventsQueue) {
                applyDocumentPaymentReason(
                    newDocumentPaymentReason,
                    it,
                    recipientSubtype
                )
            }
        }
    }

    /**
     * The lookup result is passed here as the parameter named it, so the new option is applied
     * together with the document type of the previous reason.
     */
    private fun applyDocumentPaymentReason(
        newDocumentPaymentReason: DropdownOptionUiEntity,
        it: DocumentType,
        recipientSubtype: RecipientSubtype
    ) {
        reduceSchemeState(
            SelectDocumentPaymentReason(
                option = newDocumentPaymentReason,
                documentType = it,
                subtype = recipientSubtype,
                delegate = this
            )
        )
    }

    private fun setupDocumentPaymentReasonUpdater() {
        // The key is the document reason type, the payment reason and the subtype; the !!
        // assertions below depend on filterAllNotNull having dropped keys with a null part.
        stateChanges.map { it.scheme.createUpdateDocumentDateByPaymentReasonState() }
            .filterAllNotNull()
            .distinctUntilChanged()
            .observeForever { (documentPaymentReasonType, paymentReason, recipientSubtype) ->
                updateDocumentDateByPaymentReason(paymentReason!!, documentPaymentReasonType!!, recipientSubtype!!)
            }
    }

    private fun setupRecipientTypeAndSubtypeObserver() {
        // The payer's INN is part of the key only to force re-emission. Changing it refetches the
        // reason types even when the type and subtype stay the same.
        stateChanges.map { it.scheme.createFetchDocumentPaymentReasonTypesState() }
            .filter { (_, _, recipientSubtype) -> recipientSubtype != null }
            .distinctUntilChanged()
            .observeForever { (_, recipientType, recipientSubtype) ->
                if (recipientType is RecipientType.Company) {
                    // Only a Company recipient fetches reason types; other types change the key
                    // but start nothing. The !! is backed by the filter above, which drops keys
                    // with a null subtype.
                    fetchDocumentPaymentReasonTypes(
                        recipientSubtype = recipientSubtype!!
                    )
                }
            }
    }

    private fun updateDocumentDateByPaymentReason(
        paymentReason: DropdownOptionUiEntity,
        documentPaymentReasonType: DropdownOptionUiEntity,
        recipientSubtype: RecipientSubtype
    ) {
        // This literal key differs from the one used by fetchDocumentPaymentReason. Both call
        // getDocumentPaymentReasonType, but under separate keys, so neither request disposes the
        // other.
        replaceDisposable("updateDocumentDateByPaymentReason") {
            // Here the looked-up id is the payment reason's, and PaymentReasonSelectionHandler
            // gets the document reason type and subtype to combine with the result.
            getDocumentPaymentReasonType(
                paymentReason.id
            ).subscribeWithErrorMessage(
                eventsQueue,
                PaymentReasonSelectionHandler(
                    delegate = this,
                    entity = documentPaymentReasonType,
                    subtype = recipientSubtype
                )
            )
        }
    }

    /**
     * A null account number is applied as an empty string, so the KBK reduction also runs while
     * the account field is empty.
     */
    private fun setupRecipientSubtypeWatcher() {
        stateChanges
            // The subtype is ignored by the observer but kept in the key. Changing it therefore
            // re-applies the KBK to the budget scheme.
            .map { it.scheme.createUpdateKbkState() }
            .distinctUntilChanged()
            .observeForever { (accountNumber, recipientType, _) ->
                applyKbkToBudget(accountNumber = accountNumber.orEmpty(), recipientType = recipientType)
            }
    }

    /**
     * Any change in the company-scheme key, such as account number, its validity, recipient type
     * or KBK state, re-runs the guard in fetchCompanyScheme, which may then send a new request.
     */
    private fun setupAccountNumberWatcher() {
        stateChanges
            .map { it.scheme.createFetchCompanySchemeState() }
            .distinctUntilChanged()
            .observeForever {
                fetchCompanyScheme(it)
            }
    }

    override fun innPayerChanged(value: String, maskFilled: Boolean) {
        // Each text-field callback passes the raw masked value and the mask-filled flag as
        // validated, and leaves validation to the reducer.
        reduceSchemeState(
            InnInputUpdater(
                mask = value,
                validated = maskFilled
            )
        )
    }

    override fun kbkChanged(value: String, maskFilled: Boolean) {
        reduceSchemeState(
            KbkUpdater(
                mask = value,
                validated = maskFilled
            )
        )
    }

    override fun oktmoChanged(value: String, maskFilled: Boolean) {
        reduceSchemeState(
            OktmoUpdater(
                mask = value,
                validated = maskFilled
            )
        )
    }

    override fun paymentReasonReload() {
        // Like the reason-type reload, nothing is fetched while the subtype is null.
        _state.scheme.recipientSubtype?.let {
            fetchPaymentReasons(it)
        }
    }

    override fun paymentReasonSelected(option: DropdownOptionUiEntity) {
        reduceSchemeState(
            PaymentReasonUpdater(
                option
            )
        )
    }

    override fun paymentReasonToggled() {
        // Toggling the payment reason dropdown applies ResetBudget to the scheme.
        reduceSchemeState(
            ResetBudget
        )
    }

    override fun taxCodeChanged(value: String, maskFilled: Boolean) {
        reduceSchemeState(
            SetTaxCode(value, maskFilled)
        )
    }

    override fun taxPeriodDateSelected(value: DateTime) {
        // The picked date is applied as it is; the callbacks here do not check it against the
        // selected period type.
        reduceSchemeState(
            SetTaxPeriodDate(value)
        )
    }

    override fun taxPeriodNumberSelected(option: DropdownOptionUiEntity) {
        reduceSchemeState(
            SelectTaxPeriodNumber(option)
        )
    }

    override fun taxPeriodNumberToggled() {
        // Toggles, selections and inputs for the tax period each go to their own reducer; no
        // request is made from these callbacks.
        reduceSchemeState(
            SchemeTaxPeriodNumberToggle
        )
    }

    override fun taxPeriodTypeSelected(option: DropdownOptionUiEntity) {
        reduceSchemeState(
            SchemeTaxPeriodTypeSelect(option)
        )
    }

    override fun taxPeriodTypeToggled() {
        reduceSchemeState(
            SchemeTaxPeriodTypeToggle
        )
    }

    override fun taxPeriodYearChanged(value: String, maskFilled: Boolean) {
        reduceSchemeState(
            SchemeTaxPeriodYearInput(value, maskFilled)
        )
    }

    override fun uinChanged(value: String, maskFilled: Boolean) {
        reduceSchemeState(
            SchemeUinInput(value, maskFilled)
        )
    }

    // Disposes the subscription previously stored under the key before storing the new one.
    private fun replaceDisposable(key: String, disposable: () -> Disposable): Disposable {
        // The old subscription is disposed before the factory runs, so a late result from the old
        // request cannot reach the state after the new one starts.
        disposables[key]?.dispose()
        disposables[key] = disposable()
        // The !! holds because the key was stored on the line before; the callers here ignore the
        // returned value.
        return disposables[key]!!
    }

    override fun clear() {
        // Disposes every keyed request; the map is then emptied so a later replaceDisposable does
        // not dispose the same subscriptions again.
        disposables.forEach { (_, disposable) -> disposable.dispose() }
        disposables.clear()
        // Runs after the keyed requests are disposed, so base view-model cleanup comes last.
        onCleared()
    }
}
