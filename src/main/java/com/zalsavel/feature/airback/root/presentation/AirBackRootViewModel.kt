/*
 * Starts fetching help info as soon as the view model is created, logging any failure and tying
 * the subscription to the view model's disposal. When the help icon is pushed, it reads the help
 * info, turns it into bottom dialog rows through AirBackDialogUiEntityFactory and queues an
 * AirBackHelpInfoEvent on eventsQueue.
 */
package com.zalsavel.feature.airback.root.presentation

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.airback.root.domain.FetchHelpInfoInteractor
import com.zalsavel.feature.airback.root.domain.GetHelpInfoInteractor
import com.zalsavel.feature.airback.root.domain.model.AirBackInfo
import com.zalsavel.feature.airback.root.presentation.entity.AirBackBottomDialogUiEntity
import com.zalsavel.feature.airback.root.presentation.entity.AirBackDialogUiEntityFactory
import javax.inject.Inject
import timber.log.Timber

internal class AirBackRootViewModel @Inject constructor(
    private val fetchHelpInfoInteractor: FetchHelpInfoInteractor,
    private val getHelpInfoInteractor: GetHelpInfoInteractor
) : BaseViewModel() {

    init {
        fetchHelpInfo()
    }

    private fun fetchHelpInfo() = fetchHelpInfoInteractor()
        .subscribe({ }, { error -> Timber.e(error) })
        .autoDispose()

    private fun List<AirBackInfo>.toDialogEntities() =
        AirBackDialogUiEntityFactory.buildDialogList(this)

    private fun List<AirBackBottomDialogUiEntity>.hasItems() = this.isNotEmpty()

    fun pushHelpIconInfo() =
        getHelpInfoInteractor()
            .map { it.toDialogEntities() }
            .filter { it.hasItems() }
            .subscribe(this::offerHelpInfo, { error -> Timber.e(error) })
            .autoDispose()

    private fun offerHelpInfo(dialogEntities: List<AirBackBottomDialogUiEntity>) {
        eventsQueue.offer(AirBackHelpInfoEvent(dialogEntities))
    }
}
