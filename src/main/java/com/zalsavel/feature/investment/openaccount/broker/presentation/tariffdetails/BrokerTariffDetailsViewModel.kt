/*
 * Holds the tariff details screen state. On creation it requests terms for the product whose id
 * comes from the navigation args. It maps each emitted LcenState into a title, subtitle and UI
 * terms, and lets the user toggle a term's header. Every change goes through the state property,
 * which reads and writes mutableState, and viewState passes on only values that differ from the
 * previous one.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.tariffdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.investments.broker.BrokerTerm
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerProductTermsByIdInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.modifyAtIndex
import javax.inject.Inject
import timber.log.Timber

class BrokerTariffDetailsViewModel @Inject constructor(
    private val productTermsInteractor: GetBrokerProductTermsByIdInteractor,
    private val threadScheduler: ThreadScheduler,
    private val args: BrokerTariffDetailsFragmentArgs
) : BaseViewModel() {
    private val mutableState = MutableLiveData(createInitialState())
    private val stateDelegate = mutableState.delegate()
    private var state by stateDelegate

    /**
     * distinctUntilChanged compares with data class equality, so a copy whose fields are all equal
     * does not notify observers.
     */
    val viewState: LiveData<BrokerTariffDetailsViewState> = Transformations.distinctUntilChanged(
        Transformations.map(mutableState) { it }
    )

    init {
        termsRequested()
    }

    private fun createInitialState(): BrokerTariffDetailsViewState {
        return BrokerTariffDetailsViewState(
            lcenState = LcenState.Loading,
            title = "",
            subtitle = "",
            terms = emptyList()
        )
    }

    /**
     * Loading and error states have no content, so title and subtitle fall back to empty strings
     * and terms to an empty list. The LcenState is reduced to Unit through mapContentUnit, so the
     * screen state keeps only the status.
     */
    internal fun setTerms(lceState: LcenState<BrokerTerm>) {
        state = state.copy(
            lcenState = lceState.mapContentUnit(),
            title = lceState.asContentOrNull()?.title ?: "",
            subtitle = lceState.asContentOrNull()?.subtitle ?: "",
            terms = lceState.asContentOrNull()?.terms?.toUiEntity() ?: emptyList()
        )
    }

    /**
     * Flips only the toggled flag of the header at position, and the rest of each term is copied
     * as is.
     */
    fun onTermClicked(position: Int) {
        val newTerms: List<BrokerTariffTermsViewState> = state.terms.modifyAtIndex(position) {
            it.copy(titleState = it.titleState.copy(toggled = !it.titleState.toggled))
        }
        state = state.copy(terms = newTerms)
    }

    /**
     * Errors are only logged, so the current state stays unchanged.
     */
    fun termsRequested() {
        productTermsInteractor.invoke(args.productCatalogId)
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                { contentResource -> setTerms(contentResource) },
                { throwable -> Timber.e(throwable) }
            )
            .autoDispose()
    }
}
