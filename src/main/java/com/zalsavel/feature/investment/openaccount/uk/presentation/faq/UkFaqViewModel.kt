/*
 * Loads the FAQ entries for `args.groupId` through the interactor and keeps them in one view state
 * that the screen observes. The init block subscribes once and passes each emitted LcenState to
 * setDataState. Every emission updates the load status, but only Content emissions replace the
 * list, so Loading or Error emissions that arrive later keep the list already shown. Both
 * `viewState` and `lcenState` are derived from `stateLiveData` through distinctUntilChanged, so
 * observers are notified only on real changes.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.investments.uk.UkFaq
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkFaqInteractor
import com.zalsavel.feature.investment.openaccount.uk.presentation.mapToUiEntity
import timber.log.Timber
import javax.inject.Inject

class UkFaqViewModel @Inject constructor(
    args: UkFaqFragmentArgs,
    getUkFaqInteractor: GetUkFaqInteractor
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(UkFaqViewState())
    private val stateDelegate = stateLiveData.delegate()
    internal var state by stateDelegate
    private val viewStateLiveData = stateLiveData.distinctUntilChanged()
    val viewState: LiveData<UkFaqViewState>
        get() = viewStateLiveData

    val lcenState: LiveData<LcenState<Unit>> = stateLiveData.map { it.lcenState }.distinctUntilChanged()

    init {
        getUkFaqInteractor(args.groupId)
            .subscribe(this::setDataState, Timber::e)
            .autoDispose()
    }

    private fun setDataState(lcenState: LcenState<List<UkFaq>>) {
        // Only the status is stored here, typed as LcenState<Unit>; the entries themselves go into
        // faqList below.
        state = state.copy(lcenState = lcenState.mapContentUnit())
        if (lcenState is LcenState.Content) {
            state = state.copy(faqList = lcenState.value.map { it.mapToUiEntity() })
        }
    }

    fun expandFaq(index: Int) {
        // Flips the expansion of one entry, and `index` must lie within faqList or this throws.
        val newEntity = state.faqList[index].copy(isExpanded = state.faqList[index].isExpanded.not())
        val temp = state.faqList.toMutableList()
        temp[index] = newEntity
        // A new list is assigned so the state data class compares unequal, and
        // distinctUntilChanged lets the change through.
        state = state.copy(faqList = temp)
    }

}
