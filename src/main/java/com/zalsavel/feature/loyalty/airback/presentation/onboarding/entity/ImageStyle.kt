/*
 * Carries how a slide's image is laid out: constraint layout params, spacing, and an optional
 * color resource that is null by default.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding.entity

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalsavel.uicomponent.model.ViewSpaces

data class ImageStyle(
    @param:ColorRes val colorRes: Int? = null,
    val imageLayoutParams: ConstraintLayout.LayoutParams,
    val spaces: ViewSpaces
)
