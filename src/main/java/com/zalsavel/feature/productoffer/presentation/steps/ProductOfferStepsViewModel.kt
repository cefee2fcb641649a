/*
 * Drives the offer steps screen. On creation it looks up the offer by the product code from the
 * navigation arguments. If there is no offer, or the offer has no steps, it goes back to the
 * products list. Otherwise it publishes the mapped steps and the offer item as view state. Later
 * open and more-info requests are sent to a navigator screen chosen by the concrete type of the
 * stored offer item.
 */
package com.zalsavel.feature.productoffer.presentation.steps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.productoffer.R
import com.zalsavel.feature.productoffer.domain.GetOfferItemInteractor
import com.zalsavel.feature.productoffer.presentation.LocalProductOfferDetailsNavigator
import com.zalsavel.feature.productoffer.presentation.entity.AccumulationOfferUiEntity
import com.zalsavel.feature.productoffer.presentation.entity.BrokerOfferUiEntity
import com.zalsavel.feature.productoffer.presentation.entity.DepositOfferUiEntity
import com.zalsavel.feature.productoffer.presentation.entity.UkOfferUiEntity
import com.zalsavel.feature.productoffer.presentation.mapper.toUiEntity
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.control.ControlViewState
import javax.inject.Inject

internal class ProductOfferStepsViewModel @Inject constructor(
    private val args: ProductOfferStepsFragmentArgs,
    private val navigator: LocalProductOfferDetailsNavigator,
    private val getOfferItem: GetOfferItemInteractor,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * Declared before the init block so that a state already exists when init copies it; building
     * it reads a string through resourceReader, which the constructor has already set.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    private var state by delegate(stateLiveData)
    /**
     * The identity map plus distinctUntilChanged means observers only get a state that differs
     * from the last one by data class equality, so assigning an equal copy emits nothing.
     */
    val viewState: LiveData<ProductOfferStepsViewState> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })

    init {
        val offer = getOfferItem(args.productCode)
        // A missing offer and an offer whose steps are null or empty are both treated as having
        // nothing to show.
        if (offer == null || offer.steps.isNullOrEmpty()) {
            navigator.popToProducts()
        } else {
            val item = offer.toUiEntity(resourceReader)
            // steps is nullable in its type, so it is unwrapped again even though the check above
            // already ruled out null.
            offer.steps?.let { steps ->
                state = state.copy(
                    steps = steps.toUiEntity(),
                    item = item
                )
            }
        }
    }

    override fun onCleared() {
        // When the arguments ask for it, leaving this screen also pops back to the products list.
        if (args.forceMovingToMain) {
            navigator.popToProducts()
        }
        super.onCleared()
    }

    fun openProductRequested() {
        // Until init has stored an item, for example when it navigated away instead, the request
        // is ignored.
        val offer = state.item ?: return
        when (offer) {
            is AccumulationOfferUiEntity -> navigator.pushAccumulationOpenScreen(offer.code)
            is DepositOfferUiEntity -> navigator.pushDepositOpenScreen(offer.code)
            is UkOfferUiEntity -> offer.code.toIntOrNull()?.let { code ->
                navigator.pushUkOpenScreen(code)
            }
            is BrokerOfferUiEntity -> navigator.pushBrokerOpenScreen(offer.code)
        }
    }

    fun showAdditionalInfoRequested() {
        val offer = state.item ?: return
        when (offer) {
            is AccumulationOfferUiEntity -> navigator.pushAccumulationInfoScreen(offer.code)
            is DepositOfferUiEntity -> navigator.pushDepositInfoScreen(offer.code)
            is UkOfferUiEntity -> offer.code.toIntOrNull()?.let { code ->
                navigator.pushUkInfoScreen(code)
            }
            is BrokerOfferUiEntity -> { /* Not with broker */ }
        }
    }

    /**
     * Starts with no steps and no item; only the additional info row is filled from resources with
     * its icon.
     */
    private fun createInitialState(): ProductOfferStepsViewState = ProductOfferStepsViewState(
        steps = emptyList(),
        item = null,
        additionalInfo = ControlViewState(
            resourceReader.getString(R.string.product_offer_additional_info_text),
            R.drawable.icon_info_40dp
        )
    )
}
