/*
 * Loads the AirBack balance through FetchAirbackBalanceInteractor as soon as the view model is
 * created. It maps each Lcen result into a view state of UI entities and publishes it through
 * LiveData. Writes go to stateLiveData through the state property, and viewState exposes a copy
 * that emits only when the value changes. Coupon and details clicks become events on eventsQueue,
 * and the picked coupon is remembered so a later confirmation can open the success screen with its
 * id. Reloads happen on request or when AirBackStorage reports that the flow needs updating.
 */
package com.zalsavel.feature.airback.balance.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.airback.balance.domain.FetchAirbackBalanceInteractor
import com.zalsavel.feature.airback.balance.domain.model.AirBackBalance
import com.zalsavel.feature.airback.balance.domain.model.AirBackTransaction
import com.zalsavel.feature.airback.balance.presentation.entity.AirBackBalanceDetailsUiEntities
import com.zalsavel.feature.airback.balance.presentation.entity.BalanceUiEntityMappers
import com.zalsavel.feature.airback.common.domain.AirBackStorage
import com.zalsavel.feature.airback.root.presentation.LocalAirBackNavigator
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

class AirBackBalanceViewModel @Inject constructor(
    private val fetchBalanceInteractor: FetchAirbackBalanceInteractor,
    private val navigator: LocalAirBackNavigator,
    private val resourceReader: ResourceReader,
    private val airBackStorage: AirBackStorage,
) : BaseViewModel() {

    private val stateLiveData =
        MutableLiveData<AirBackBalanceViewState>(createInitialState())
    private var state by delegate(stateLiveData)
    /**
     * The identity map plus distinctUntilChanged skips a state equal to the previous one, so
     * copies that change nothing do not re-render the fragment.
     */
    private val viewStateData =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })

    /**
     * Set on every coupon click and never cleared, so a confirmation always uses the most recently
     * clicked coupon. While it is null, confirmation does nothing.
     */
    private var selectedCoupon: AirBackTransaction? = null

    private fun createInitialState() = AirBackBalanceViewState(
        lcenState = LcenState.Loading,
        balanceUiViews = emptyList(),
        airBackCount = null,
    )

    /**
     * The first emission is the Loading state from createInitialState. The storage registration
     * uses the same tag that checkUpdateRequired later checks.
     */
    init {
        loadBalance()
        airBackStorage.registerScreenLoaded(FLOW_TAG)
    }

    /**
     * Loads balance from server
     */
    private fun loadBalance(
        refresh: Boolean = false,
    ) = fetchBalanceInteractor(refresh)
        .subscribe(::onBalanceLoaded, ::onLoadError)
        .autoDispose()

    /**
     * Handles received balance from the server
     * @param state - received balance state
     */
    private fun onBalanceLoaded(state: LcenState<AirBackBalance>) {
        // lcenState keeps only the Loading/Error/Content shape, while the rows and the count come
        // from the content. For example, Content with count 3 gives its rows and airBackCount 3,
        // but a Loading result gives an empty list and a null count, so a refresh clears earlier
        // rows.
        val uiState = with(BalanceUiEntityMappers) { state.mapToUiEntity(resourceReader) }
        this.state = this.state.copy(
            lcenState = uiState.mapContentUnit(),
            balanceUiViews = uiState.asContentOrNull() ?: emptyList(),
            airBackCount = state.asContentOrNull()?.count
        )
    }

    /**
     * Handles load error
     */
    private fun onLoadError(throwable: Throwable) {
        // Only lcenState changes here, so the rows and airBackCount from the last success stay in
        // the state.
        state = state.copy(lcenState = LcenState.Error(throwable))
    }

    /**
     * Reloads balance if storage requires update
     */
    fun checkUpdateRequired() {
        // Each call starts a new subscription with refresh set to true, and autoDispose ties it to
        // this view model.
        if (airBackStorage.isUpdateRequired(FLOW_TAG)) loadBalance(true)
    }

    val viewState
        get() = viewStateData

    /**
     * Reloads received state
     */
    fun reloadRequested() = loadBalance(true)

    /**
     * Event when user confirmed coupon compensation
     * @param moneyAmount - chosen coupon amount
     */
    fun couponCompensationRequested(moneyAmount: String) {
        // Navigates with the stored coupon's id and the amount returned by the dialog, which came
        // from that coupon's compensation event.
        selectedCoupon?.let { coupon ->
            navigator.pushAirBackSuccessScreen(coupon.id, moneyAmount)
        }
    }

    /**
     * Sends events about requested coupon to the UI
     * @param coupon - requested coupon
     */
    fun couponRequested(coupon: AirBackTransaction) {
        selectedCoupon = coupon
        eventsQueue.offer(with(BalanceUiEntityMappers) { coupon.mapToCompensationEvent(resourceReader) })
    }

    /**
     * Offers [AirBackBalanceEvent.ShowDetails] to ui
     */
    fun detailsRequested() {
        // Nothing is offered while airBackCount is null, which is the case before content arrives
        // and during any later Loading result.
        state.airBackCount?.let { count ->
            eventsQueue.offer(
                AirBackBalanceEvent.ShowDetails(
                    BalanceUiEntityMappers.buildBalanceDetails(
                        resourceReader,
                        count,
                    )
                )
            )
        }
    }

    /**
     * Calls router to show airback details
     * @param entities - balance details to show
     */
    fun showDetailsDialog(entities: AirBackBalanceDetailsUiEntities) =
        navigator.pushAirBackDetailsScreen(entities)

    companion object {
        // Used for both registerScreenLoaded and isUpdateRequired, so both calls refer to the same
        // storage entry.
        private const val FLOW_TAG = "BALANCE"
    }
}
