package com.zalsavel.feature.currencyexchange.onboarding.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.navigation.NavController
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.currencyexchange.onboarding.presentation.entity.CurrencyExchangeSlidesUiEntity
import com.zalsavel.feature.currencyexchange.onboarding.presentation.entity.buildExchangeOrdersSlides
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import kotlin.Pair
import toothpick.Lazy

/**
 * Maintains the state for the onboarding screen.
 */
class CurrencyExchangeOrdersOnboardingViewModel @Inject constructor(
    resourceReader: ResourceReader,
    private val navController: Lazy<NavController>
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    private var state: ExchangeOrdersViewState by delegate(stateLiveData)
    /**
     * Runs only while observed, after init has filled slideSets; an empty list would make the
     * lookup at index 0 throw.
     */
    private val slidesLiveData: LiveData<Pair<CurrencyExchangeSlidesUiEntity, ActionType>> =
        stateLiveData.map { state ->
            val currentSlide = state.slideSets[state.currentSlide]
            Pair(currentSlide, state.actionType)
        }
            .distinctUntilChanged()

    /**
     * Get the data model for slide entities paired with an action type.
     * # Pair#first:   <.presentation.entity.CurrencyExchangeSlidesUiEntity>
     * # Pair#second:  <.ActionType>
     *
     * @return Data model for a slide.
     */
    val slides: LiveData<Pair<CurrencyExchangeSlidesUiEntity, ActionType>>
        get() = slidesLiveData

    init {
        state = state.copy(slideSets = buildExchangeOrdersSlides(resourceReader))
    }

    /**
     * Close the screen by popping the back stack.
     */
    fun closeRequested() {
        // The NavController is resolved only here, when closing.
        navController.get().popBackStack()
    }

    /**
     * If the user can advance, update the current slide to the following in the sequence.
     * Otherwise, close the screen.
     */
    fun nextSlideRequested() {
        val targetSlide = state.currentSlide + 1
        // Past the last index closes instead: with 3 slides, moving on from index 2 gives 3, which
        // is greater than lastIndex 2.
        if (targetSlide <= state.slideSets.lastIndex) {
            state = state.copy(
                currentSlide = targetSlide,
                actionType = ActionType.NEXT
            )
        } else {
            closeRequested()
        }
    }

    /**
     * If the user can go back, update the current slide to the previous one in the sequence.
     */
    fun previousSlideRequested() {
        val targetSlide = state.currentSlide - 1
        // On the first slide this does nothing; unlike next, it never closes.
        if (targetSlide >= 0) {
            state = state.copy(
                currentSlide = targetSlide,
                actionType = ActionType.PREVIOUS
            )
        }
    }

    /**
     * Instantiate the initial view state.
     *
     * @return Default view state.
     */
    private fun createInitialState() = ExchangeOrdersViewState(
        currentSlide = 0,
        slideSets = emptyList(),
        actionType = ActionType.INITIAL
    )
}
