/*
 * Starts loading the client's investment restriction as soon as it is created and keeps the load
 * state in a LiveData view state. Before going on, callers ask checkRestrictions, which queues a
 * restriction dialog event only once the restriction has arrived as content. The dialog's cancel,
 * chat and offices actions are passed to the navigator.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.restriction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentClientNotesInteractor
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.feature.investment.openaccount.common.presentation.toUiEntity
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentRestrictionUiEntity
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

class InvestmentRestrictionViewModelDelegate @Inject constructor(
    val navigator: LocalInvestmentRestrictionNavigator,
    val investmentClientNotes: InvestmentClientNotesInteractor,
    val resourceReader: ResourceReader
) : BaseViewModel() {
    private val _viewState = MutableLiveData(createInitialState())
    private var state by _viewState.delegate()

    /**
     * Observers get a new state only when it differs by equals from the last one, so an identical
     * state is not delivered twice.
     */
    val viewState: LiveData<InvestmentRestrictionViewState> = _viewState.distinctUntilChanged()

    init {
        // Each emission replaces restrictionState. Content is turned into a UI entity with
        // resourceReader; None, Loading and Error are stored unchanged. Errors from the stream
        // itself are only logged.
        investmentClientNotes.getRestriction()
            .toLcenEventObservable()
            .subscribe(
                { notes ->
                    state = state.copy(
                        restrictionState = when (notes) {
                            is LcenState.Content -> LcenState.Content(notes.value.toUiEntity(resourceReader))
                            is LcenState.None -> notes
                            is LcenState.Loading -> notes
                            is LcenState.Error -> notes
                        }
                    )
                },
                Timber::e
            )
            .autoDispose()
    }

    private fun createInitialState(): InvestmentRestrictionViewState {
        return InvestmentRestrictionViewState()
    }

    private fun getRestrictionEntity(): InvestmentRestrictionUiEntity? {
        return state.restrictionState.asContentOrNull()
    }

    /**
     * Returns false and queues nothing while getRestrictionEntity yields null. When content is
     * present it queues ShowRestrictionDialog with that entity and returns true, so a true result
     * means a dialog was requested and the caller should stop.
     */
    internal fun checkRestrictions(): Boolean {
        val entity = getRestrictionEntity() ?: return false

        eventsQueue.offer(InvestmentEvent.ShowRestrictionDialog(entity))

        return true
    }

    fun cancelRequested() {
        navigator.pop()
    }

    fun showChatScreenRequested() {
        navigator.pushChatScreen()
    }

    fun showOfficesScreenRequested() {
        navigator.pushMapScreen()
    }
}
