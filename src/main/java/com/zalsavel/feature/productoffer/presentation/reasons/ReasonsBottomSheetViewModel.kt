/*
 * Holds the reasons sheet's view state, loads the reason list when created, and hides the offer
 * when a reason is chosen. Both streams write into stateLiveData by copying the current state, and
 * the UI observes viewState. Error emissions also queue an ErrorMessageEvent, while failures of
 * the stream itself are only logged with Timber.
 */
package com.zalsavel.feature.productoffer.presentation.reasons

import com.zalsavel.domain.entity.lcen.asErrorOrNull
import com.zalsavel.domain.entity.lcen.asContentOrNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.productoffer.R
import com.zalsavel.feature.productoffer.domain.GetReasonsInteractor
import com.zalsavel.feature.productoffer.domain.HideProductOfferInteractor
import com.zalsavel.feature.productoffer.domain.entity.Reason
import com.zalsavel.feature.productoffer.presentation.LocalProductOfferDetailsNavigator
import javax.inject.Inject
import timber.log.Timber

class ReasonsBottomSheetViewModel @Inject constructor(
    private val args: ReasonsBottomSheetArgs,
    getReasons: GetReasonsInteractor,
    private val navigator: LocalProductOfferDetailsNavigator,
    private val hideOffer: HideProductOfferInteractor
) : BaseViewModel() {

    /**
     * Seeded with a state whose lcenState is None and with no modal progress, so observers get a
     * value before the reasons load.
     */
    private var stateLiveData = MutableLiveData<ReasonsBottomSheetViewState>(createInitialState())
    private var state by stateLiveData.delegate()

    // Emits only when the view state actually changes
    private val viewStateLiveData = Transformations.distinctUntilChanged(
        Transformations.map(stateLiveData) { it }
    )
    val viewState: LiveData<ReasonsBottomSheetViewState> get() = viewStateLiveData

    init {
        getReasons()
            .subscribe({
                if (it.asErrorOrNull() != null) {
                    eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
                }
                // Each emission replaces only lcenState, so a showModalProgress value set by
                // hideProductOffer is kept.
                state = state.copy(
                    lcenState = when (it) {
                        is LcenState.Content -> LcenState.Content(it.value)
                        is LcenState.None, is LcenState.Loading, is LcenState.Error -> it
                    }
                )
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    fun hideProductOffer(reason: String) {
        // Each call starts its own subscription, and the offer is identified by the productId from
        // the navigation arguments.
        hideOffer(args.productId, reason)
            .subscribe({
                // For example, a Loading emission sets progress to true, and a following Content
                // emission sets it back to false and then navigates.
                state = state.copy(showModalProgress = it.isLoading)
                if (it.asErrorOrNull() != null) {
                    eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
                }
                if (it.asContentOrNull() != null) {
                    // With forceMovingToMain set, navigation goes through popToProducts; otherwise
                    // it goes through pop.
                    if (args.forceMovingToMain) {
                        navigator.popToProducts()
                    } else {
                        navigator.pop()
                    }
                }
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    private fun createInitialState(): ReasonsBottomSheetViewState =
        ReasonsBottomSheetViewState(
            lcenState = LcenState.None,
            showModalProgress = false
        )
}
