/*
 * A base view model that loads the client's notes as soon as it is built and holds the screen's
 * state in liveState. Each LcenState that the interactor emits is written into the state. Content
 * is also mapped into clientInfo, and a stream failure becomes an Error state and is logged. The
 * fragment observes two filtered views of the state, so it updates only when a value differs from
 * the previous one.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.personaldata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.investments.InvestmentClientNotes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.common.domain.GetInvestmentClientNotesInteractor
import com.zalsavel.feature.investment.openaccount.common.presentation.mapToUiEntity
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber

abstract class InvestmentPersonalDataViewModel(
    resourceReader: ResourceReader,
    getInvestmentClientInfo: GetInvestmentClientNotesInteractor
) : BaseViewModel() {

    protected val liveState: MutableLiveData<InvestmentPersonalDataViewState> = MutableLiveData(createInitialState(resourceReader))
    var state: InvestmentPersonalDataViewState by liveState.delegate()

    abstract fun createInitialState(resourceReader: ResourceReader): InvestmentPersonalDataViewState

    abstract fun closeRequested()

    abstract fun openNextScreenRequested()

    abstract fun openDataChangedScreenRequested()

    private fun showError(throwable: Throwable) {
        state = state.copy(lcenState = LcenState.Error(throwable))
        Timber.e(throwable)
    }

    /**
     * Content causes two state writes in a row: first the new lcenState, then clientInfo mapped
     * from its value. Other states leave clientInfo unchanged.
     */
    private fun applyLcenState(lcenState: LcenState<InvestmentClientNotes>) {
        state = state.copy(lcenState = lcenState)
        if (lcenState is LcenState.Content) {
            state =
                state.copy(clientInfo = lcenState.value.mapToUiEntity())
        }
    }

    /**
     * The identity map gives a separate LiveData on which distinctUntilChanged drops a state that
     * equals the previous one.
     */
    val viewState: LiveData<InvestmentPersonalDataViewState> = liveState
        .map { it }
        .distinctUntilChanged()

    /**
     * This changes only when the LCEN part changes, so a clientInfo update alone does not call the
     * fragment's renderLcenState again.
     */
    val lcenState: LiveData<LcenState<InvestmentClientNotes>> = liveState
        .map(InvestmentPersonalDataViewState::lcenState)
        .distinctUntilChanged()

    /**
     * The subscription starts during construction. Emissions go to applyLcenState, and a stream
     * error goes to showError instead.
     */
    init {
        getInvestmentClientInfo()
            .subscribe(this::applyLcenState, this::showError)
            .autoDispose()
    }
}
