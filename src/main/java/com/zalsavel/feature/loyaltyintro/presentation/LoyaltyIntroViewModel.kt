/*
 * Runs a five-second countdown for the current intro page and reports each tick and the finish to
 * one listener, along with that page's position. It also passes the "intro shown" event to the
 * injected interactor. Starting a timer cancels the previous one, so only the latest page's timer
 * keeps reporting. onCleared stops the timer and drops the listener.
 */
package com.zalsavel.feature.loyaltyintro.presentation

import android.os.CountDownTimer

import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.loyalty.domain.SetLoyaltyIntroShownInteractor
import com.zalsavel.feature.loyaltyintro.presentation.entity.ProgressState

import javax.inject.Inject

/**
 * With a 50 ms step, a 5000 ms run gives about 100 TICK callbacks before FINISH.
 */
private const val TIMER_ANIMATION_DURATION: Long = 5000L
private const val TIMER_ANIMATION_NOTIFY_STEP: Long = 50L

class LoyaltyIntroViewModel @Inject constructor(
    private val setLoyaltyIntroShown: SetLoyaltyIntroShownInteractor
) : BaseViewModel() {

    /**
     * Callback, реализуемый внешним Observer'ом для наблюдения за прогрессом таймера
     */
    var onTimerStateListener: ((ProgressState, Int) -> Unit)? = null
    /**
     * Kept in a field so runTimer and onCleared can cancel the running countdown.
     */
    private var timer: CountDownTimer? = null

    fun onIntroShown() {
        setLoyaltyIntroShown()
    }

    /**
     * Инициализация таймера с предыдущей остановкой и стартом
     *
     * @param position испольуется в ProgressBar для определения позиции текущей страницы
     */
    fun runTimer(position: Int) {
        // Cancelling first stops the old page's timer from reporting its stale position.
        timer?.cancel()
        timer = object : CountDownTimer(TIMER_ANIMATION_DURATION, TIMER_ANIMATION_NOTIFY_STEP) {
            override fun onFinish() {
                // position is captured when the timer is created, so the listener learns which
                // page's timer ended.
                onTimerStateListener?.invoke(ProgressState.FINISH, position)
            }

            override fun onTick(millisUntilFinished: Long) {
                onTimerStateListener?.invoke(ProgressState.TICK, position)
            }
        }
        timer?.start()
    }

    override fun onCleared() {
        timer?.cancel()
        timer = null
        // Without this, a timer callback after clearing could still reach the observer.
        onTimerStateListener = null
        super.onCleared()
    }
}
