/*
 * Drives the requisites transfer autopayment screen by sharing one state holder among four
 * delegates. The state is seeded from stateFactory with the fragment's moneyOperationId. Each
 * delegate gets that same MutableLiveData and has its event queue merged into this model's
 * eventsQueue, so all of them edit one state and emit through one stream. The four receiver
 * interfaces are implemented by delegating to those delegates. Service info and QR scan requests
 * go straight to the navigator.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.merge
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.feature.autopayments.create.transfer.common.presentation.AutopaymentActionsReceiver
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget.RequisitesTransferAutopaymentBudgetActionsReceiver
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget.RequisitesTransferAutopaymentViewModelBudgetDelegate
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common.RequisitesTransferAutopaymentCommonActionsReceiver
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common.RequisitesTransferAutopaymentViewModelCommonDelegate
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.jku.RequisitesTransferAutopaymentViewModelJkuDelegate
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.jku.RequisitesTransferJkuActionsReceiver
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.settings.RequisitesTransferAutopaymentSettingsDelegate
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.RequisitesTransferAutopaymentStateHandler
import javax.inject.Inject

/**
 * stateFactory is a plain constructor parameter: it is used once for the seed state and is not
 * kept.
 */
class RequisitesTransferViewCommonModel @Inject constructor(
    stateFactory: RequisitesTransferStateFactory,
    private val args: RequisitesTransferAutopaymentFragmentArgs,

    private val commonDelegate: RequisitesTransferAutopaymentViewModelCommonDelegate,
    private val jkuDelegate: RequisitesTransferAutopaymentViewModelJkuDelegate,
    private val budgetDelegate: RequisitesTransferAutopaymentViewModelBudgetDelegate,
    private val autopaymentSettingsDelegate: RequisitesTransferAutopaymentSettingsDelegate,

    private val navigator: LocalRequisitesTransferAutopaymentNavigator
) : AutopaymentActionsReceiver by autopaymentSettingsDelegate,
    RequisitesTransferAutopaymentCommonActionsReceiver by commonDelegate,
    RequisitesTransferJkuActionsReceiver by jkuDelegate,
    RequisitesTransferAutopaymentBudgetActionsReceiver by budgetDelegate,
    BaseViewModel(),
    RequisitesTransferAutopaymentStateHandler {

    /**
     * This property is assigned before the init block, which follows it in the text, so the
     * delegates never receive an unassigned property. The delegates keep the object they were
     * given, so assigning a new LiveData here later would leave them writing to the old one.
     */
    override var stateChanges: MutableLiveData<RequisitesTransferAutopaymentViewState> =
        MutableLiveData(stateFactory(args.moneyOperationId))

    /**
     * Each delegate is initialized and then has its event queue merged, in the order jku, common,
     * budget, settings.
     */
    init {
        jkuDelegate.initialize(stateChanges)
        jkuDelegate.eventsQueue.merge(eventsQueue)

        commonDelegate.initialize(stateChanges)
        commonDelegate.eventsQueue.merge(eventsQueue)

        budgetDelegate.initialize(stateChanges)
        budgetDelegate.eventsQueue.merge(eventsQueue)

        autopaymentSettingsDelegate.initialize(stateChanges)
        autopaymentSettingsDelegate.eventsQueue.merge(eventsQueue)
    }

    /**
     * Read-only view of the same object; the getter reads stateChanges again on every access.
     */
    val state: LiveData<RequisitesTransferAutopaymentViewState>
        get() = stateChanges

    fun pushServiceInfoDialog(info: ServiceInfo) {
        navigator.pushServiceInfoDialogScreen(info)
    }

    fun qrScanRequested() {
        navigator.pushQrScanScreen()
    }

    /**
     * The base cleanup runs first, and then the common, jku and budget delegates are cleared.
     */
    override fun onCleared() {
        super.onCleared()
        commonDelegate.clear()
        jkuDelegate.clear()
        budgetDelegate.clear()
    }
}
