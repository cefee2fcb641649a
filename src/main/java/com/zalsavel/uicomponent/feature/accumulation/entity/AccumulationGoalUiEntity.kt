/*
 * UI-ready values for an accumulation goal: progress text and colour, achievement date, monthly
 * payment and percent.
 */
package com.zalsavel.uicomponent.feature.accumulation.entity

import androidx.annotation.ColorRes

data class AccumulationGoalUiEntity(
        val goalProgress: CharSequence,
        @ColorRes
        val goalProgressColor: Int,
        val till: String?,
        val monthlyPayment: String?,
        val progressPercent: Int
)
