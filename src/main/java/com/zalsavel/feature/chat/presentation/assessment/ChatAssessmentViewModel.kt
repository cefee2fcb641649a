/*
 * Keeps the assessment screen's state in one LiveData and updates it as the user changes and
 * submits a rating. rateChangeRequested sorts the rating into the positive range, the negative
 * range or neither, and writes a new state with flags chosen by that case. rateSubmitRequested
 * sends the rating through RateService off the UI thread. Loading events surround the request, and
 * it ends either in navigation to the sent screen or in an error event. The background starts from
 * the current value and is then replaced by every value from a subscription started in init.
 * viewState and backgroundState both read the same LiveData.
 */
package com.zalsavel.feature.chat.presentation.assessment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.immutable
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.api.background.BackgroundFeature
import com.zalsavel.feature.chat.R
import com.zalsavel.feature.chat.domain.RateService
import com.zalsavel.feature.chat.presentation.chat.LocalChatNavigator
import com.zalsavel.feature.presentation.background.BackgroundUiEntity
import com.zalsavel.feature.presentation.background.toMediumBlurredBackgroundUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.androidLazy

import javax.inject.Inject

import timber.log.Timber

/**
 * Both ends are inclusive, so 3.0 and 5.0 count as positive.
 */
private val positiveRatingRange: ClosedFloatingPointRange<Float> = 3f..5f

/**
 * 0 and values between 2.9 and 3, such as 2.95, match neither range and fall to the else branch.
 */
private val negativeRatingRange: ClosedFloatingPointRange<Float> = 0.1f..2.9f

internal class ChatAssessmentViewModel @Inject constructor(
    private val backgroundFeature: BackgroundFeature,
    private val threadScheduler: ThreadScheduler,
    private val reatService: RateService,
    private val localChatNavigator: LocalChatNavigator
) : BaseViewModel() {

    /**
     * Built from the current background once, on first access. The text starts empty and every
     * boolean starts false.
     */
    private val initialStateLazy = androidLazy {
        AssessmentViewState(
            backgroundFeature.getBackground().toMediumBlurredBackgroundUiEntity(),
            false,
            "",
            false,
            false
        )
    }

    /**
     * createInitialState reads initialStateLazy, which is declared above, so that property is
     * already assigned when this initializer runs.
     */
    private val viewStateLiveData = MutableLiveData(createInitialState())

    /**
     * Every state change is written through this property, which is backed by viewStateLiveData.
     */
    private var _viewState by delegate(viewStateLiveData)

    val viewState: LiveData<AssessmentViewState> = viewStateLiveData.immutable()

    /**
     * distinctUntilChanged keeps rating edits, which keep the same background, from emitting again
     * here.
     */
    val backgroundState: LiveData<BackgroundUiEntity> = viewStateLiveData.map { it.background }.distinctUntilChanged()

    init {
        observeBackground()
    }

    fun navigateBackRequested() = localChatNavigator.pop()

    fun rateChangeRequested(rating: Float, text: String) {
        val state = _viewState
        val s = when {
            // Only this branch sends HideKeyboard. For example, 2.95 gets the same flags through
            // else but leaves the keyboard open.
            positiveRatingRange.contains(rating) -> {
                eventsQueue.offer(AssessmentEvent.HideKeyboard)
                state.copy(state.background, rating > 0f, text, true, false)
            }
            negativeRatingRange.contains(rating) -> state.copy(state.background, rating > 0f, text, false, true)
            else -> state.copy(state.background, rating > 0f, text, true, false)
        }
        _viewState = s
    }

    fun rateSubmitRequested(rate: Int, comment: String, selectedOptions: List<String>) {
        // With comment "Slow" and options ["a", "b"], this gives "Slow ,a, b". With no options, it
        // gives "Slow ,".
        val res = comment + " " + selectedOptions.joinToString(prefix = ",")
        // Positive ratings are sent without a comment
        val cmt = if (positiveRatingRange.contains(rate.toFloat())) null else res
        autoDispose(
            reatService.rate(rate, cmt ?: "")
                .scheduleIoToUi(threadScheduler)
                .doOnSubscribe { eventsQueue.offer(AssessmentEvent.ShowLoading) }
                .doOnEvent { eventsQueue.offer(AssessmentEvent.HideLoading) }
                .subscribe({
                    // Pops the assessment screen first, then pushes the sent screen in its place.
                    localChatNavigator.pop()
                    localChatNavigator.pushAssessmentSentScreen()
                }, {
                    Timber.e(it)
                    eventsQueue.offer(ErrorMessageEvent(R.string.chat_assessment_error))
                }))
    }

    private fun createInitialState(): AssessmentViewState = initialStateLazy.value

    private fun observeBackground() {
        val disposable = backgroundFeature
            .getBackgroundLive()
            .map { it.toMediumBlurredBackgroundUiEntity() }
            .subscribe({ _viewState = _viewState.copy(background = it) }, { Timber.e(it) })
        autoDispose(disposable)
    }
}
