/*
 * States of the auto-slide timer: start, a tick carrying elapsed milliseconds, and end.
 */
package com.zalsavel.feature.loyalty.airback.domain

sealed class TimerState {

    object Start : TimerState()

    data class Tick(val milliseconds: Int) : TimerState()

    object End : TimerState()
}
