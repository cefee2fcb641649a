/*
 * Runs the intro slide carousel from one IntroViewState held in liveState; each exposed LiveData
 * is derived from it and passes only changed values. The client type from registrationFeature
 * picks the slide set and whether the premium background applies. Button presses either move
 * currentSlideIndex or end the intro, which marks it shown (plus the premium or light premium
 * variant where that applies) and pops the screen.
 */
package com.zalsavel.feature.intro.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.feature.api.deeplink.DeeplinkFeature
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.intro.domain.IntroSlidesStorage
import com.zalsavel.feature.intro.domain.SetIntroShownInteractor
import com.zalsavel.feature.intro.domain.SetLightPremiumIntroShownInteractor
import com.zalsavel.feature.intro.domain.SetPremiumIntroShownInteractor
import javax.inject.Inject
import timber.log.Timber

class IntroViewModel @Inject constructor(
    private val deeplinkFeature: DeeplinkFeature,
    registrationFeature: RegistrationFeature,
    private val setIntroShown: SetIntroShownInteractor,
    private val navigator: IntroNavigator,
    private val setPremiumIntroShown: SetPremiumIntroShownInteractor,
    private val setLightPremiumIntroShown: SetLightPremiumIntroShownInteractor,
    private val slidesStorage: IntroSlidesStorage
) : BaseViewModel() {

    /**
     * Starts with UNKNOWN client type, the default slides and index 0 until the first client type
     * arrives.
     */
    @VisibleForTesting
    val liveState: MutableLiveData<IntroViewState> = MutableLiveData(createInitialState())

    private var state by liveState.delegate()

    val slides = liveState.map { it.slides }.distinctUntilChanged()
    val primaryButtonText = liveState.map { primaryButtonTextOf(it) }.distinctUntilChanged()
    val secondaryButtonText = liveState.map { secondaryButtonTextOf(it) }.distinctUntilChanged()
    val currentSlideIndex = liveState.map { it.currentSlideIndex }.distinctUntilChanged()
    val background = liveState.map { backgroundOf(it) }.distinctUntilChanged()
    /**
     * The page indicator is hidden when there are zero or one slides.
     */
    val isIndicatorVisible = liveState.map { it.slides.size >= 2 }.distinctUntilChanged()

    /**
     * Each emitted type replaces clientType and the slide list; an error is only logged, so the
     * intro keeps its current slides.
     */
    init {
        registrationFeature
            .clientType
            .map { it.type }
            .subscribe(
                { onClientTypeChanged(it) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    private fun createInitialState(): IntroViewState = IntroViewState(
        ClientInfoSegment.Type.UNKNOWN,
        slidesStorage.slides,
        0
    )

    /**
     * PREMIUM_UP counts as premium here, so it gets the premium background while
     * onClientTypeChanged still gives it the default slides.
     */
    private fun backgroundOf(viewState: IntroViewState): Int =
        if (viewState.clientType in premiumClientTypes) BACKGROUND_ID_PREMIUM else BACKGROUND_ID_NORMAL

    // Without a slide-specific text, the label depends on whether the current state is on its last slide
    private fun primaryButtonTextOf(viewState: IntroViewState): Int =
        viewState.currentSlide.primaryButtonText
            ?: if (state.isLastSlide) BUTTON_TEXT_ID_LAST else BUTTON_TEXT_ID_NOT_LAST

    // Without a slide-specific text, falls back to the first following slide that has one
    private fun secondaryButtonTextOf(viewState: IntroViewState): Int? =
        viewState.currentSlide.secondaryButtonText
            ?: viewState.slides
                .drop(viewState.currentSlideIndex + 1)
                .firstOrNull { it.secondaryButtonText != null }
                ?.secondaryButtonText

    /**
     * Only PREMIUM and LIGHT_PREMIUM have their own slide sets; UNKNOWN, PREMIUM_UP and all other
     * types get the default ones, and currentSlideIndex is kept as it was.
     */
    private fun onClientTypeChanged(type: ClientInfoSegment.Type) {
        val slides = when (type) {
            ClientInfoSegment.Type.PREMIUM -> slidesStorage.premiumSlides
            ClientInfoSegment.Type.LIGHT_PREMIUM -> slidesStorage.lightPremiumSlides
            else -> slidesStorage.slides
        }

        state = state.copy(
            clientType = type,
            slides = slides
        )
    }

    /**
     * setIntroShown is not awaited: for other types the screen pops at once, while premium and
     * light premium pop only after their own flag call ends.
     */
    private fun proceed() {
        setIntroShown()
            .subscribe(
                { /* Do nothing */ },
                { Timber.e(it) }
            )
            .autoDispose()

        when (state.clientType) {
            ClientInfoSegment.Type.PREMIUM -> completePremiumIntro()
            ClientInfoSegment.Type.LIGHT_PREMIUM -> completeLightPremiumIntro()
            else -> navigator.popUp()
        }
    }

    private fun completePremiumIntro() {
        // doFinally pops the screen whether the call completes or fails, so an error is logged but
        // never keeps the user on the intro.
        setPremiumIntroShown()
            .doFinally { navigator.popUp() }
            .subscribe(
                { /* Do nothing */ },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    private fun completeLightPremiumIntro() {
        // Same flow as completePremiumIntro, with the light premium flag.
        setLightPremiumIntroShown()
            .doFinally { navigator.popUp() }
            .subscribe(
                { /* Do nothing */ },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    private fun goToSlide(index: Int) {
        state = state.copy(currentSlideIndex = index)
    }

    /**
     * The intro_slide_new_background slide saves the background deeplink and ends the intro even
     * if slides remain; otherwise the last slide ends it and any other slide advances by one.
     */
    fun onPrimaryButtonPressed() {
        when {
            state.currentSlide.customId == "intro_slide_new_background" -> {
                deeplinkFeature.saveDeeplink(deeplinkUri)
                proceed()
            }
            state.isLastSlide -> proceed()
            else -> goToSlide(state.currentSlideIndex + 1)
        }
    }

    /**
     * Acts only on that custom slide, advancing or finishing without saving the deeplink;
     * elsewhere it does nothing.
     */
    fun onSecondaryButtonPressed() {
        when {
            state.currentSlide.customId == "intro_slide_new_background" -> {
                if (state.isLastSlide) proceed()
                else goToSlide(state.currentSlideIndex + 1)
            }
        }
    }

    fun onSlideSelected(position: Int) {
        goToSlide(position)
    }
}
