/*
 * Drives the metal operations screen. It owns one mutable state holder, seeded by the state
 * factory, and hands that holder to two delegates; through class delegation those delegates
 * implement the common and amount action interfaces. Each delegate's event queue is merged into
 * the view model's own, so events from either delegate reach the screen through one queue. The
 * Opened analytics event is sent once for each view model created, and both delegates are cleared
 * in onCleared.
 */
package com.zalsavel.feature.metaloperations.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.merge
import com.zalsavel.feature.metaloperations.analytics.MetalOperationsAnalyticsEvent
import com.zalsavel.feature.metaloperations.analytics.MetalOperationsAnalyticsHandler
import com.zalsavel.feature.metaloperations.presentation.amount.MetalOperationsAmountActionsReceiver
import com.zalsavel.feature.metaloperations.presentation.amount.MetalOperationsViewModelAmountDelegate
import com.zalsavel.feature.metaloperations.presentation.common.MetalOperationsCommonActionsReceiver
import com.zalsavel.feature.metaloperations.presentation.common.MetalOperationsViewModelCommonDelegate
import com.zalsavel.feature.metaloperations.presentation.utils.MetalOperationsStateHandler
import javax.inject.Inject

internal class MetalOperationsViewModel @Inject constructor(
    private val commonDelegate: MetalOperationsViewModelCommonDelegate,
    private val amountDelegate: MetalOperationsViewModelAmountDelegate,
    analyticsHandler: MetalOperationsAnalyticsHandler,
    stateFactory: MetalOperationsStateFactory,
    args: MetalOperationsFragmentArgs
) : BaseViewModel(), MetalOperationsStateHandler,
    MetalOperationsCommonActionsReceiver by commonDelegate,
    MetalOperationsAmountActionsReceiver by amountDelegate {

    /**
     * This property is declared before init, so it is already seeded when the delegates receive
     * it.
     */
    override val stateChanges: MutableLiveData<MetalOperationsViewState> =
        MutableLiveData(stateFactory.invoke(args))

    /**
     * A read-only view of stateChanges, so observers cannot post values.
     */
    val state: LiveData<MetalOperationsViewState>
        get() = stateChanges

    init {
        commonDelegate.initialize(stateChanges)
        commonDelegate.eventsQueue.merge(eventsQueue)

        amountDelegate.initialize(stateChanges)
        amountDelegate.eventsQueue.merge(eventsQueue)

        analyticsHandler.invoke(MetalOperationsAnalyticsEvent.Opened)
    }

    override fun onCleared() {
        super.onCleared()
        commonDelegate.clear()
        amountDelegate.clear()
    }
}
