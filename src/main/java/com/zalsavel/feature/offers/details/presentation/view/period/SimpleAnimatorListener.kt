package com.zalsavel.feature.offers.details.presentation.view.period

import android.animation.Animator

/**
 * Gives every AnimatorListener callback an empty default body, so object expressions override only
 * the callbacks they need, as OfferPeriodView does with onAnimationEnd.
 */
interface SimpleAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) { }

    override fun onAnimationEnd(animation: Animator?) { }

    override fun onAnimationCancel(animation: Animator?) { }

    override fun onAnimationStart(animation: Animator?) { }
}
