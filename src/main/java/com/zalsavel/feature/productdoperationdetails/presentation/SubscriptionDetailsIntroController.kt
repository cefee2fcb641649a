/*
 * Plays a timed intro over a dialog's coordinator layout. Once the dialog is showing, the intro
 * view is inflated into that layout, filled with subscription data and faded in and then out by
 * one AnimatorSet that is held in currentAnimator. A close tap pauses that set and starts a
 * shorter hide set, which fades each view from its current alpha. Both sets finish in onHideEnd,
 * which detaches the view and calls the caller's callback. runAnimations must come first, because
 * it assigns closeClickListener before the close button can receive it.
 */
package com.zalsavel.feature.productdoperationdetails.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.zalsavel.feature.card.transactions.R as CardTransactionResources
import com.zalsavel.feature.databinding.ViewIntroSubscriptionDetailsBinding
import com.zalsavel.feature.productdoperationdetails.presentation.model.SubscriptionInfoUiEntity
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.playNotNullTogether
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInsetToMargin
import com.zalsavel.library.resources.extensions.getColor

/**
 * Contains all animations for the subscription details intro shown inside a dialog.
 *
 * The logic:
 * - When the intro is shown, its root is blocked by a click listener.
 * - After the dialog has appeared, the content is inserted into its scene and the animators playback starts.
 * - Start the animations from the caller side by invoking [runAnimations] and pass the data,
 * with which it is necessary to fill in the layout of the detailed information about the subscription.
 */
class SubscriptionDetailsIntroController(
    private val dialog: Dialog,
) {

    /**
     * Resolved on first use, which happens only in showIntro after the dialog is showing, so the
     * coordinator view already exists.
     */
    private val scene: ViewGroup by androidLazy {
        dialog.findViewById(R.id.coordinator)
    }

    private val binding: ViewIntroSubscriptionDetailsBinding by androidLazy {
        // Inflated without attaching; showIntro adds it to the scene and onHideEnd removes it, and
        // the same instance is reused across runs.
        ViewIntroSubscriptionDetailsBinding::class.inflate(LayoutInflater.from(scene.context), scene, false)
    }

    private val overlayDrawable: ColorDrawable by androidLazy {
        // The drawable stays opaque; only the image view's alpha is animated, up to 0.8.
        ColorDrawable(scene.getColor(CardTransactionResources.color.black))
    }

    /**
     * Holds the set that is playing now. It is replaced by the hide set on close and cleared in
     * onHideEnd or cancelAnimations.
     */
    private var currentAnimator: Animator? = null

    private lateinit var closeClickListener: () -> Unit

    /**
     * Android's cancel reports onAnimationEnd after onAnimationCancel, so the set's end listener
     * still runs onHideEnd, which removes the view and calls the callback.
     */
    fun cancelAnimations() {
        currentAnimator?.cancel()
        currentAnimator = null
    }

    fun runAnimations(
        info: SubscriptionInfoUiEntity,
        doOnEnd: () -> Unit,
    ) {
        // Stored first because the close button receives this listener only when its fade-in
        // starts.
        setCloseAction(doOnEnd)
        // When the dialog is not yet showing, the intro waits for the show listener, which
        // replaces any earlier show listener set on this dialog.
        if (dialog.isShowing) {
            showIntro(info, doOnEnd)
        } else {
            dialog.setOnShowListener {
                showIntro(info, doOnEnd)
            }
        }
    }

    private fun setCloseAction(onEnd: () -> Unit) {
        // Pausing freezes the show set's alphas, and hideAnimations reads those frozen values as
        // its start points.
        closeClickListener = {
            val oldAnimator = currentAnimator
            currentAnimator?.pause()
            currentAnimator = hideAnimations {
                // Listeners are removed before cancel so the show set's end listener cannot run
                // onHideEnd a second time, which would remove the view again and repeat onEnd.
                oldAnimator?.removeAllListeners()
                oldAnimator?.cancel()
                onEnd()
            }
        }
    }

    private fun showIntro(info: SubscriptionInfoUiEntity, onEnd: () -> Unit) {
        // Resets alphas and visibility so that a repeated run starts from the hidden state.
        prepareViews()
        // Adding a view that still has a parent throws, so a new run works only after onHideEnd
        // has removed the view.
        scene.addView(binding.root)
        bindInfo(info)
        currentAnimator = showAnimations(onEnd)
    }

    private fun bindInfo(info: SubscriptionInfoUiEntity) {
        binding.textSubscriptionNextPayDay.text = info.nextPayDay
        binding.textSubscriptionType.text = info.type
    }

    private fun prepareViews() {
        // The empty listener makes the root clickable, so taps are consumed and do not reach the
        // dialog content underneath.
        binding.root.setOnClickListener { }
        with(binding.imageOverlay) {
            setImageDrawable(overlayDrawable)
            alpha = 0f
        }
        with(binding.imageClose) {
            addTopSystemWindowInsetToMargin()
        }
        binding.textIntroTitle.alpha = 0f
        binding.textIntroSubtitle.alpha = 0f
        binding.imageClose.alpha = 0f
        // The fields stay gone until the overlay fade-in starts.
        binding.containerFields.visibility = View.GONE
    }

    //region Show Animations
    private fun showAnimations(onEnd: () -> Unit): Animator {
        // Timeline: close and overlay fade in from 300 to 800 ms, the title from 700 to 1200 and
        // the subtitle from 800 to 1250. The title and subtitle fade out from 6450 to 6950 ms, and
        // close and overlay from 6950 to 7450 ms.
        return AnimatorSet().apply {
            playNotNullTogether(
                fadeInClose(),
                fadeInOverlay {
                    binding.containerFields.visibility = View.VISIBLE
                },
                fadeInTitle(),
                fadeInSubtitle(),
                // Out
                fadeCloseOut(),
                fadeOverlayOut({
                    binding.containerFields.visibility = View.GONE
                }),
                fadeTitleOut(),
                fadeSubtitleOut()
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) = Unit
                override fun onAnimationEnd(animator: Animator) {
                    // A natural end also goes through onHideEnd, so the intro dismisses itself
                    // without a tap.
                    onHideEnd(onEnd)
                }

                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationRepeat(animator: Animator) = Unit
            })
            start()
        }
    }
    //endregion Show Animations

    //region Hide Animations
    private fun hideAnimations(onEnd: () -> Unit): Animator {
        return AnimatorSet().apply {
            // The interruption variants have no delay and start from the current alphas, so the
            // whole intro fades out together within 500 ms.
            playNotNullTogether(
                // Out
                fadeCloseOut(true),
                fadeOverlayOut({
                    binding.containerFields.visibility = View.GONE
                }, true),
                fadeTitleOut(true),
                fadeSubtitleOut(true)
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) = Unit
                override fun onAnimationEnd(animator: Animator) {
                    onHideEnd(onEnd)
                }

                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationRepeat(animator: Animator) = Unit
            })
            start()
        }
    }

    /**
     * This is the shared finish for both sets: it clears state, detaches the view and then runs
     * the callback.
     */
    private fun onHideEnd(onEnd: () -> Unit) {
        currentAnimator = null
        scene.removeView(binding.root)
        onEnd.invoke()
    }
    //endregion Hide Animations

    //region In animations
    private fun fadeInClose(): Animator {
        return ObjectAnimator.ofFloat(binding.imageClose, View.ALPHA, 0f, 1f).apply {
            duration = 500L
            startDelay = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // The close button becomes tappable only once its fade-in starts, 300 ms into
                    // the show set.
                    binding.imageClose.setOnSingleClickListener(closeClickListener)
                }
                override fun onAnimationEnd(animator: Animator) = Unit
                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationRepeat(animator: Animator) = Unit
            })
        }
    }

    private fun fadeInOverlay(
        onStart: () -> Unit,
    ): Animator {
        // The overlay stops at 0.8, which the non-interrupted fade-out uses as its start value.
        return ObjectAnimator.ofFloat(binding.imageOverlay, View.ALPHA, 0f, 0.8f).apply {
            duration = 500L
            startDelay = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    onStart.invoke()
                }

                override fun onAnimationEnd(animator: Animator) = Unit
                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationRepeat(animator: Animator) = Unit
            })
        }
    }

    private fun fadeInTitle(): Animator {
        return ObjectAnimator.ofFloat(binding.textIntroTitle, View.ALPHA, 0f, 1f).apply {
            duration = 500L
            startDelay = 700L
        }
    }

    private fun fadeInSubtitle(): Animator {
        return ObjectAnimator.ofFloat(binding.textIntroSubtitle, View.ALPHA, 0f, 1f).apply {
            duration = 450L
            startDelay = 800L
        }
    }
    //endregion In animations

    //region Out animations
    private fun fadeCloseOut(
        isInterruption: Boolean = false,
    ): Animator {
        return ObjectAnimator.ofFloat(
            binding.imageClose,
            View.ALPHA,
            if (isInterruption) binding.imageClose.alpha else 1f,
            0f
        ).apply {
            duration = 500L
            // This starts 500 ms after the title and subtitle begin fading out, so the close
            // button and overlay go last.
            if (!isInterruption) startDelay = 6950L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // The click listener is cleared as soon as the fade-out begins, so taps during
                    // the fade do nothing.
                    binding.imageClose.setOnClickListener(null)
                }
                override fun onAnimationEnd(animator: Animator) = Unit
                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationRepeat(animator: Animator) = Unit
            })
        }
    }

    private fun fadeOverlayOut(
        onEnd: () -> Unit,
        isInterruption: Boolean = false,
    ): Animator {
        return ObjectAnimator.ofFloat(
            binding.imageOverlay,
            View.ALPHA,
            if (isInterruption) binding.imageOverlay.alpha else 0.8f,
            0f
        ).apply {
            duration = 500L
            if (!isInterruption) startDelay = 6950L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) = Unit
                override fun onAnimationEnd(animator: Animator) {
                    // The fields are hidden only after the overlay has fully faded.
                    onEnd.invoke()
                }
                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationRepeat(animator: Animator) = Unit
            })
        }
    }

    private fun fadeTitleOut(
        isInterruption: Boolean = false
    ): Animator {
        return ObjectAnimator.ofFloat(
            binding.textIntroTitle,
            View.ALPHA,
            if (isInterruption) binding.textIntroTitle.alpha else 1f,
            0f
        ).apply {
            duration = 500L
            // Without interruption the fade starts after DefaultAnimatorTimeout, 6450 ms, as does
            // the subtitle's.
            if (!isInterruption) startDelay = DefaultAnimatorTimeout
        }
    }

    private fun fadeSubtitleOut(
        isInterruption: Boolean = false
    ): Animator {
        return ObjectAnimator.ofFloat(
            binding.textIntroSubtitle,
            View.ALPHA,
            if (isInterruption) binding.textIntroSubtitle.alpha else 1f,
            0f
        ).apply {
            duration = 500L
            if (!isInterruption) startDelay = DefaultAnimatorTimeout
        }
    }
    //endregion Out animations
}
