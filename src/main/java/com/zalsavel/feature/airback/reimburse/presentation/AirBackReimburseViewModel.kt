/*
 * Drives the reimburse screen: on creation it asks PostCompensationInteractor to process the
 * coupon from the fragment arguments and turns each emitted LcenState into a new
 * AirBackReimburseViewState. Every state change goes through setState into the delegated state
 * property over stateLiveData, and the view observes only the derived lcenState stream. The user
 * actions fetch loyalty card data and then push the loyalty screen, or go back, through
 * LocalAirBackNavigator.
 */
package com.zalsavel.feature.airback.reimburse.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.airback.common.domain.AirBackStorage
import com.zalsavel.feature.airback.reimburse.domain.GetLoyaltyInteractor
import com.zalsavel.feature.airback.reimburse.domain.PostCompensationInteractor
import com.zalsavel.feature.airback.root.presentation.LocalAirBackNavigator
import javax.inject.Inject
import timber.log.Timber

internal class AirBackReimburseViewModel @Inject constructor(
        private val args: AirBackReimburseFragmentArgs,
        private val navigator: LocalAirBackNavigator,
        private val compensationInteractor: PostCompensationInteractor,
        private val getLoyalty: GetLoyaltyInteractor,
        private val airBackStorage: AirBackStorage
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    private var state by stateLiveData.delegate()

    /**
     * distinctUntilChanged drops equal values, so two Loading emissions in a row reach the view
     * once.
     */
    val lcenState: LiveData<LcenState<String>> = stateLiveData
            .map { it.lcenState }
            .distinctUntilChanged()

    init {
        // Runs during construction, so the compensation request is sent once per view model
        // instance and not again on a configuration change.
        loadCompensation()
    }

    private fun createInitialState() = AirBackReimburseViewState()

    private fun currentState() = state

    private fun loadCompensation() {
        compensationInteractor(args.couponId)
                .subscribe(
                        { state ->
                            val newState = when (state) {
                                is LcenState.Content -> {
                                    // This runs only on success and before the Content state is
                                    // set, so other AirBack screens are flagged as stale by the
                                    // time this screen shows the result.
                                    airBackStorage.markAllScreensUpdateRequired()

                                    // Whatever payload the Content carries is dropped; the screen
                                    // shows the amount passed in through the fragment arguments.
                                    currentState().copy(lcenState = LcenState.Content(args.amount))
                                }
                                is LcenState.Error -> currentState().copy(lcenState = state)
                                // None is shown as Loading, so after the request starts the view
                                // never falls back to the initial None state.
                                LcenState.Loading, LcenState.None -> currentState().copy(lcenState = LcenState.Loading)
                            }
                            // If the stream fails instead, the error callback below only logs it
                            // and the last state stays on screen.
                            setState(newState)
                        },
                        { e ->
                            Timber.e(e)
                        })
                .autoDispose()
    }

    // MARK: - Managing state

    @JvmName("applyState")
    private fun setState(newState: AirBackReimburseViewState) {
        state = newState
    }

    // MARK: - Actions

    fun bonusLinkRequested() {
        // Each call starts its own request, so repeated taps can push the loyalty screen more than
        // once.
        getLoyalty()
                .subscribe(
                        { card ->
                            navigator.pushLoyaltyScreen(card.bankProductId, card.cardId)
                        },
                        { e ->
                            Timber.e(e)
                        })
                .autoDispose()
    }

    fun provideReturnAction() {
        navigator.goBack()
    }
}
