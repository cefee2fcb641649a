/*
 * Loads the physical card order result once, as soon as the view model is created, and pairs it
 * with the current card order parameters. On success it reports analytics when those parameters
 * exist and publishes the mapped UI entity through LiveData. On failure it logs, queues an error
 * message and leaves the screen. Navigation goes through the injected navigator, which both error
 * handling and navigateBackRequested use.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandler
import com.zalsavel.feature.cardorderv2.common.domain.CardOrderParameters
import com.zalsavel.feature.cardorderv2.common.domain.GetCardOrderDataInteractor
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.PhysicalCardOrderSuccessResult
import com.zalsavel.feature.cardorderv2.physicalcardordersuccess.domain.GetPhysicalCardOrderSuccessResultInteractor
import com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation.entity.PhysicalCardOrderSuccessResultUiEntity
import com.zalsavel.feature.cardorderv2.physicalcardordersuccess.presentation.mapper.toUiEntity
import javax.inject.Inject
import timber.log.Timber

class PhysicalCardOrderSuccessViewModel @Inject internal constructor(
    getPhysicalCardOrderSuccessResult: GetPhysicalCardOrderSuccessResultInteractor,
    getCardOrderData: GetCardOrderDataInteractor,
    private val navigator: LocalPhysicalCardOrderSuccessNavigator,
    private val cardOrderAnalyticsHandler: CardOrderAnalyticsHandler
) : BaseViewModel() {

    //region View state
    private val mutableResult = MutableLiveData<PhysicalCardOrderSuccessResultUiEntity>()
    /**
     * An identity map followed by distinctUntilChanged exposes mutableResult read-only and skips
     * notifying observers when a newly set entity equals the previous one.
     */
    private val result: LiveData<PhysicalCardOrderSuccessResultUiEntity> =
        Transformations.distinctUntilChanged(Transformations.map(mutableResult) { it })
    /**
     * viewState is delegated through the base helper backed by mutableResult; updateViewState is
     * its only writer.
     */
    private var viewState by mutableResult.delegate()
    //endregion

    //region Properties
    val physicalCardOrderSuccessResult: LiveData<PhysicalCardOrderSuccessResultUiEntity> get() = result
    //endregion

    //region Initialization
    init {
        // getCardOrderData runs inside map, once per emitted result, and may return null. The
        // subscription starts in init, so loading does not wait for an observer, and it is
        // registered with autoDispose.
        getPhysicalCardOrderSuccessResult()
            .map { it to getCardOrderData() }
            .subscribe(::handleResult, ::handleError)
            .autoDispose()
    }
    //endregion

    //region Public functions
    fun navigateBackRequested() {
        navigator.popToProductsScreen()
    }
    //endregion

    //region Private functions
    private fun handleError(exception: Throwable) {
        Timber.e(exception)
        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
        // The message is queued first, then the screen is left; on error viewState is never set.
        navigator.popToProductsScreen()
    }

    private fun handleResult(pair: Pair<PhysicalCardOrderSuccessResult, CardOrderParameters?>) {
        val (physicalCardOrderSuccessResult, cardOrderData) = pair
        // Analytics fire only when card order data is available; the view state is updated either
        // way.
        cardOrderData?.let { cardOrderAnalyticsHandler.onPhysicalCardOrderSuccess(cardOrderData, physicalCardOrderSuccessResult) }
        updateViewState(physicalCardOrderSuccessResult.toUiEntity())
    }

    private fun updateViewState(state: PhysicalCardOrderSuccessResultUiEntity) {
        viewState = state
    }
    //endregion
}
