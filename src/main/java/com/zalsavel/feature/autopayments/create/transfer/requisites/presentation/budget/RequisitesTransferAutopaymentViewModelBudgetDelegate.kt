/*
 * Drives the budget-payment part of the requisites autopayment form. initialize must run first,
 * with the shared LiveData state. It then registers observeForever chains that turn each state
 * into a small projection, drop repeats with distinctUntilChanged, and start requests on
 * requisitesTransferFeature or apply reducers. UI callbacks each wrap the new value in a reducer
 * applied through reduceSchemeState. Request results come back through subscribeWithErrorMessage,
 * which routes errors to eventsQueue, and are written back as reducers; the changed state can then
 * trigger further observers. Keyed subscriptions in disposablesMap replace earlier in-flight
 * requests, and clear disposes them.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.parameters.GetCompanySchemeParameters
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentFragmentArgs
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
import com.zalsavel.feature.api.transfers.requisites.RequisitesTransferFeature
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.RequisitesTransferAutopaymentStateHandler
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.RequisitesTransferAutopaymentViewModelDelegate
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.reduceSchemeState
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.reduceState
import com.zalsavel.feature.presentation.transfers.requisites.model.FetchCompanySchemeState
import com.zalsavel.feature.presentation.transfers.requisites.model.uiCompanySchemeMapper
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.createFetchCompanySchemeState
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateBudgetRequisitesState
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateDocumentDateByPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateDocumentPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateKbkState
import com.zalsavel.feature.presentation.transfers.requisites.recipientSubtype
import com.zalsavel.legacy.util.rx.Quad
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Prefers the given operation id over the navigation argument; for example, passing null builds
 * parameters from moneyOperationId and sessionId.
 */
private fun RequisitesTransferAutopaymentFragmentArgs.createCompanySchemeParameters(
    operationId: String?
): GetCompanySchemeParameters {
    return GetCompanySchemeParameters(
        operationId ?: moneyOperationId,
        sessionId
    )
}

/**
 * Делегат, инкапсулирующий логику бюджетных платежей.
 * Обрабатывает обновление данных при изменении полей с плательщиком и получателем.
 */
class RequisitesTransferAutopaymentViewModelBudgetDelegate @Inject constructor(
    internal val args: RequisitesTransferAutopaymentFragmentArgs,
    internal val resourceReader: ResourceReader,
    private val requisitesTransferFeature: RequisitesTransferFeature
) : BaseViewModel(),
    RequisitesTransferAutopaymentBudgetActionsReceiver,
    RequisitesTransferAutopaymentStateHandler,
    RequisitesTransferAutopaymentViewModelDelegate {

    /**
     * Assigned only in initialize, so any member that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var stateChanges: MutableLiveData<RequisitesTransferAutopaymentViewState>

    /**
     * Holds the live subscription for each string key used by replaceSubscription; clear empties
     * it.
     */
    private val disposablesMap = mutableMapOf<String, Disposable>()

    /**
     * The state is stored before any chain subscribes, because observeFieldsState and the chains
     * below read it. Call this once, since every call registers another full set of permanent
     * observers.
     */
    override fun initialize(stateChanges: MutableLiveData<RequisitesTransferAutopaymentViewState>) {
        this.stateChanges = stateChanges
        observeCompanyScheme()
        observeFieldsState()

        // Re-checks the company fetch whenever the fetch projection changes for a company
        // recipient; distinctUntilChanged keeps edits to unrelated fields from repeating the
        // request.
        stateChanges
            .map { it.scheme.createFetchCompanySchemeState() }
            .filter { it.recipientType is RecipientType.Company }
            .distinctUntilChanged()
            .observeForever {
                fetchCompanySchemeIfNeeded(it)
            }

        // A null KBK becomes an empty string, and a null isKbkCorrect is dropped just like false,
        // because the filter tests == true.
        stateChanges
            .map { it.scheme.createFetchCompanySchemeState() }
            .map { Triple(it.kbk.orEmpty(), it.recipientType, it.isKbkCorrect) }
            .filter { it.third == true }
            .distinctUntilChanged()
            .observeForever { (kbk, recipientType, _) ->
                applyRecipientField(kbk, recipientType)
            }

        // The filter guarantees a non-null subtype, which the !! below relies on; document types
        // are requested only for company recipients.
        stateChanges
            .map { it.scheme.createUpdateKbkState() }
            .filter { (_, _, subtype) -> subtype != null }
            .distinctUntilChanged()
            .observeForever { (_, type, subtype) ->
                if (type is RecipientType.Company) {
                    fetchDocumentPaymentReasonTypes(subtype!!)
                }
            }

        // filterAllNotNull passes only triples with all three parts set, which the three !! rely
        // on.
        stateChanges
            .map { it.scheme.createUpdateDocumentDateByPaymentReasonState() }
            .filterAllNotNull()
            .distinctUntilChanged()
            .observeForever { (paymentReason, option, subtype) ->
                subscribeDocumentDateUpdate(paymentReason!!, option!!, subtype!!)
            }

        // The pair holds the type option first and the number option second; applyDropdownPair
        // takes them in the opposite order, number first.
        stateChanges
            .map { Pair(it.scheme.budgetInputsOrNull?.taxPeriod?.type?.currentOption, it.scheme.budgetInputsOrNull?.taxPeriod?.number?.currentOption) }
            .filterAllNotNull()
            .distinctUntilChanged()
            .observeForever { (typeDropdown, dropdown) ->
                applyDropdownPair(dropdown!!, typeDropdown!!)
            }

        // Unlike the date chain above, this request is not keyed, so starting a new one does not
        // dispose an earlier one, and each response applies its own result.
        stateChanges
            .map { it.scheme.createUpdateDocumentPaymentReasonState() }
            .filterNotNull()
            .distinctUntilChanged()
            .observeForever { reasons ->
                val (paymentReason, option, subtype) = reasons ?: return@observeForever
                applyDocumentPaymentReasonSelection(option, paymentReason, subtype)
            }
    }

    /**
     * Listens to the company scheme stream for the delegate's lifetime. Each item is mapped
     * against the current scheme and applied only when isContent is true; other states leave the
     * form untouched.
     */
    private fun observeCompanyScheme() {
        autoDispose(
            requisitesTransferFeature.companyScheme()
                .map { uiCompanySchemeMapper(_state.scheme, it, resourceReader) }
                .subscribeWithErrorMessage(eventsQueue) { state ->
                    if (state.isContent()) {
                        reduceState(reducer = ReduceStateWithContent(state))
                    }
                }
        )
    }

    //region Document payment reason
    private fun subscribeDocumentDateUpdate(
        paymentReason: DropdownOptionUiEntity,
        option: DropdownOptionUiEntity,
        subtype: RecipientSubtype
    ) {
        // Keyed, so a new reason chosen while a request is still running disposes the earlier one,
        // and only the latest response updates the date.
        replaceSubscription("updateDocumentDateByPaymentReason") {
            requisitesTransferFeature.getDocumentPaymentReason(paymentReason.id)
                .subscribeWithErrorMessage(eventsQueue) { documentPaymentReason ->
                    applyDocumentPaymentReason(option, documentPaymentReason, subtype)
                }
        }
    }

    internal fun applyDocumentPaymentReasonSelection(
        option: DropdownOptionUiEntity,
        paymentReason: DropdownOptionUiEntity,
        subtype: RecipientSubtype
    ) {
        autoDispose(
            requisitesTransferFeature.getDocumentPaymentReason(paymentReason.id)
                .subscribeWithErrorMessage(eventsQueue) { documentPaymentReason ->
                    applyDocumentPaymentReason(option, documentPaymentReason, subtype)
                }
        )
    }
    //endregion

    //region Подтянуть данные компании, если она выбрана в качестве получателя

    private fun fetchCompanySchemeIfNeeded(fetchCompanySchemeState: FetchCompanySchemeState) {
        // КБК либо не заполнен, либо заполнен корректно
        val isKbkAcceptable = fetchCompanySchemeState.kbk == null ||
            fetchCompanySchemeState.isKbkCorrect == true
        // The fetch needs a correct account number, a company recipient and an acceptable KBK. For
        // example, kbk = null passes, while a set KBK with isKbkCorrect null or false blocks the
        // call.
        if (fetchCompanySchemeState.isAccountNumberCorrect &&
            fetchCompanySchemeState.recipientType is RecipientType.Company &&
            isKbkAcceptable
        ) {
            // The call's result is not used here. A missing KBK is sent as an empty string, and
            // the suggestion operation id replaces moneyOperationId when it is present.
            requisitesTransferFeature.getCompanyScheme(
                fetchCompanySchemeState.accountNumber,
                fetchCompanySchemeState.kbk ?: "",
                args.createCompanySchemeParameters(_state.suggestionOperationId)
            )
        }
    }

    /**
     * Reached only through paymentReasonReload. The call is not keyed, so two quick reloads both
     * apply their results, in the order they complete.
     */
    private fun fetchPaymentReasons(recipientSubtype: RecipientSubtype) {
        autoDispose(
            requisitesTransferFeature.getPaymentReasons(recipientSubtype)
                .subscribeWithErrorMessage(eventsQueue) { paymentReasons ->
    reduceSchemeState(reducer = SchemeBudgetPaymentReasonReducer(paymentReasons, this))
                }
        )
    }

    private fun fetchDocumentPaymentReasonTypes(recipientSubtype: RecipientSubtype) {
        // Keyed, so a subtype change or a reload while a request is running disposes the older
        // one; DocumentTypesObserver receives this delegate and the subtype.
        replaceSubscription("fetchDocumentPaymentReasonTypes") {
            requisitesTransferFeature.getDocumentPaymentReasonTypes(recipientSubtype)
                .subscribeWithErrorMessage(eventsQueue, DocumentTypesObserver(this, recipientSubtype))
        }
    }

    //endregion

    override fun taxCodeChanged(value: String, maskFilled: Boolean) {
        // This and the following input callbacks only turn the new value into a reducer and apply
        // it; the observers registered in initialize react to the resulting state.
        reduceSchemeState(reducer = taxCodeSchemeReducer(value, maskFilled))
    }

    override fun taxPeriodYearChanged(value: String, maskFilled: Boolean) {
        reduceSchemeState(reducer = SchemeBudgetYearInputReducer(value, maskFilled))
    }

    override fun oktmoChanged(value: String, maskFilled: Boolean) {
        reduceSchemeState(reducer = OktmoMaskReducer(value, maskFilled))
    }

    override fun kbkChanged(value: String, maskFilled: Boolean) {
        reduceSchemeState(reducer = KbkMaskReducer(value, maskFilled))
    }

    override fun taxPeriodTypeToggled() {
        // The toggle reducers reuse one shared instance on every toggle instead of building a new
        // one.
        reduceSchemeState(reducer = SchemeBudgetTypeToggleReducer.instance)
    }

    override fun taxPeriodTypeSelected(option: DropdownOptionUiEntity) {
        reduceSchemeState(reducer = SchemeBudgetTypeOptionReducer(option))
    }

    override fun taxPeriodDateSelected(value: DateTime) {
        reduceSchemeState(reducer = taxPeriodDateSchemeReducer(value))
    }

    override fun taxPeriodNumberToggled() {
        reduceSchemeState(reducer = SchemeBudgetToggleReducer.instance)
    }

    override fun taxPeriodNumberSelected(option: DropdownOptionUiEntity) {
        reduceSchemeState(reducer = SchemeBudgetOptionReducer(option))
    }

    override fun uinChanged(value: String, maskFilled: Boolean) {
        reduceSchemeState(reducer = SchemeBudgetReducer(value, maskFilled))
    }

    override fun innPayerChanged(value: String, maskFilled: Boolean) {
        reduceSchemeState(reducer = InnPayerMaskReducer(value, maskFilled))
    }

    override fun documentPaymentReasonTypeSelected(option: DropdownOptionUiEntity) {
        reduceSchemeState(reducer = SetPaymentReasonOptionReducer(option))
    }

    override fun paymentReasonSelected(option: DropdownOptionUiEntity) {
        reduceSchemeState(reducer = PaymentReasonReducer(option))
    }

    override fun documentPaymentReasonTypeToggled() {
        reduceSchemeState(reducer = DocumentReasonToggleSchemeReducer)
    }

    override fun paymentReasonToggled() {
        reduceSchemeState { copySchemeBudgetState(paymentReasonReducer) }
    }

    override fun documentDateSelected(value: DateTime) {
        reduceSchemeState(reducer = SetDocumentDateReducer(value))
    }

    override fun documentPaymentReasonNumberChanged(value: String, maskFilled: Boolean) {
        // Besides the typed value and the mask flag, the updater also receives this delegate.
        reduceSchemeState { copySchemeBudgetState(PaymentReasonBudgetUpdater(value, maskFilled, this)) }
    }

    override fun documentPaymentReasonTypeReload() {
        // Without a known subtype there is nothing to request, so the reload is skipped without
        // notice; paymentReasonReload below does the same.
        val recipientSubtype = _state.scheme.recipientSubtype ?: return
        fetchDocumentPaymentReasonTypes(recipientSubtype)
    }

    override fun paymentReasonReload() {
        val recipientSubtype = _state.scheme.recipientSubtype ?: return
        fetchPaymentReasons(recipientSubtype)
    }

    private fun applyDropdownPair(
        dropdown: DropdownOptionUiEntity,
        typeDropdown: DropdownOptionUiEntity
    ) {
        // The reducer receives the number option first, then this delegate, then the type option.
        reduceSchemeState(reducer = SchemeBudgetTaxPeriodReducer(dropdown, this, typeDropdown))
    }

    private fun applySubtype(subtype: RecipientSubtype?) {
        // A null subtype changes nothing; the flag and availability helpers below use the same
        // guard.
        if (subtype != null) reduceSchemeState(reducer = BudgetSubtypeSchemeReducer(subtype))
    }

    private fun applyRecipientFlags(
        type: RecipientType,
        subtype: RecipientSubtype?,
        innPayerExists: Boolean?,
    ) {
        if (subtype != null) reduceSchemeState(reducer = InnPayerSchemeReducer(type, subtype, innPayerExists))
    }

    private fun applyRecipientField(
        taxCode: String,
        recipientType: RecipientType,
    ) {
        reduceSchemeState(reducer = SetKbkReducer(taxCode, recipientType))
    }


    private fun applyRecipientAvailability(
        type: RecipientType,
        subtype: RecipientSubtype?,
        recipientExists: Boolean?
    ) {
        if (subtype != null) reduceSchemeState(reducer = SchemeBudgetUinReducer(type, subtype, recipientExists))
    }

    private fun applyDocumentPaymentReason(
        reason: DropdownOptionUiEntity,
        documentPaymentReason: DocumentType,
        subtype: RecipientSubtype
    ) {
        // A new handler is built for each fetched result and invoked at once with the document
        // type.
        PaymentReasonSelectionHandler(this, reason, subtype)(documentPaymentReason)
    }

    /**
     * Подписка будет пересоздаваться с одним ключом, если она уже выполняется
     *
     * @param key ключ для реестра подписок
     * @param subscribe функция получения подписки
     */
    private fun replaceSubscription(
        key: String,
        subscribe: () -> Disposable
    ): Disposable {
        // Disposing before storing keeps at most one live subscription per key. For example, two
        // calls with "fetchDocumentPaymentReasonTypes" leave only the second request active.
        disposablesMap[key]?.dispose()
        disposablesMap[key] = subscribe()
        // The map holds non-null Disposables and the value was stored on the line above, so
        // checkNotNull only turns the nullable lookup into the return type.
        return checkNotNull(disposablesMap[key])
    }

    override fun clear() {
        // The map is emptied after disposing, so a later replaceSubscription does not dispose the
        // same subscriptions again; the base cleanup runs last.
        disposablesMap.values.forEach { it.dispose() }
        disposablesMap.clear()
        this.onCleared()
    }

    private fun observeFieldsState() {
        // Whenever the recipient type, subtype or existence flags change, this applies the
        // subtype, then the UIN availability, then the INN payer flags, each as a separate
        // reduction. The filter drops states without a subtype, and the early return repeats that
        // check so that recipientSubtype is typed as non-null.
        stateChanges
            .map {
                it.scheme.createUpdateBudgetRequisitesState()
            }
            .filter { it.second != null }
            .distinctUntilChanged()
            .observeForever { (recipientType, recipientSubtype, innPayerExists, recipientExists) ->
                if (recipientSubtype == null) return@observeForever
                applySubtype(recipientSubtype)
                applyRecipientAvailability(recipientType, recipientSubtype, recipientExists)
                applyRecipientFlags(recipientType, recipientSubtype, innPayerExists)
            }
    }
}
