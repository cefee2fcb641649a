/*
 * Runs an auto-advancing onboarding slideshow from one mutable state. That state holds the slides,
 * the current index, the indicator progress and a last-slide flag, and distinct-filtered LiveData
 * projections of it feed the view. A timer started at construction sends ticks that update the
 * elapsed time and an End event that moves to the next slide and restarts the timer. Stepping past
 * the last slide disposes the timer subscriptions and finishes the onboarding.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.loyalty.airback.domain.AutoSlideTimerInteractor
import com.zalsavel.feature.loyalty.airback.domain.SetAirbackOnboardingShownInteractor
import com.zalsavel.feature.loyalty.airback.domain.TimerState
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.entity.AirbackOnboardingSlidesUiEntity
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.entity.createIntroSlides
import com.zalsavel.library.extensions.ContainerDisposable
import com.zalsavel.library.extensions.setTo
import com.zalsavel.uicomponent.indicator.AutoSliderIndicatorViewState
import javax.inject.Inject
import timber.log.Timber

class AirbackOnboardingViewModel @Inject constructor(
    private val args: AirbackOnboardingFragmentArgs,
    private val navigator: LocalAirbackOnboardingNavigator,
    private val autoSlideTimer: AutoSlideTimerInteractor,
    private val setAirbackOnboardingShown: SetAirbackOnboardingShownInteractor
) : BaseViewModel() {
    /**
     * Set to the initial state before the init block runs, because init reads it through
     * startAutoSlide.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    private val viewStateData = stateLiveData.map { it }.distinctUntilChanged()
    private val slidesData = stateLiveData.map { it.slides }.distinctUntilChanged()
    private val currentSlideData = stateLiveData.map { it.currentSlide }.distinctUntilChanged()
    private val indicatorStateData = stateLiveData.map { it.autoSliderIndicatorViewState }.distinctUntilChanged()
    private val lastSlideData = stateLiveData.map { it.isLastSlide }.distinctUntilChanged()
    private val stateDelegate = stateLiveData.delegate()
    private var state by stateDelegate
    /**
     * Holds only the timer subscriptions, so nextSlideRequested can dispose them without touching
     * the subscriptions registered directly with autoDispose.
     */
    private val disposables = autoDispose(ContainerDisposable())
    val viewState: LiveData<AirbackOnboardingViewState>
        get() = viewStateData
    val slides: LiveData<List<AirbackOnboardingSlidesUiEntity>>
        get() = slidesData
    val currentSlide: LiveData<Int>
        get() = currentSlideData
    val indicatorState: LiveData<AutoSliderIndicatorViewState>
        get() = indicatorStateData
    val lastSlide: LiveData<Boolean>
        get() = lastSlideData

    init {
        startAutoSlide()
    }

    private fun createInitialState(): AirbackOnboardingViewState {
        // The indicator starts at slide 0 with zero elapsed time; for example, three intro slides
        // give slideAmount 3.
        val intro = createIntroSlides(args.showOpenCard)
        val slides = intro.size
        val currentSlide = 0
        val indicatorViewState = AutoSliderIndicatorViewState(slideAmount = slides, currentSlide = currentSlide, elapsedTime = 0)
        return AirbackOnboardingViewState(
            slides = intro,
            currentSlide = currentSlide,
            autoSliderIndicatorViewState = indicatorViewState
        )
    }

    private fun readState(): AirbackOnboardingViewState {
        return state!!
    }

    private fun updateState(newState: AirbackOnboardingViewState) {
        state = newState
    }

    private fun finishOnboarding() {
        // With showOpenCard the open-card screen is pushed without saving the shown flag.
        // Otherwise the pop waits until the flag is saved, and on error the error is only logged
        // and the screen stays.
        if (args.showOpenCard ) {
            navigator.pushOpenCardScreen()
        } else {
            autoDispose(setAirbackOnboardingShown()
                .subscribe({
                    navigator.pop()
                }, {
                    Timber.e(it)
                }))
        }
    }

    private fun startAutoSlide() {
        // Each call subscribes a new timer for the duration of one slide and hands the
        // subscription to disposables through setTo.
        autoSlideTimer(readState().autoSliderIndicatorViewState.oneSlideTime)
            .subscribe({
                updateTimerState(it)
            }, {
                Timber.e(it)
            })
            .setTo(disposables)
    }

    fun pauseTimer() {
        autoSlideTimer.pauseTimer()
    }

    fun resumeTimer() {
        autoSlideTimer.resumeTimer()
    }

    private fun updateTimerState(state: TimerState) {
        when (state) {
            is TimerState.Start -> {
            }
            is TimerState.Tick -> {
                // A tick changes only the elapsed time; the slide index changes only on End.
                updateState(
                    readState().copy(
                        autoSliderIndicatorViewState = readState().autoSliderIndicatorViewState.copy(
                            elapsedTime = state.milliseconds
                        )
                    )
                )
            }
            is TimerState.End -> {
                nextSlideRequested()
            }
        }
    }

    fun nextSlideRequested() {
        // Example with three slides (lastIndex 2): from slide 1 the index becomes 2, the timer
        // restarts and isLastSlide becomes true. A request on slide 2 goes to the else branch and
        // finishes.
        if (readState().currentSlide < readState().slides.lastIndex) {
            updateState(
                readState().copy(
                    currentSlide = readState().currentSlide + 1,
                    autoSliderIndicatorViewState = readState().autoSliderIndicatorViewState.copy(
                        currentSlide = readState().currentSlide + 1,
                        elapsedTime = 0
                    )
                )
            )
            // Restarted before the last-slide check, so the final slide also gets a timed run, and
            // its End event triggers the finish branch.
            startAutoSlide()
            if (readState().currentSlide == readState().slides.lastIndex) {
                updateState(
                    readState().copy(
                        isLastSlide = true
                    )
                )
            }
        } else {
            // Disposes the timer subscriptions before finishing, so their events no longer reach
            // updateTimerState.
            disposables.dispose()
            finishOnboarding()
        }
    }

    fun previousSlideRequested() {
        // On slide 0 the index stays the same, but the timer is still restarted below.
        if (readState().currentSlide > 0) {
            updateState(
                readState().copy(
                    currentSlide = readState().currentSlide - 1,
                    autoSliderIndicatorViewState = readState().autoSliderIndicatorViewState.copy(
                        currentSlide = readState().currentSlide - 1,
                        elapsedTime = 0
                    ),
                    isLastSlide = false
                )
            )
        }
        startAutoSlide()
    }

    fun closeRequested() {
        // With showOpenCard this pops the back stack instead of pushing the open-card screen.
        // Otherwise it saves the shown flag and then pops, just as finishOnboarding does.
        if (args.showOpenCard ) {
            navigator.popBackStack()
        } else {
            autoDispose(setAirbackOnboardingShown()
                .subscribe({
                    navigator.pop()
                }, {
                    Timber.e(it)
                }))
        }
    }
}
