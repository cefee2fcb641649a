/*
 * Timer events for the listener: TICK on each interval, FINISH once.
 */
package com.zalsavel.feature.loyaltyintro.presentation.entity

enum class ProgressState {
    TICK,
    FINISH
}
