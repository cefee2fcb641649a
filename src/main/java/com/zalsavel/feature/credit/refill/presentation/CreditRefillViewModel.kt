/*
 * View model for the credit refill screen that owns one mutable state holder and shares it with
 * two delegates that do the actual work. The initial value comes from the injected state factory.
 * The init block then hands the same LiveData to both delegates, links each delegate's event queue
 * with the view model's eventsQueue through merge, and reports an Opened analytics event. The
 * action methods hold no logic: the amount-related actions go to the amount delegate and all
 * others go to the common delegate.
 */
package com.zalsavel.feature.credit.refill.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.merge
import com.zalsavel.feature.credit.refill.analytics.CreditRefillAnalyticsEvent
import com.zalsavel.feature.credit.refill.analytics.CreditRefillAnalyticsHandler
import com.zalsavel.feature.credit.refill.presentation.amount.CreditRefillAmountActionsReceiver
import com.zalsavel.feature.credit.refill.presentation.amount.CreditRefillViewModelAmountDelegate
import com.zalsavel.feature.credit.refill.presentation.common.CreditRefillCommonActionsReceiver
import com.zalsavel.feature.credit.refill.presentation.common.CreditRefillViewModelCommonDelegate
import com.zalsavel.feature.credit.refill.presentation.utils.CreditRefillStateHandler
import javax.inject.Inject

class CreditRefillViewModel @Inject constructor(
    private val commonDelegate: CreditRefillViewModelCommonDelegate,
    private val amountDelegate: CreditRefillViewModelAmountDelegate,
    stateFactory: CreditRefillStateFactory,
    analyticsHandler: CreditRefillAnalyticsHandler,
    args: CreditRefillFragmentArgs
) : BaseViewModel(), CreditRefillStateHandler,
    CreditRefillCommonActionsReceiver,
    CreditRefillAmountActionsReceiver {

    /**
     * Read-only view for the UI; the getter returns the same object as stateChanges.
     */
    val state: LiveData<CreditRefillViewState>
        get() = stateChanges
    /**
     * Seeded with the factory output at construction, so observers get a value immediately.
     */
    override val stateChanges: MutableLiveData<CreditRefillViewState> =
        MutableLiveData(stateFactory(args))

    /**
     * stateChanges is declared above this block, so its initializer runs first and the delegates
     * receive a holder that already contains the factory state.
     */
    init {
        // Both delegates get the same holder, so they read and write one shared state object.
        commonDelegate.initialize(stateChanges = stateChanges)
        commonDelegate.eventsQueue.merge(eventsQueue)
        amountDelegate.initialize(stateChanges = stateChanges)
        amountDelegate.eventsQueue.merge(eventsQueue)
        // Sent once per view model instance, after both delegates are wired.
        analyticsHandler(CreditRefillAnalyticsEvent.Opened)
    }

    override fun actionRequested() {
        commonDelegate.actionRequested()
    }

    override fun destinationReloadRequested() {
        commonDelegate.destinationReloadRequested()
    }

    override fun destinationSelected(destinationId: String) {
        commonDelegate.destinationSelected(destinationId)
    }

    override fun destinationToggleRequested() {
        commonDelegate.destinationToggleRequested()
    }

    /**
     * The increaser value is passed through unchanged; the amount delegate decides how it changes
     * the amount.
     */
    override fun increaseAmountRequested(increaser: Long) {
        amountDelegate.increaseAmountRequested(increaser)
    }

    override fun reloadConversionRequested() {
        amountDelegate.reloadConversionRequested()
    }

    override fun retryRequested() {
        commonDelegate.retryRequested()
    }

    override fun sourceReloadRequested() {
        commonDelegate.sourceReloadRequested()
    }

    override fun sourceSelected(sourceId: String) {
        commonDelegate.sourceSelected(sourceId)
    }

    override fun sourceToggleRequested() {
        commonDelegate.sourceToggleRequested()
    }

    /**
     * The id is forwarded as given to the amount delegate.
     */
    override fun switchCurrencyRequested(id: String) {
        amountDelegate.switchCurrencyRequested(id)
    }

    override fun transferConfirmed() {
        commonDelegate.transferConfirmed()
    }

    /**
     * The new amount is forwarded as given to the amount delegate.
     */
    override fun updateAmountRequested(newAmount: Long) {
        amountDelegate.updateAmountRequested(newAmount)
    }
}
