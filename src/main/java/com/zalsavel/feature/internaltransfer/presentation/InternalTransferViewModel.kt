/*
 * Presents the internal transfer screen by keeping one state LiveData and passing work to three
 * delegates. The state is seeded from the state factory and the fragment arguments. It is then
 * handed to each delegate, so a change written by one delegate is seen by the others and by the
 * UI. Each delegate's event queue is merged into this model's queue. Most UI callbacks are
 * forwarded unchanged to the common, amount or SBP delegate. The two transfer steps branch on the
 * state's isSbp flag.
 */
package com.zalsavel.feature.internaltransfer.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.merge
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.feature.internaltransfer.analytics.InternalTransferAnalyticsEvent
import com.zalsavel.feature.internaltransfer.analytics.InternalTransferAnalyticsHandler
import com.zalsavel.feature.internaltransfer.presentation.amount.InternalTransferAmountActionsReceiver
import com.zalsavel.feature.internaltransfer.presentation.amount.InternalTransferViewModelAmountDelegate
import com.zalsavel.feature.internaltransfer.presentation.common.InternalTransferCommonActionsReceiver
import com.zalsavel.feature.internaltransfer.presentation.common.InternalTransferViewModelCommonDelegate
import com.zalsavel.feature.internaltransfer.presentation.sbp.InternalTransferSbpActionsReceiver
import com.zalsavel.feature.internaltransfer.presentation.sbp.InternalTransferViewModelSbpDelegate
import com.zalsavel.feature.internaltransfer.presentation.utils.InternalTransferStateHandler
import javax.inject.Inject

internal class InternalTransferViewModel @Inject constructor(
  stateFactory: InternalTransferStateFactory,
  private val commonDelegate: InternalTransferViewModelCommonDelegate,
  private val amountDelegate: InternalTransferViewModelAmountDelegate,
  private val sbpDelegate: InternalTransferViewModelSbpDelegate,
  private val analyticsHandler: InternalTransferAnalyticsHandler,
  args: InternalTransferFragmentArgs,
  private val navigator: LocalInternalTransferNavigator,
) : BaseViewModel(), InternalTransferStateHandler, InternalTransferCommonActionsReceiver,
  InternalTransferAmountActionsReceiver, InternalTransferSbpActionsReceiver {

  /**
   * This property must stay declared before the init block. Kotlin runs property initializers and
   * init blocks in declaration order, and the block passes this LiveData to the delegates.
   */
  override val stateChanges: MutableLiveData<InternalTransferViewState> =
      MutableLiveData(stateFactory(args))
  /**
   * The UI observes this read-only view, while only this model and the delegates write through
   * stateChanges.
   */
  val state: LiveData<InternalTransferViewState> get() = stateChanges

  /**
   * Every delegate must be initialized with the same LiveData instance. A delegate given its own
   * copy would edit state that the UI and the other delegates never see.
   */
  init {
    commonDelegate.initialize(stateChanges)
    commonDelegate.eventsQueue.merge(eventsQueue)

    amountDelegate.initialize(stateChanges)
    amountDelegate.eventsQueue.merge(eventsQueue)

    sbpDelegate.initialize(stateChanges)
    sbpDelegate.eventsQueue.merge(eventsQueue)
  }

  /**
   * This is the first step of a transfer. An SBP transfer is validated, while any other transfer
   * has its commission calculated. The analytics event is sent on both paths.
   */
  fun actionRequested() {
    analyticsHandler(InternalTransferAnalyticsEvent.TransferRequested)

    if (_state.isSbp) {
      sbpDelegate.validateSbp()
    } else {
      commonDelegate.calculateCommission()
    }
  }

  /**
   * The delegates are cleared together with this model because they share its state and event
   * queue.
   */
  override fun onCleared() {
    super.onCleared()
    commonDelegate.clear()
    amountDelegate.clear()
    sbpDelegate.clear()
  }

  override fun destinationReloadRequested() {
    commonDelegate.destinationReloadRequested()
  }

  override fun sourceReloadRequested() {
    commonDelegate.sourceReloadRequested()
  }

  override fun reloadConversionRequested() {
    amountDelegate.reloadConversionRequested()
  }

  override fun retryRequested() {
    commonDelegate.retryRequested()
  }

  override fun destinationToggleRequested() {
    commonDelegate.destinationToggleRequested()
  }

  override fun sourceToggleRequested() {
    commonDelegate.sourceToggleRequested()
  }

  override fun destinationSelected(destinationId: String) {
    commonDelegate.destinationSelected(destinationId)
  }

  override fun sourceSelected(sourceId: String) {
    commonDelegate.sourceSelected(sourceId)
  }

  override fun switchCurrencyRequested(id: String) {
    amountDelegate.switchCurrencyRequested(id)
  }

  override fun increaseAmountRequested(increaser: Long) {
    amountDelegate.increaseAmountRequested(increaser)
  }

  override fun updateAmountRequested(newAmount: Long) {
    amountDelegate.updateAmountRequested(newAmount)
  }

  /**
   * This call goes straight to the navigator, without passing through a delegate.
   */
  fun pushServiceInfoDialog(info: ServiceInfo) {
    navigator.pushServiceInfoDialogScreen(info)
  }

  override fun onServiceInfoRequested() {
    commonDelegate.onServiceInfoRequested()
  }

  /**
   * This is the second step of a transfer. The same isSbp flag as in actionRequested decides which
   * delegate performs it, and the confirmation is logged before either path runs.
   */
  fun transferConfirmed() {
    analyticsHandler(InternalTransferAnalyticsEvent.TransferConfirmed)

    if (_state.isSbp) {
      sbpDelegate.transfer()
    } else {
      commonDelegate.transfer()
    }
  }

  override fun onHandleLinkRequested(url: String) {
    commonDelegate.onHandleLinkRequested(url)
  }

  override fun selectBankRequested() {
    sbpDelegate.selectBankRequested()
  }

  override fun reloadBankSelectionRequested() {
    sbpDelegate.reloadBankSelectionRequested()
  }
}
