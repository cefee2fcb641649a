/*
 * Drives the product offer details screen. On creation it subscribes to the offers interactor,
 * maps each LcenState<Offer> into a view state and publishes it through offerState. Every state
 * change goes through the state delegate backed by stateLiveData. User actions are forwarded to
 * the navigator, and onCleared invokes ClearProductOfferInteractor.
 */
package com.zalsavel.feature.productoffer.presentation.details

import com.zalsavel.domain.entity.lcen.asContentOrNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.productoffer.R
import com.zalsavel.feature.productoffer.domain.ClearProductOfferInteractor
import com.zalsavel.feature.productoffer.domain.GetProductOffersInteractor
import com.zalsavel.feature.productoffer.domain.entity.Offer
import com.zalsavel.feature.productoffer.presentation.LocalProductOfferDetailsNavigator
import com.zalsavel.feature.productoffer.presentation.entity.OfferUiEntity
import com.zalsavel.feature.productoffer.presentation.mapper.toUiEntity
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

class ProductOfferDetailsViewModel @Inject constructor(
  private val getOffers: GetProductOffersInteractor,
  private val navigator: LocalProductOfferDetailsNavigator,
  private val resourceReader: ResourceReader,
  private val args: ProductOfferDetailsFragmentArgs,
  private val clearProductOffer: ClearProductOfferInteractor
) : BaseViewModel() {

  private val stateLiveData = MutableLiveData(createInitialState())
  /**
   * The identity map wrapped in distinctUntilChanged means observers receive a state only when it
   * is not equal to the previous one. Because the view state is a data class, equality compares
   * both offerState and textActionButton.
   */
  val offerState: LiveData<ProductOfferDetailsViewState> =
    Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })

  private var state by stateLiveData.delegate()

  val loading = MutableLiveData<Boolean>(false)

  /**
   * init runs after the properties above it, so stateLiveData and the delegate already exist if
   * the subscription emits synchronously. Moving this block above them would touch uninitialized
   * fields.
   */
  init {
    loadOffers()
  }

  private fun createInitialState() = ProductOfferDetailsViewState(
    offerState = LcenState.None,
    textActionButton = resourceReader.getString(R.string.product_offer_details_not_show_again_button)
  )

  private fun currentState() = state

  private fun loadOffers() {
    // Each call opens a new subscription. Emitted states go to handleOffersState, and an error
    // goes to handleError.
    getOffers.invoke()
      .subscribe(
        { handleOffersState(it) },
        { handleError(it) }
      )
      .autoDispose()
  }

  private fun handleOffersState(state: LcenState<Offer>) {
    val currentState = currentState()
    // Only Content is converted, using toUiEntity with resourceReader; None, Loading and Error are
    // passed through as they are.
    val offerUiEntity: LcenState<OfferUiEntity> = when (state) {
      is LcenState.Content -> {
        val uiEntity = state.value.toUiEntity(resourceReader)
        LcenState.Content(uiEntity)
      }
      is LcenState.None -> state
      is LcenState.Loading -> state
      is LcenState.Error -> state
    }
    // The state is published before any redirect, so the screen holds the content even when it
    // navigates straight to the steps.
    setState(currentState.copy(offerState = offerUiEntity))

    // Handle redirect if there is only one offer item
    state.asContentOrNull()?.let { offer ->
      val offerList = offer.passiveList + offer.investments
      // Worked example: passiveList is empty and investments holds one item with non-empty steps,
      // so pushStepsScreen(true, item.code, args.type) is called. If that item's steps are null or
      // empty, or there are two or more items in total, no redirect happens.
      if (offerList.size == 1) {
        (offer.investments.firstOrNull() ?: offer.passiveList.firstOrNull())
          ?.takeIf { item -> !item.steps.isNullOrEmpty() }
          ?.let { item ->
            navigator.pushStepsScreen(true, item.code, args.type)
          }
      }
    }
  }

  private fun handleError(e: Throwable) {
    Timber.e(e)
    val currentState = currentState()
    // A throwable with no message produces an Error state carrying an empty string.
    setState(currentState.copy(offerState = LcenState.Error(e.message ?: "")))
  }

  @JvmName("updateState")
  private fun setState(newState: ProductOfferDetailsViewState) {
    state = newState
  }

  fun hideProductOfferRequested() {
    navigator.pushReasonsDialog(args.productId, args.type)
  }

  fun moreAccumulationInfoRequested(code: String) {
    navigator.pushAccumulationInfoScreen(code)
  }

  fun moreDepositInfoRequested(code: String) {
    navigator.pushDepositInfoScreen(code)
  }

  fun moreUkInfoRequested(code: String) {
    // The code is parsed as an Int. "12" navigates with 12, while a non-numeric code such as "abc"
    // is ignored without navigating.
    code.toIntOrNull()?.let { code ->
      navigator.pushUkInfoScreen(code)
    }
  }

  override fun onCleared() {
    // The product offer is cleared before the base class's cleanup runs.
    clearProductOffer.invoke()
    super.onCleared()
  }

  fun openAccumulationRequested(code: String) {
    navigator.pushAccumulationOpenScreen(code)
  }

  fun openBrokerRequested(code: String) {
    navigator.pushBrokerOpenScreen(code)
  }

  fun openDepositRequested(code: String) {
    navigator.pushDepositOpenScreen(code)
  }

  fun openUkRequested(code: String) {
    // Uses the same parsing as moreUkInfoRequested: codes that are not integers are silently
    // dropped.
    code.toIntOrNull()?.let { code ->
      navigator.pushUkOpenScreen(code)
    }
  }

  fun reloadOffersRequested() {
    loadOffers()
  }
}
