/*
 * Loads the loyalty guide into LiveData for the screen and sends item clicks and back presses to
 * the loyalty navigator. Each load maps a Content result's items through toUiEntity and passes
 * None, Loading and Error through unchanged. It writes the result via viewState into mutableState,
 * which state exposes after dropping consecutive equal values. Construction starts the first load,
 * then reports the screen as opened.
 */
package com.zalsavel.feature.loyalty.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.loyalty.analytics.LoyaltyGuideAnalyticsHandler
import com.zalsavel.feature.loyalty.domain.GetLoyaltyGuideInteractor
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyGuideViewState
import com.zalsavel.feature.loyalty.presentation.mappers.toUiEntity
import timber.log.Timber
import javax.inject.Inject

class LoyaltyGuideViewModel @Inject constructor(
    private val getLoyaltyGuide: GetLoyaltyGuideInteractor,
    private val navigator: LocalLoyaltyNavigator,
    private val analyticsHandler: LoyaltyGuideAnalyticsHandler,
) : BaseViewModel() {

    private val mutableState = MutableLiveData(initialState())
    /**
     * Assigning viewState goes through the delegate bound to mutableState, so each assignment is
     * what observers of state receive.
     */
    private var viewState by delegate(mutableState)
    val state: LiveData<LcenState<List<LoyaltyGuideViewState>>> =
        Transformations.distinctUntilChanged(Transformations.map(mutableState) { it })

    init {
        loadContent()
        analyticsHandler.onLoyaltyGuideOpened()
    }

    private fun initialState(): LcenState<List<LoyaltyGuideViewState>> = LcenState.None

    private fun loadContent() {
        // Every call, reload included, subscribes anew and passes the subscription to autoDispose;
        // stream errors are only logged, so the last state stays in place.
        getLoyaltyGuide()
            .subscribe(
                { result ->
                    val state: LcenState<List<LoyaltyGuideViewState>> = when (result) {
                        is LcenState.Content -> LcenState.Content(result.value.map { it.toUiEntity() })
                        is LcenState.None -> result
                        is LcenState.Loading -> result
                        is LcenState.Error -> result
                    }

                    viewState = state
                },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * Analytics is reported before navigation, and the rules screen gets the item's title and
     * description.
     */
    fun loyaltyRulesRequested(guide: LoyaltyGuideViewState) {
        analyticsHandler.onLoyaltyGuideItemClicked(guide)
        navigator.pushLoyaltyRulesScreen(guide.title, guide.description)
    }

    fun navigateBackRequested() {
        navigator.popToLoyaltyScreen()
    }

    fun reload() {
        loadContent()
    }
}
