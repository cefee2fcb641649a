/*
 * Carries one accumulation goal for the UI: its code, name, goal type and an optional custom name.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.entity

import com.zalsavel.domain.entity.accumulation.AccumulationGoalType

/**
 * customName defaults to null, so callers may leave it out.
 */
data class OpenAccumulationGoalUiEntity(
    val code: String,
    val name: String,
    val type: AccumulationGoalType,
    val customName: String? = null
)
