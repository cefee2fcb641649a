package com.zalsavel.uicomponent.feature.premium.entity

import android.animation.Animator

// No-op defaults so implementers only override the callbacks they need.
internal interface SimpleAnimatorListener : Animator.AnimatorListener {
    /**
     * Each callback ignores its argument and returns Unit, so a null animation has no effect.
     */
    override
    fun onAnimationRepeat(animation: Animator?) = Unit

    override
    fun onAnimationCancel(animation: Animator?) = Unit

    override
    fun onAnimationStart(animation: Animator?) = Unit

    override
    fun onAnimationEnd(animation: Animator?) = Unit
}
