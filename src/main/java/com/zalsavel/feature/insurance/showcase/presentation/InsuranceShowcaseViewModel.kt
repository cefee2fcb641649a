/*
 * Loads the insurance list as soon as the view model is created and exposes it as LiveData of
 * InsuranceShowcaseViewState. Each interactor emission replaces the whole state with a copy, and
 * item clicks are forwarded to the navigator as an insurance code.
 */
package com.zalsavel.feature.insurance.showcase.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.card.insurance.domain.GetInsurancesInteractor
import com.zalsavel.feature.insurance.showcase.presentation.entities.uiEntityMapper
import com.zalsavel.legacy.app.analytics.insurance.InsuranceEventSender
import javax.inject.Inject
import timber.log.Timber

internal class InsuranceShowcaseViewModel @Inject constructor(
    private val getInsurancesInteractor: GetInsurancesInteractor,
    private val navigator: LocalInsuranceShowcaseNavigator,
    private val insuranceEventSender: InsuranceEventSender
) : BaseViewModel() {

    val liveState = MutableLiveData(createInitialState())
    val state: LiveData<InsuranceShowcaseViewState>
        get() = liveState

    /**
     * Delegated to liveState, so assigning a new copy here is how the screen receives updates.
     */
    private var viewState by liveState.delegate()

    init {
        loadData()
        // Sent once per view model instance, not again on reload.
        insuranceEventSender.onInsuranceScreenView()
    }

    private fun createInitialState() = InsuranceShowcaseViewState(
        fetchInsurancesState = LcenState.None,
        insurances = emptyList()
    )

    fun insuranceDetailRequested(insurance: InsuranceUiEntity) {
        navigator.pushInsuranceDetailsScreen(insurance.code)
    }

    fun loadData() {
        getInsurancesInteractor(skipCache = true)
            .map { uiEntityMapper(it) }
            .subscribe({
                viewState = viewState.copy(
                    fetchInsurancesState = it.mapContentUnit(),
                    insurances = (it as? LcenState.Content)?.value ?: emptyList()
                )
            }, {
                // Errors reaching this callback are only logged, and the state keeps its previous
                // value.
                Timber.e(it)
            }).autoDispose()
    }
}
