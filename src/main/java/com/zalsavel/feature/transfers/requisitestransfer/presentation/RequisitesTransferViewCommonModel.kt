/*
 * Acts as the one screen model for a transfer by requisites. It builds the first view state from
 * the operation id in the fragment arguments. It gives that same MutableLiveData to three
 * delegates (common, jku and budget) and ties their event queues to its own. Each UI callback from
 * the receiver interfaces is passed on unchanged to the delegate that owns that group of fields.
 * Only the service info dialog and QR scan requests go straight to the navigator. The delegates
 * are set up in init before any callback can arrive, and all of them are cleared together in
 * onCleared.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.merge
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.domain.entity.transfers.nds.NdsRate
import com.zalsavel.feature.presentation.transfers.requisites.model.JkuMeter
import com.zalsavel.feature.transfers.requisitestransfer.analytics.RequisitesTransferAnalyticsEvent
import com.zalsavel.feature.transfers.requisitestransfer.analytics.RequisitesTransferAnalyticsHandler
import com.zalsavel.feature.transfers.requisitestransfer.presentation.budget.RequisitesTransferBudgetActionsReceiver
import com.zalsavel.feature.transfers.requisitestransfer.presentation.budget.RequisitesTransferViewModelBudgetDelegate
import com.zalsavel.feature.transfers.requisitestransfer.presentation.common.RequisitesTransferCommonActionsReceiver
import com.zalsavel.feature.transfers.requisitestransfer.presentation.common.RequisitesTransferViewModelCommonDelegate
import com.zalsavel.feature.transfers.requisitestransfer.presentation.jku.RequisitesTransferJkuActionsReceiver
import com.zalsavel.feature.transfers.requisitestransfer.presentation.jku.RequisitesTransferViewModelJkuDelegate
import com.zalsavel.feature.transfers.requisitestransfer.presentation.utils.RequisitesTransferStateHandler
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Implements the state handler and all three action receiver interfaces itself, so the view talks
 * to one object while the work is split across the injected delegates.
 */
class RequisitesTransferViewCommonModel @Inject constructor(
    stateFactory: RequisitesTransferStateFactory,
    private val args: RequisitesTransferFragmentArgs,
    private val commonDelegate: RequisitesTransferViewModelCommonDelegate,
    private val jkuDelegate: RequisitesTransferViewModelJkuDelegate,
    private val budgetDelegate: RequisitesTransferViewModelBudgetDelegate,
    private val analyticsHandler: RequisitesTransferAnalyticsHandler,
    private val navigator: LocalRequisitesTransferNavigator
) : BaseViewModel(),
    RequisitesTransferStateHandler,
    RequisitesTransferCommonActionsReceiver,
    RequisitesTransferJkuActionsReceiver,
    RequisitesTransferBudgetActionsReceiver {

    /**
     * Shared mutable state, seeded once from stateFactory with args.moneyOperationId. The same
     * instance is passed to every delegate, so a change made by one is visible to the others and
     * to observers of state.
     */
    override var stateChanges =
        MutableLiveData(stateFactory(args.moneyOperationId))

    /**
     * Runs on construction, so each delegate holds the state and is joined to this model's queue
     * before the view can call any receiver method.
     */
    init {
        jkuDelegate.initialize(stateChanges)
        // Joins the delegate's eventsQueue with this model's eventsQueue through merge. The same
        // pairing is repeated for the common and budget delegates below.
        jkuDelegate.eventsQueue.merge(eventsQueue)

        commonDelegate.initialize(stateChanges)
        commonDelegate.eventsQueue.merge(eventsQueue)

        budgetDelegate.initialize(stateChanges)
        budgetDelegate.eventsQueue.merge(eventsQueue)

        // Reports the Opened analytics event once per model instance, at creation, so it does not
        // repeat when the view is rebuilt while the model survives.
        analyticsHandler(RequisitesTransferAnalyticsEvent.Opened)
    }

    /**
     * Read-only view of stateChanges for observers. The getter reads the property on each access,
     * so it returns whatever object stateChanges holds at that moment.
     */
    val state: LiveData<RequisitesTransferViewState>
        get() = stateChanges

    /**
     * Releases the delegates after the base cleanup. Every delegate initialized in init is cleared
     * here.
     */
    override fun onCleared() {
        super.onCleared()
        commonDelegate.clear()
        jkuDelegate.clear()
        budgetDelegate.clear()
    }

    /**
     * Opens the service info dialog directly through the navigator with the given info, without
     * going through a delegate.
     */
    fun pushServiceInfoDialog(info: ServiceInfo) {
        navigator.pushServiceInfoDialogScreen(info)
    }

    /**
     * Like pushServiceInfoDialog, this goes straight to the navigator instead of a delegate.
     */
    fun qrScanRequested() {
        navigator.pushQrScanScreen()
    }

    /**
     * The receiver methods from here on are one-line forwards that pass their arguments unchanged.
     * Which delegate gets a call is fixed per method; for example, account, amount, inn and kpp go
     * to commonDelegate.
     */
    override fun accountNumberChanged(value: String, isFilled: Boolean) {
        commonDelegate.accountNumberChanged(value, isFilled)
    }

    override fun actionRequested() {
        commonDelegate.actionRequested()
    }

    /**
     * Meter add, delete and edit calls belong to jkuDelegate.
     */
    override fun addMeterConfirmed(meter: JkuMeter) {
        jkuDelegate.addMeterConfirmed(meter)
    }

    override fun addMeterRequested() {
        jkuDelegate.addMeterRequested()
    }

    override fun amountChanged(value: Long) {
        commonDelegate.amountChanged(value)
    }

    override fun amountIncreased(value: Long) {
        commonDelegate.amountIncreased(value)
    }

    override fun beneficiaryNameChanged(value: String, isFilled: Boolean) {
        commonDelegate.beneficiaryNameChanged(value, isFilled)
    }

    override fun beneficiaryNameUnfocused() {
        commonDelegate.beneficiaryNameUnfocused()
    }

    override fun bicChanged(value: String, isFilled: Boolean) {
        commonDelegate.bicChanged(value, isFilled)
    }

    override fun commissionConfirmed() {
        commonDelegate.commissionConfirmed()
    }

    override fun deleteMeterRequested(meterId: String) {
        jkuDelegate.deleteMeterRequested(meterId)
    }

    /**
     * Document, tax period, kbk, oktmo and uin inputs are handled by budgetDelegate.
     */
    override fun documentDateSelected(value: DateTime) {
        budgetDelegate.documentDateSelected(value)
    }

    override fun documentPaymentReasonNumberChanged(value: String, maskFilled: Boolean) {
        budgetDelegate.documentPaymentReasonNumberChanged(value, maskFilled)
    }

    override fun documentPaymentReasonTypeReload() {
        budgetDelegate.documentPaymentReasonTypeReload()
    }

    override fun documentPaymentReasonTypeSelected(option: DropdownOptionUiEntity) {
        budgetDelegate.documentPaymentReasonTypeSelected(option)
    }

    override fun documentPaymentReasonTypeToggled() {
        budgetDelegate.documentPaymentReasonTypeToggled()
    }

    override fun innChanged(value: String, isFilled: Boolean) {
        commonDelegate.innChanged(value, isFilled)
    }

    /**
     * Unlike innChanged, the payer's inn goes to budgetDelegate and carries maskFilled rather than
     * isFilled.
     */
    override fun innPayerChanged(value: String, maskFilled: Boolean) {
        budgetDelegate.innPayerChanged(value, maskFilled)
    }

    override fun innUnfocused() {
        commonDelegate.innUnfocused()
    }

    override fun jkuToggleConfirmed() {
        jkuDelegate.jkuToggleConfirmed()
    }

    override fun jkuToggled() {
        jkuDelegate.jkuToggled()
    }

    override fun kbkChanged(value: String, maskFilled: Boolean) {
        budgetDelegate.kbkChanged(value, maskFilled)
    }

    override fun kppChanged(value: String, isFilled: Boolean) {
        commonDelegate.kppChanged(value, isFilled)
    }

    override fun kppSelected(value: String) {
        commonDelegate.kppSelected(value)
    }

    override fun kppToggled() {
        commonDelegate.kppToggled()
    }

    override fun meterDataChanged(meterId: String, inputId: String, value: String) {
        jkuDelegate.meterDataChanged(meterId, inputId, value)
    }

    override fun ndsSelected(value: NdsRate) {
        commonDelegate.ndsSelected(value)
    }

    override fun ndsToggled() {
        commonDelegate.ndsToggled()
    }

    override fun oktmoChanged(value: String, maskFilled: Boolean) {
        budgetDelegate.oktmoChanged(value, maskFilled)
    }

    override fun operationFieldsRequested(idDigital: String) {
        commonDelegate.operationFieldsRequested(idDigital)
    }

    /**
     * Payment identifier and payment period belong to jkuDelegate, even though they take
     * maskFilled like the budget fields.
     */
    override fun paymentIdentifierChanged(value: String, maskFilled: Boolean) {
        jkuDelegate.paymentIdentifierChanged(value, maskFilled)
    }

    override fun paymentIdentifierTypeSelected(value: DropdownOptionUiEntity) {
        jkuDelegate.paymentIdentifierTypeSelected(value)
    }

    override fun paymentIdentifierTypeToggled() {
        jkuDelegate.paymentIdentifierTypeToggled()
    }

    override fun paymentPeriodChanged(value: String, maskFilled: Boolean) {
        jkuDelegate.paymentPeriodChanged(value, maskFilled)
    }

    /**
     * The paymentReason calls go to budgetDelegate, the same as the documentPaymentReason ones
     * above.
     */
    override fun paymentReasonReload() {
        budgetDelegate.paymentReasonReload()
    }

    override fun paymentReasonSelected(option: DropdownOptionUiEntity) {
        budgetDelegate.paymentReasonSelected(option)
    }

    override fun paymentReasonToggled() {
        budgetDelegate.paymentReasonToggled()
    }

    override fun purposeChanged(value: String, isFilled: Boolean) {
        commonDelegate.purposeChanged(value, isFilled)
    }

    /**
     * Commission reload, retry and source reload requests are all handled by commonDelegate.
     */
    override fun reloadCommissionRequested() {
        commonDelegate.reloadCommissionRequested()
    }

    override fun retryRequested() {
        commonDelegate.retryRequested()
    }

    override fun serviceInfoRequested() {
        commonDelegate.serviceInfoRequested()
    }

    override fun sourceReloadRequested() {
        commonDelegate.sourceReloadRequested()
    }

    override fun sourceSelected(sourceId: String) {
        commonDelegate.sourceSelected(sourceId)
    }

    override fun sourceToggled() {
        commonDelegate.sourceToggled()
    }

    /**
     * Tax code and every taxPeriod input, down to uinChanged, are budgetDelegate calls.
     */
    override fun taxCodeChanged(value: String, maskFilled: Boolean) {
        budgetDelegate.taxCodeChanged(value, maskFilled)
    }

    override fun taxPeriodDateSelected(value: DateTime) {
        budgetDelegate.taxPeriodDateSelected(value)
    }

    override fun taxPeriodNumberSelected(option: DropdownOptionUiEntity) {
        budgetDelegate.taxPeriodNumberSelected(option)
    }

    override fun taxPeriodNumberToggled() {
        budgetDelegate.taxPeriodNumberToggled()
    }

    override fun taxPeriodTypeSelected(option: DropdownOptionUiEntity) {
        budgetDelegate.taxPeriodTypeSelected(option)
    }

    override fun taxPeriodTypeToggled() {
        budgetDelegate.taxPeriodTypeToggled()
    }

    override fun taxPeriodYearChanged(value: String, maskFilled: Boolean) {
        budgetDelegate.taxPeriodYearChanged(value, maskFilled)
    }

    override fun uinChanged(value: String, maskFilled: Boolean) {
        budgetDelegate.uinChanged(value, maskFilled)
    }
}
