@file:JvmName("AnimationKt")

package com.zalsavel.library.presentation.extensions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.animation.doOnEnd
import com.zalsavel.library.resources.extensions.spToPxPrecisely
import java.util.concurrent.TimeUnit

/**
 * Creates an [AnimatorSet] and configures it with [op].
 */
fun animatorSet(op: AnimatorSet.() -> Unit) = AnimatorSet().apply { op() }

/**
 * Animates a view's alpha property to 1 or 0, depending on the boolean argument.  When you are
 * animating 1, this also sets the view to be visible. When you are animating 0, this also sets
 * the visibility to GONE when the animation completes.  If the current value matches the value
 * you are animating to, or you are animating to 0 and the visibility==GONE, this is a no-op.
 *
 * @receiver View whose alpha to animate
 * @param fadeIn When true, animates alpha to 1, otherwise animates alpha to 0 and makes view GONE
 * @param duration Duration of animation
 * @param timeUnit TimeUnit of duration time
 */
fun View.fade(
    fadeIn: Boolean,
    duration: Long = DEFAULT_ANIMATION_DURATION,
    timeUnit: TimeUnit = DEFAULT_DURATION_TIME_UNIT
) {
    // no-op if the view is already in the right state
    if (fadeIn == (visibility == View.VISIBLE)) {
        // Fading out is skipped when the view is INVISIBLE as well as GONE; fading in runs from
        // either state. A visible view may still be fading out: animating its alpha back to 1
        // replaces that fade, so its end action no longer hides the view.
        if (fadeIn) animate().alpha(1f).setDuration(timeUnit.toMillis(duration)).start()
        return
    }
    // Resetting the start alpha makes every fade cover the full 0..1 range, even if an earlier
    // fade stopped midway.
    if (fadeIn) {
        this.alpha = 0f
        this.visibility = View.VISIBLE
    } else {
        this.alpha = 1f
    }
    this.animate()
        .alpha(if (fadeIn) 1f else 0f)
        .setDuration(timeUnit.toMillis(duration))
        .withEndAction { hideWhenFadedOut(fadeIn, this) }
        .start()
}

/**
 * Only a fade out ends in GONE, so a finished fade in leaves the view visible.
 */
private fun hideWhenFadedOut(fadeIn: Boolean, view: View) {
    if (!fadeIn) {
        view.visibility = View.GONE
    }
}

/**
 * Animates a TextView to a new text size specified in SP units
 *
 * @param textSizeSp the text size in SP units
 * @param duration Duration of animation
 * @param timeUnit TimeUnit of duration time
 * @param onFinished Optional action to run when the animation is complete
 */
fun TextView.animateTextSize(
    textSizeSp: Float,
    duration: Long = DEFAULT_ANIMATION_DURATION,
    timeUnit: TimeUnit = DEFAULT_DURATION_TIME_UNIT,
    onFinished: (() -> Unit)? = null
) {
    // textSize is already in pixels, so the target is converted first and each frame is applied
    // with COMPLEX_UNIT_PX.
    val textSizePx = spToPxPrecisely(textSizeSp)
    ValueAnimator.ofFloat(this.textSize, textSizePx)
        .apply {
            this.duration = timeUnit.toMillis(duration)
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue)
            }
            doOnEnd { onFinished?.invoke() }
        }
        .start()
}

/**
 * Animate the Y translation of a view
 *
 * @param translationYPx The Y translation (at the end of the animation)
 * @param duration Duration of animation
 * @param timeUnit TimeUnit of duration time
 */
fun View.animateTranslationY(
    translationYPx: Float,
    duration: Long = DEFAULT_ANIMATION_DURATION,
    timeUnit: TimeUnit = DEFAULT_DURATION_TIME_UNIT
) {
    animate()
        .translationY(translationYPx)
        .setDuration(
            timeUnit.toMillis(duration)
        ).start()
}

/**
 * Play the specified Animators when this animation starts.
 * The options specified with play are ignored.
 *
 * Animators that are `null` are filtered out of the list and thus ignored while playing.
 */
fun AnimatorSet.playNotNullSequentially(vararg animator: Animator?) = playSequentially(animator
    .filterNotNull())

/**
 * Play the specified Animators when this animation starts.
 * The options specified with play are ignored.
 *
 * Animators that are `null` are filtered out of the list and thus ignored while playing.
 */
fun AnimatorSet.playNotNullTogether(vararg animator: Animator?) = playTogether(animator
    .filterNotNull())

/**
 * Both defaults together give 100 ms.
 */
private const val DEFAULT_ANIMATION_DURATION = 100L
private val DEFAULT_DURATION_TIME_UNIT = TimeUnit.MILLISECONDS
