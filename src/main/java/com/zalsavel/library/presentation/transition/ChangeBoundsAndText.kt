/*
 * Animates a view's position and size like ChangeBounds while also switching a TextView's text
 * partway through the transition. Both the start and end captures store the view's text under an
 * extra key, and that key is added to the transition's property names. When an animator is built,
 * the start text is shown again first. A listener then applies the end text either when the
 * animation starts, if the text gets shorter or keeps its length, or when it ends, if the text
 * gets longer.
 */
package com.zalsavel.library.presentation.transition

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionValues
import com.zalsavel.library.extensions.orEmpty

/**
 * Key for the captured text in TransitionValues.values, and the extra name returned by
 * getTransitionProperties.
 */
private const val TEXT = "android:changeBounds:text"

class ChangeBoundsAndText : ChangeBounds {

    constructor()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun captureStartValues(transitionValues: TransitionValues) {
        super.captureStartValues(transitionValues)
        // Only TextViews get a text entry; other views keep just the bounds values.
        captureText(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        super.captureEndValues(transitionValues)
        captureText(transitionValues)
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        if (startValues != null && endValues != null) {
            val animator = super.createAnimator(sceneRoot, startValues, endValues)
            if (animator != null) {
                // The start text is put back on the view so the animation begins from the old
                // text.
                applyCapturedText(startValues)
                // Shrinking text switches at the start, growing text switches at the end
                if (readCapturedText(startValues).length >= readCapturedText(endValues).length) {
                    // For example, "Hello" (5) to "Hi" (2) gives 5 >= 2, so "Hi" appears as soon
                    // as the animation starts; equal lengths take this branch too.
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            applyCapturedText(endValues)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                } else {
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        // For example, "Hi" to "Hello" keeps "Hi" until the bounds animation
                        // finishes.
                        override fun onAnimationEnd(animation: Animator) {
                            applyCapturedText(endValues)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                }
            }
            return animator
        }
        // No animation is made when either the start or the end values are missing.
        return null
    }

    override fun getTransitionProperties(): Array<String> {
        val props = mutableListOf<String>()
        // The parent's property names come first and TEXT goes last.
        props.addAll(super.getTransitionProperties().orEmpty())
        props.add(TEXT)
        return props.toTypedArray()
    }

    private fun captureText(values: TransitionValues) {
        (values.view as? TextView)?.let {
            // The text is stored as the TextView's current CharSequence.
            storeText(values, it.text)
        }
    }

    private fun readCapturedText(values: TransitionValues) =
        (values.values[TEXT] as CharSequence?).orEmpty()

    private fun applyCapturedText(values: TransitionValues) {
        (values.view as? TextView)?.let {
            it.text = readCapturedText(values)
        }
    }

    private fun storeText(values: TransitionValues, text: CharSequence) {
        values.values[TEXT] = text
    }
}
