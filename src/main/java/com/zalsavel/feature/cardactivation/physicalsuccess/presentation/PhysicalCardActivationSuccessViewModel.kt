package com.zalsavel.feature.cardactivation.physicalsuccess.presentation

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.card.domain.FetchCardInteractor
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.extensions.filterIsInstance
import timber.log.Timber
import javax.inject.Inject

/**
 * [BaseViewModel] responsible for managing logic on Physical Card Activation Success.
 */
class PhysicalCardActivationSuccessViewModel @Inject constructor(
    private val navigator: LocalPhysicalCardActivationSuccessNavigator,
    private val resourceReader: ResourceReader,
    navigationArguments: PhysicalCardActivationSuccessFragmentArgs,
    fetchCard: FetchCardInteractor
) : BaseViewModel() {
    /**
     * Read once from the arguments; the fetch and both refill routes use this same id.
     */
    private val productId: String = navigationArguments.bankProductId

    init {
        // Fetching starts as soon as the view model is built. Only LcenState.Error values pass the
        // filter, so other states are dropped, and stream failures are logged through Timber.
        fetchCard(productId, true)
            .filterIsInstance<LcenState.Error>()
            .subscribe({
                eventsQueue.offer(ErrorMessageEvent(resourceReader.getString(R.string.card_not_found_error)))
            }, Timber::e)
            .autoDispose()
    }

    /**
     * Should be called when a user clicks on "return to money" button or presses back.
     */
    fun navigateBackRequested() {
        // Always pops to the products screen, whatever screens are above it.
        navigator.popToProductsScreen()
    }

    /**
     * Should be called when a user clicks on "refill card" button and selects own card option.
     */
    fun refillCardOwnSelected() {
        navigator.pushRefillCardMySelectedScreen(productId)
    }

    /**
     * Should be called when a user clicks on "refill card" button and selects other's card option.
     */
    fun refillCardP2PRequested() {
        navigator.pushRefillCardP2PScreen(productId)
    }
}
