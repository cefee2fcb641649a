/*
 * Picks the premium or usual spinner animation for a LottieProgressBar from the user's premium
 * flag and applies it.
 */
package com.zalsavel.uicomponent.loading.lottie

import com.zalsavel.uicomponent.loading.LottieProgressBar

fun LottieProgressBar.setAnimationByUserType(isUserPremium: Boolean) {
    val animationResource = if (isUserPremium) {
        AnimationUiEntity.Premium
    } else {
        AnimationUiEntity.Usual
    }

    setAnimation(animationResource.animationResId)
}
