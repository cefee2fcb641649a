/*
 * Holds the state of the remote registration entry screen and handles its clicks. A single state
 * object lives in a MutableLiveData and is exposed as three mapped streams, each filtered with
 * distinctUntilChanged. At construction it loads the unauthorized beta-feature config. On success
 * it reads the remote registration flag to show the section and pick the order-card title; on
 * failure it hides the section. Both outcomes end loading. Click handlers log analytics and then
 * navigate or queue an event, and the card order flag chooses between an external showcase page
 * and the in-app showcase.
 */
package com.zalsavel.feature.registration.remote.main.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.betafeatures.flipper.BetaFeatureFlipperConfig
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsHandler
import com.zalsavel.feature.registration.common.presentation.RegistrationEvents
import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator
import com.zalsavel.feature.registration.remote.main.analytics.RemoteRegistrationAnalyticsHandler
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointAb
import javax.inject.Inject

class RegistrationRemoteViewModel @Inject constructor(
    betaFeatureFlipperConfig: BetaFeatureFlipperConfig,
    private val navigator: RegistrationNavigator,
    private val legacyAnalytics: RegistrationAnalyticsHandler,
    private val analytics: RemoteRegistrationAnalyticsHandler
) : BaseViewModel() {

    /**
     * Seeded with the initial state so the mapped streams have a value, including loading true,
     * before the config request finishes.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    private val stateDelegate = stateLiveData.delegate()
    /**
     * Backed by stateLiveData through its delegate, so each assignment here is what the three
     * mapped streams below are derived from.
     */
    private var state: RegistrationRemoteViewState by stateDelegate

    /**
     * distinctUntilChanged drops repeats. For example, the error reset leaves the title unchanged,
     * so orderCardTitleRes does not emit again.
     */
    val isLoading: LiveData<Boolean> = stateLiveData.map { it.isLoading }.distinctUntilChanged()
    val showRemoteRegistration: LiveData<Boolean> = stateLiveData.map { it.showRemoteRegistration }.distinctUntilChanged()
    val orderCardTitleRes: LiveData<Int> = stateLiveData.map { it.orderCardTitleRes }.distinctUntilChanged()

    init {
        // The subscription is tied to the view model's disposal, and both callbacks clear loading
        // so the screen cannot stay on the progress bar after a result.
        autoDispose(
            betaFeatureFlipperConfig.initUnauthorized()
                .subscribe(
                    { updateRemoteFeatureState(betaFeatureFlipperConfig) },
                    { resetStateOnError() }
                )
        )
    }

    private fun createInitialState(): RegistrationRemoteViewState {
        return RegistrationRemoteViewState(
            isLoading = true,
            showRemoteRegistration = false,
            orderCardTitleRes = R.string.registration_main_order_card
        )
    }

    private fun updateRemoteFeatureState(betaFeatureFlipperConfig: BetaFeatureFlipperConfig) {
        // Read only after initUnauthorized has succeeded, so the flag reflects the loaded config.
        val isVisible = betaFeatureFlipperConfig.featureIsEnabled(Features.remoteRegistrationFeature)
        // If the flag is on, the result is loading false, the section visible and the title
        // registration_remote_order_card; if it is off, the section is hidden and the title is
        // registration_main_order_card.
        state = state.copy(
            isLoading = false,
            showRemoteRegistration = isVisible,
            orderCardTitleRes = if (isVisible) {
                R.string.registration_remote_order_card
            } else {
                R.string.registration_main_order_card
            }
        )
    }

    private fun resetStateOnError() {
        // Keeps orderCardTitleRes from the current state, which before any successful load is
        // still the main title.
        state = state.copy(
            isLoading = false,
            showRemoteRegistration = false
        )
    }

    fun remoteRegistrationRequested() {
        navigator.pushRemoteRegistrationStepsScreen()
        analytics.onOpenBecomeClientScreen()
    }

    fun orderCardRequested() {
        // Logged before the flag branch, so the analytics event is recorded whichever action runs.
        legacyAnalytics.onOrderCardGoToShowcase(navigator.currentScreen)
        // flipperPointAb runs one of the two actions, chosen by the card order flag.
        Features.cardOrderFeature.flipperPointAb(
            {
                // The two URLs in this class differ only in their last query parameter, which
                // tells the button click apart from the image click.
                eventsQueue.offer(
                    RegistrationEvents.OpenShowcasePage(
                        "https://www.bank.example/cards/card?utm_source=mb_auth&utm_medium=free&utm_campaign=application&utm_term=playmarket&utm_content=buttoncard"
                    )
                )
            },
            { navigator.pushShowcase() }
        )
    }

    fun cardImageClicked() {
        // Same flow as orderCardRequested; only the last query parameter of the URL differs.
        legacyAnalytics.onOrderCardGoToShowcase(navigator.currentScreen)
        Features.cardOrderFeature.flipperPointAb(
            {
                eventsQueue.offer(
                    RegistrationEvents.OpenShowcasePage(
                        "https://www.bank.example/cards/card?utm_source=mb_auth&utm_medium=free&utm_campaign=application&utm_term=playmarket&utm_content=iconcard"
                    )
                )
            },
            { navigator.pushShowcase() }
        )
    }
}
