/*
 * On request, loads help info and posts it as an event for the details dialog. pushHelpIconInfo
 * maps the interactor's result to a list of dialog entities and offers an AirBackHelpInfoEvent
 * only when that list is not empty. Errors are logged through Timber, and the subscription is
 * handed to autoDispose.
 */
package com.zalsavel.feature.airback.balance.presentation.view

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.airback.root.domain.GetHelpInfoInteractor
import com.zalsavel.feature.airback.root.presentation.AirBackHelpInfoEvent
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity
import com.zalsavel.feature.airback.root.presentation.entity.AirBackDialogUiEntityFactory
import timber.log.Timber
import javax.inject.Inject

class AirBackBalanceDetailsViewModel @Inject constructor(
    private val getHelpInfoInteractor: GetHelpInfoInteractor
) : BaseViewModel() {

    fun pushHelpIconInfo() {
        // Each emitted help info value is turned into a dialog list by
        // AirBackDialogUiEntityFactory.buildDialogList.
        val dialogs = getHelpInfoInteractor.invoke().map { AirBackDialogUiEntityFactory.buildDialogList(it) }
        val onSuccess: (List<AirBackBottomDialogUiEntity>) -> Unit = {
            if (it.isNotEmpty()) {
                eventsQueue.offer(AirBackHelpInfoEvent(it))
            }
        }
        // Errors go to Timber::e rather than to the screen.
        autoDispose(dialogs.subscribe(onSuccess, Timber::e))
    }
}
