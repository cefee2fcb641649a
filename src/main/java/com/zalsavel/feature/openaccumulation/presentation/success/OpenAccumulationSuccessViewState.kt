/*
 * Carries the success screen texts; hasGoal marks the goal variant.
 */
package com.zalsavel.feature.openaccumulation.presentation.success

data class OpenAccumulationSuccessViewState(
    val hasGoal: Boolean,
    val title: String,
    val messageTitle: CharSequence,
    val messageBody: CharSequence
)
