/*
 * Loads showcase products on creation and exposes them as a ShowcaseViewState. fetchData first
 * initializes the beta feature config, then runs the interactor and maps results to UI entities.
 * It wraps those results as load events and writes them to state on the UI thread. Clicks
 * forwarded by the fragment become navigator calls, some of them read from the current state.
 */
package com.zalsavel.feature.registration.showcase.products.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContent
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.betafeatures.flipper.BetaFeatureFlipperConfig
import com.zalsavel.feature.registration.showcase.products.domain.GetShowcaseInteractor
import com.zalsavel.feature.registration.showcase.products.presentation.entity.ProductAction
import com.zalsavel.feature.registration.showcase.products.presentation.entity.ShowcaseProductUiEntity
import com.zalsavel.feature.registration.showcase.products.presentation.entity.toUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIo
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import timber.log.Timber
import javax.inject.Inject

class ShowcaseViewModel @Inject constructor(
    private val betaFeatureFlipperConfig: BetaFeatureFlipperConfig,
    private val getShowcase: GetShowcaseInteractor,
    private val navigator: LocalShowcaseNavigator,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    private val mutableState = MutableLiveData(createInitialState())
    private var state by delegate(mutableState)
    /**
     * The identity map plus distinctUntilChanged emits only when the new state differs by data
     * class equality, so setting an equal state again causes no re-render.
     */
    val liveState: LiveData<ShowcaseViewState> = Transformations.distinctUntilChanged(
        Transformations.map(mutableState) { it }
    )

    init {
        fetchData()
    }

    /**
     * The initial state is Loading, with no sections and the remote registration flag false, until
     * content arrives.
     */
    private fun createInitialState() = ShowcaseViewState(
        lcenState = LcenState.Loading,
        showRemoteRegistrationSection = false,
        sections = emptyList()
    )

    private fun fetchData() {
        // With andThen, getShowcase starts only after initUnauthorized completes, so the feature
        // flag read below sees an initialized config.
        betaFeatureFlipperConfig.initUnauthorized()
            .scheduleIo(threadScheduler)
            .andThen(getShowcase())
            .map { it.map { data -> data.toUiEntity() } }
            .toLcenEventObservable { it }
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                {
                    // Every event updates the status, mapped to Unit; the product data is kept
                    // separately in sections.
                    updateState(currentState().copy(lcenState = it.mapContentUnit()))

                    // On content, a second update sets the flag and sections, so content lands in
                    // two state writes: status first, then data.
                    if (it.isContent()) {
                        updateState(
                            currentState().copy(
                                showRemoteRegistrationSection = betaFeatureFlipperConfig.featureIsEnabled(
                                    Features.remoteRegistrationFeature
                                ),
                                sections = it.asContent()
                            )
                        )
                    }
                },
                {
                    // Stream errors are only logged; state is left unchanged.
                    Timber.e(it)
                }
            )
            .autoDispose()
    }

    private fun currentState() = state

    private fun updateState(state: ShowcaseViewState) {
        this.state = state
    }

    fun becomeClientRequested() {
        navigator.pushRemoteRegistrationStepsScreen()
    }

    /**
     * OpenUrl opens a web view, with a null title sent as an empty string. ShowAdvantages opens
     * details with the current remote registration flag. Any other action does nothing.
     */
    fun productRequested(productUiEntity: ShowcaseProductUiEntity) {
        if (productUiEntity.action is ProductAction.OpenUrl) {
            val action = productUiEntity.action

            navigator.pushWebViewScreen(url = action.url, title = productUiEntity.title.orEmpty())
        } else if (productUiEntity.action is ProductAction.ShowAdvantages) {
            val action = productUiEntity.action

            navigator.pushProductDetailsScreen(action.code, currentState().showRemoteRegistrationSection)
        }
    }

    /**
     * Retry resets only the status to Loading; previous sections and flag stay until the new fetch
     * delivers content.
     */
    fun retryRequested() {
        updateState(currentState().copy(lcenState = LcenState.Loading))

        fetchData()
    }
}
