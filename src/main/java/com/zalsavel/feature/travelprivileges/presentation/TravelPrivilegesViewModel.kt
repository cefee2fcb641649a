/*
 * Holds the list screen state and reacts to user actions. Two subscriptions started in init feed
 * one state object. One copies each fetch LcenState into fetchState, and the other maps non-empty
 * domain lists into UI entities. Assignments to state go through the delegate on the LiveData
 * behind liveState, which the fragment renders. Clicks are logged to analytics before navigation.
 */
package com.zalsavel.feature.travelprivileges.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.immutable
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.travelprivileges.analytics.TravelPrivilegesAnalyticsHandler
import com.zalsavel.feature.travelprivileges.domain.FetchTravelPrivilegesInteractor
import com.zalsavel.feature.travelprivileges.domain.GetTravelPrivilegesLiveInteractor
import com.zalsavel.feature.travelprivileges.presentation.entity.TravelPrivilegesUiEntity
import javax.inject.Inject
import timber.log.Timber

internal class TravelPrivilegesViewModel @Inject constructor(
    private val liveInteractor: GetTravelPrivilegesLiveInteractor,
    private val fetchInteractor: FetchTravelPrivilegesInteractor,
    private val navigator: LocalTravelPrivilegesNavigator,
    private val analyticsHandler: TravelPrivilegesAnalyticsHandler
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    private var state: TravelPrivilegesViewState by stateLiveData.delegate()
    val liveState: LiveData<TravelPrivilegesViewState> = stateLiveData.immutable()

    init {
        observeTravelPrivileges()
        observeFetchState()
        analyticsHandler.onTravelPrivilegesOpened()
    }

    /**
     * Starts with no fetch in progress and an empty list until the streams emit.
     */
    private fun createInitialState() = TravelPrivilegesViewState(
        fetchState = LcenState.None,
        travelPrivileges = emptyList()
    )

    private fun observeFetchState() {
        // Stream errors are only logged with Timber, so the last fetchState stays in place.
        fetchInteractor(skipCache = false)
            .subscribe(
                { state = state.copy(fetchState = it) },
                Timber::e
            )
            .autoDispose()
    }

    private fun observeTravelPrivileges() {
        liveInteractor()
            .subscribe(
                { travelPrivileges ->
                    if (travelPrivileges.isNotEmpty()) {
                        // Empty emissions are ignored, so they never clear a list that is already
                        // shown. The copy keeps the current fetchState.
                        state = state.copy(
                            travelPrivileges = travelPrivileges.map { it.toUiEntity() }
                        )
                    }
                },
                Timber::e
            )
            .autoDispose()
    }

    fun navigateBack() {
        navigator.navigateBack()
    }

    fun onTravelPrivilegesRequested(travelPrivileges: TravelPrivilegesUiEntity) {
        // Analytics is recorded before navigation, and only the code is passed on to the details
        // screen.
        analyticsHandler.onTravelPrivilegesItemClick(travelPrivileges)
        navigator.pushTravelPrivilegesDetailsScreen(travelPrivileges.code)
    }
}
