/*
 * Starts and stops a blink animation on views. The Animation is loaded from resources on first
 * start and kept in a file-level variable, so later views reuse that single instance.
 */
package com.zalsavel.library.presentation.extensions

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.zalsavel.R

// Loaded once and shared by every skeleton view
private var cachedAnimation: Animation? = null

fun View.startSkeletonAnimation() {
    if (cachedAnimation == null) {
        // Loaded with whichever view's context calls first.
        cachedAnimation = AnimationUtils.loadAnimation(context, R.anim.blink)
    }

    startAnimation(cachedAnimation)
}

fun View.stopSkeletonAnimation() {
    // Removes any animation on the view, not only the skeleton one.
    clearAnimation()
}

fun View.updateSkeletonAnimation(isRunning: Boolean) {
    if (isRunning) {
        startSkeletonAnimation()
    } else {
        stopSkeletonAnimation()
    }
}
