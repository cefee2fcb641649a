/*
 * Drives the virtual card activation success screen by starting three subscriptions when it is
 * created. The first keeps the latest card id for the product in the navigation arguments. The
 * second fetches that card and, on an error state, queues a message and pops back to the products
 * screen. The third loads the success actions and maps them into the view state the screen
 * observes. The screen's button presses are forwarded to the navigator, some with the product id
 * and one with the stored card id.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.card.domain.FetchCardInteractor
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.cardactivation.pin.presentation.entity.ActivationSuccessActionsUiEntity
import com.zalsavel.feature.cardactivation.virtualsuccess.domain.GetActivationSuccessActionsInteractor
import com.zalsavel.feature.cardactivation.virtualsuccess.presentation.mapper.toUiEntity

import javax.inject.Inject

import timber.log.Timber

class VirtualCardActivationSuccessViewModel @Inject constructor(
    private val navigator: LocalVirtualCardActivationSuccessNavigator,
    private val navigationArguments: VirtualCardActivationSuccessFragmentArgs,
    fetchCard: FetchCardInteractor,
    getCardLive: GetCardLiveInteractor,
    getActivationSuccessActions: GetActivationSuccessActionsInteractor
) : BaseViewModel() {

    /**
     * Assigning viewState writes to this LiveData through the delegate, and the screen reads it
     * only through activationSuccessActions.
     */
    private val viewStateLiveData = MutableLiveData<ActivationSuccessActionsUiEntity?>()
    private var viewState: ActivationSuccessActionsUiEntity? by viewStateLiveData.delegate()
    /**
     * Holds an empty value until the live card stream first emits. A requisites click before that
     * passes the empty value on.
     */
    private var cardId: String = ""

    /**
     * Skips any emission that equals the previous one, so setting an equal entity again does not
     * notify observers.
     */
    val activationSuccessActions: LiveData<ActivationSuccessActionsUiEntity?> =
        viewStateLiveData.distinctUntilChanged()

    init {
        getCardLive.invoke(navigationArguments.bankProductId)
            .subscribe({ card ->
                cardId = card.cardId
            }, Timber::e)
            .autoDispose()

        // Only LcenState.Error reacts here. Loading and content states from this fetch are
        // ignored, because the card id comes from the live stream above.
        fetchCard.invoke(navigationArguments.bankProductId, true)
            .subscribe({ state ->
                if (state is LcenState.Error) {
                    eventsQueue.offer(ErrorMessageEvent(R.string.card_not_found_error))
                    navigator.popToProductsScreen()
                }
            }, Timber::e)
            .autoDispose()

        // If toNullable yields null, the elvis branch queues a generic error and leaves the
        // screen. Otherwise the mapped entity becomes the view state.
        getActivationSuccessActions.invoke()
            .subscribe({ actions ->
                actions.toNullable()?.toUiEntity()?.let { viewState = it }
                    ?: run {
                        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
                        navigator.popToProductsScreen()
                    }
            }, Timber::e)
            .autoDispose()
    }

    fun navigateBackRequested() = navigator.popToProductsScreen()
    /**
     * Refill is keyed by the bank product id, while requisites uses the card id taken from the
     * live card stream.
     */
    fun refillRequested() = navigator.pushRefillScreen(navigationArguments.bankProductId)
    fun requisitesRequested() = navigator.pushRequisitesScreen(cardId)
}
