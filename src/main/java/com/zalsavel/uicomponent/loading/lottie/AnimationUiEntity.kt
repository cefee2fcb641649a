/*
 * Maps each spinner kind, premium or usual, to the raw Lottie animation resource it plays.
 */
package com.zalsavel.uicomponent.loading.lottie

import androidx.annotation.RawRes
import com.zalsavel.uicomponent.R

enum class AnimationUiEntity(
    @RawRes
    val animationResId: Int
) {
    Premium(R.raw.spinner_premium),
    Usual(R.raw.spinner_usual),
}
