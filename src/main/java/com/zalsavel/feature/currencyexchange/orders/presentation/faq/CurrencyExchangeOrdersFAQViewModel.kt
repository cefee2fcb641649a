/*
 * Holds the FAQ screen state and starts loading questions from the interactor's stream as soon as
 * the view model is built. Every change is an assignment to state, which goes through the delegate
 * on stateLiveData. viewState passes a value on only when it differs from the last one by data
 * class equality, so repeated identical states do not redraw. Content results replace the question
 * list, and toggles flip one question's expanded flag.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.currencyexchange.orders.domain.GetCurrencyExchangeOrderFAQsInteractor
import com.zalsavel.feature.currencyexchange.orders.presentation.faq.mappers.toUiEntity
import com.zalsavel.uicomponent.feature.currencyexchangeorders.faq.FaqViewState
import javax.inject.Inject
import timber.log.Timber

class CurrencyExchangeOrdersFAQViewModel @Inject constructor(
    private val orderFaqs: GetCurrencyExchangeOrderFAQsInteractor
) : BaseViewModel() {
    private val stateLiveData = MutableLiveData(initialState())
    val viewState: LiveData<CurrencyExchangeOrdersFAQViewState> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })
    var state: CurrencyExchangeOrdersFAQViewState by stateLiveData.delegate()

    init {
        loadFaqs()
    }

    private fun initialState(): CurrencyExchangeOrdersFAQViewState {
        return CurrencyExchangeOrdersFAQViewState(LcenState.Loading, emptyList())
    }

    /**
     * Non-content results update only the status and keep the previous questions in state.
     */
    private fun loadFaqs() {
        autoDispose(orderFaqs()
            .subscribe({ lcenState ->
                if (lcenState is LcenState.Content) {
                    state = state.copy(
                        state = lcenState.mapContentUnit(),
                        questions = lcenState.asContent().toUiEntity()
                    )
                } else {
                    state = state.copy(state = lcenState.mapContentUnit())
                }
            }, {
                Timber.e(it)
                // A stream failure becomes an Error status, which the controller shows as the
                // retry panel.
                state = state.copy(state = LcenState.Error(it))
            }))
    }

    fun retryRequested() {
        loadFaqs()
    }

    /**
     * Matches on question text in the current list and ignores the passed item's expanded value.
     * For example, toggling B in [A collapsed, B expanded] gives [A collapsed, B collapsed], and
     * all questions with the same text flip together.
     */
    fun toggleRequested(itemState: FaqViewState) {
        state = state.copy(
            questions = state.questions.map {
                if (it.question == itemState.question) {
                    it.copy(expanded = !it.expanded)
                } else it
            }
        )
    }
}
