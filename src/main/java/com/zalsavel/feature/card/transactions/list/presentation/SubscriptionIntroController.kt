/*
 * Plays a timed intro overlay that highlights one transaction row of a RecyclerView. runAnimations
 * attaches the inflated overlay to the scene, binds the transaction into it and, when the row
 * isn't fully on screen, smooth-scrolls there and waits for the list to go idle. The show
 * animation is one AnimatorSet whose members all play together and are ordered by start delays:
 * overlay and header first, text next, then everything reverses after INTRO_LEFT_DELAY. The close
 * button starts an immediate hide from the current values; both paths end by removing the overlay
 * and calling doOnEnd.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.databinding.ViewIntroSubscriptionBinding
import com.zalsavel.library.presentation.extensions.ViewProperties
import com.zalsavel.library.presentation.extensions.doOnNextScrollState
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.playNotNullTogether
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.smoothScrollToPositionSafe
import com.zalsavel.library.presentation.insets.addTopSystemWindowInsetToMargin
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity
import com.zalsavel.uicomponent.transactions.view.setTransaction
import kotlin.math.absoluteValue

internal class SubscriptionIntroController(
    private val scene: ViewGroup,
    private val recyclerView: RecyclerView
) {

    /**
     * The cast requires the list to use a LinearLayoutManager, which finds the target row and
     * checks its visibility.
     */
    private val layoutManager = recyclerView.layoutManager as LinearLayoutManager

    /**
     * Inflated without attaching; runAnimations adds it to the scene and onAnimationFinished
     * removes it.
     */
    private val binding = inflate(
        ViewIntroSubscriptionBinding::class,
        LayoutInflater.from(scene.context),
        scene,
        false
    )

    private val overlayDrawable =
        ColorDrawable(scene.getColor(R.color.black))

    /**
     * Each animated view starts fully transparent and the bound transaction hidden, matching the
     * from-values of the fade-in animators; the root click listener swallows taps so they don't
     * reach the views below.
     */
    init {
        binding.root.setOnClickListener(::ignoreClick)
        binding.imageOverlay.apply { setImageDrawable(overlayDrawable); alpha = 0f }
        binding.textIntroTitle.apply { alpha = 0f }
        binding.textIntroSubtitle.apply { alpha = 0f }
        binding.imageClose.apply { alpha = 0f }
        binding.transaction.visibility = View.GONE
    }

    /**
     * Assigned in runAnimations before any animator that reads it is created.
     */
    private lateinit var closeClickListener: () -> Unit
    private var currentAnimator: Animator? = null
    /**
     * targetHeaderMargin and recyclerTop are screen Y values measured in positionTransaction and
     * read by the header animators and isHeaderAtTop.
     */
    private var targetHeaderMargin = 0
    private var recyclerTop = 0
    /**
     * True from starting the scroll until the list goes idle and the show animation starts.
     */
    private var isScrolling = false
    /**
     * Assigned only when showTransactionAt finds the row.
     */
    private lateinit var transactionView: View

    /**
     * Fades the overlay up to OVERLAY_ALPHA; onStart fires as the set begins, where the bound
     * transaction becomes visible.
     */
    private fun createOverlayFadeIn(onStart: () -> Unit) = ObjectAnimator
        .ofFloat(binding.imageOverlay, View.ALPHA, 0f, OVERLAY_ALPHA)
        .apply {
            duration = DURATION
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = onStart()
                    override fun onAnimationEnd(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                }
            )
        }

    /**
     * Runs 450 ms from 800 ms, ending at 1250 ms, close to the title's end at 1200 ms.
     */
    private fun createSubtitleFadeIn() = ObjectAnimator
        .ofFloat(binding.textIntroSubtitle, View.ALPHA, 0f, 1f)
        .apply {
            duration = DURATION - 50
            startDelay = SUBTITLE_DELAY
        }

    private fun createTitleFadeIn() = ObjectAnimator
        .ofFloat(binding.textIntroTitle, View.ALPHA, 0f, 1f)
        .apply {
            duration = DURATION
            startDelay = TITLE_DELAY
        }

    /**
     * The close click is wired only when this fade-in starts and cleared when the fade-out starts,
     * so before and after those points a tap on the button does nothing.
     */
    private fun createCloseFadeIn() = ObjectAnimator
        .ofFloat(binding.imageClose, View.ALPHA, 0f, 1f)
        .apply {
            duration = DURATION
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.imageClose.setOnSingleClickListener(closeClickListener)
                    }

                    override fun onAnimationEnd(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                }
            )
        }

    /**
     * With immediate = true this and the other fade and header creators start from the current
     * value with no delay, so a hide during the intro continues from wherever the show had got;
     * otherwise it starts from full value after its delay.
     */
    private fun createCloseFade(immediate: Boolean) = ObjectAnimator
        .ofFloat(
            binding.imageClose,
            View.ALPHA,
            if (immediate) binding.imageClose.alpha else 1f, 0f
        )
        .apply {
            duration = DURATION
            if (immediate.not()) startDelay = INTRO_LEFT_DELAY
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.imageClose.setOnClickListener(null)
                    }

                    override fun onAnimationEnd(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                }
            )
        }

    /**
     * Its end hides the bound transaction through onEnd.
     */
    private fun createOverlayFade(onEnd: () -> Unit, immediate: Boolean) = ObjectAnimator
        .ofFloat(
            binding.imageOverlay, View.ALPHA,
            if (immediate) binding.imageOverlay.alpha else OVERLAY_ALPHA, 0f
        )
        .apply {
            duration = DURATION
            if (immediate.not()) startDelay = INTRO_LEFT_DELAY
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) = onEnd()
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                }
            )
        }

    /**
     * Without immediate the text fades start at 6200 ms, 500 ms before the overlay and close
     * button at 6700 ms.
     */
    private fun createSubtitleFade(immediate: Boolean) = ObjectAnimator
        .ofFloat(
            binding.textIntroSubtitle,
            View.ALPHA,
            if (immediate) binding.textIntroSubtitle.alpha else 1f, 0f
        )
        .apply {
            duration = DURATION
            if (immediate.not()) startDelay = FADE_TEXT_DELAY
        }

    private fun createTitleFade(immediate: Boolean) = ObjectAnimator
        .ofFloat(
            binding.textIntroTitle,
            View.ALPHA,
            if (immediate) binding.textIntroTitle.alpha else 1f, 0f
        )
        .apply {
            duration = DURATION
            if (immediate.not()) startDelay = FADE_TEXT_DELAY
        }

    /**
     * Both margin helpers require the view's layout params to be MarginLayoutParams.
     */
    private fun topMarginOf(view: View): Int {
        return (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin
    }

    private fun setTopMargin(view: View, topMargin: Int) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMargin
    }

    /**
     * Returns whether the row is laid out at transactionPosition; when it is, showTransactionAt
     * has also measured it.
     */
    private fun ensureTransactionVisible(transactionPosition: Int): Boolean {
        // The row is looked up and measured again on every run, since the list may have moved.
        showTransactionAt(transactionPosition)
        return layoutManager.findViewByPosition(transactionPosition) != null
    }

    /**
     * completelyVisible = true means this passes only when the whole row lies within the list;
     * acceptEndPointInclusion = false doesn't count a row that just touches an edge.
     */
    private fun isTransactionPartiallyVisible(): Boolean {
        return layoutManager.isViewPartiallyVisible(transactionView, true, false)
    }

    private fun showTransactionAt(transactionPosition: Int) {
        val transactionView = layoutManager.findViewByPosition(transactionPosition)
        if (transactionView != null) {
            this.transactionView = transactionView
            positionTransaction(transactionView)
        }
    }

    private fun positionTransaction(transactionView: View) {
        // Example: row at screen y 900 under a header 120 px tall gives targetHeaderMargin 780,
        // and the header's top margin is set to that right away.
        recyclerTop = IntArray(2).also(recyclerView::getLocationOnScreen)[1]
        targetHeaderMargin = IntArray(2).also(transactionView::getLocationOnScreen)[1] - binding.header.height
        setTopMargin(binding.header, targetHeaderMargin)
    }

    /**
     * Moves the header from recyclerTop, or from its current margin when immediate, back to the
     * row's position and shows the real row at the end; null when the header is within 20 px of
     * the list top.
     */
    private fun createHeaderMarginAnimator(onEnd: () -> Unit, immediate: Boolean) = when {
        isHeaderAtTop() -> null
        else -> ObjectAnimator
            .ofInt(
                binding.header,
                ViewProperties.MARGIN_TOP,
                if (immediate) topMarginOf(binding.header) else recyclerTop, targetHeaderMargin
            )
            .apply {
                duration = DURATION
                if (immediate.not()) startDelay = INTRO_LEFT_DELAY
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) = Unit
                        override fun onAnimationEnd(animation: Animator) = onEnd()
                        override fun onAnimationCancel(animation: Animator) = Unit
                        override fun onAnimationRepeat(animation: Animator) = Unit
                    }
                )
            }
    }

    /**
     * Slides the header from the row's position up to the list top and hides the real row as it
     * starts; null under the same 20 px rule, so then the row is never hidden.
     */
    private fun createHeaderResetAnimator(onStart: () -> Unit) = when {
        isHeaderAtTop() -> null
        else -> ObjectAnimator
            .ofInt(
                binding.header,
                ViewProperties.MARGIN_TOP, targetHeaderMargin, recyclerTop
            )
            .apply {
                duration = DURATION
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) = onStart()
                        override fun onAnimationEnd(animation: Animator) = Unit
                        override fun onAnimationCancel(animation: Animator) = Unit
                        override fun onAnimationRepeat(animation: Animator) = Unit
                    }
                )
            }
    }

    /**
     * Every animator joins one set and plays at once; delays make the order: 0 to 500 ms overlay,
     * close and header in, title at 700 ms, subtitle at 800 ms, text out from 6200 ms, overlay,
     * close and header back from 6700 ms until 7200 ms, when onAnimationFinished runs. The set
     * starts immediately and is returned.
     */
    private fun startShowAnimation(onEnd: () -> Unit) = AnimatorSet().apply {
        playNotNullTogether(
            this,
            createCloseFadeIn(),
            createOverlayFadeIn(onStart = { binding.transaction.visibility = View.VISIBLE }),
            createHeaderResetAnimator(onStart = { transactionView.visibility = View.INVISIBLE }),
            createTitleFadeIn(),
            createSubtitleFadeIn(),
            createCloseFade(false),
            createOverlayFade({ binding.transaction.visibility = View.GONE }, false),
            createHeaderMarginAnimator({ transactionView.visibility = View.VISIBLE }, false),
            createTitleFade(false),
            createSubtitleFade(false)
        )
        addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) = onAnimationFinished(onEnd)
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            }
        )
        start()
    }

    /**
     * Example: target 210 and recyclerTop 200 differ by 10, so the header counts as at the top and
     * both header animators become null.
     */
    private fun isHeaderAtTop(): Boolean = (targetHeaderMargin - recyclerTop).absoluteValue <= 20

    /**
     * Immediate variant: all fades and the header return start at once from current values and
     * finish within 500 ms.
     */
    private fun startHideAnimation(onEnd: () -> Unit) = AnimatorSet().apply {
        playNotNullTogether(
            this,
            createCloseFade(true),
            createOverlayFade({ binding.transaction.visibility = View.GONE }, true),
            createHeaderMarginAnimator({ transactionView.visibility = View.VISIBLE }, true),
            createTitleFade(true),
            createSubtitleFade(true)
        )
        addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) = onAnimationFinished(onEnd)
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            }
        )
        start()
    }

    private fun ignoreClick(ignored: View) = Unit

    private fun bindTransaction(transactionUiEntity: TransactionUiEntity) {
        binding.transaction.setTransaction(transactionUiEntity)
    }

    /**
     * Shared end step of show and hide: forgets the animator, detaches the overlay, then runs the
     * caller's callback.
     */
    private fun onAnimationFinished(onEnd: () -> Unit) {
        currentAnimator = null
        scene.removeView(binding.root)
        onEnd()
    }

    /**
     * Animator.cancel also sends onAnimationEnd to a started set, which runs onAnimationFinished
     * and its callback.
     */
    fun cancelAnimations() {
        currentAnimator?.cancel()
        currentAnimator = null
    }

    /**
     * Also true while waiting for the scroll to settle, before any animator exists.
     */
    fun isRunning() = isScrolling || currentAnimator?.isRunning == true

    fun runAnimations(transactionPosition: Int, transactionUiEntity: TransactionUiEntity, doOnEnd: () -> Unit) {
        scene.addView(binding.root)
        binding.imageClose.addTopSystemWindowInsetToMargin()
        // On close the running show set is paused and an immediate hide starts from current
        // values; when the hide ends the show set loses its listeners before being cancelled, so
        // its own end handling doesn't run a second time.
        closeClickListener = {
            val animator = currentAnimator
            currentAnimator?.pause()
            currentAnimator = startHideAnimation {
                animator?.removeAllListeners()
                animator?.cancel()
                doOnEnd()
            }
        }
        bindTransaction(transactionUiEntity)
        // The && keeps isTransactionPartiallyVisible from running before transactionView has been
        // assigned.
        if (ensureTransactionVisible(transactionPosition) && isTransactionPartiallyVisible()) {
            currentAnimator = startShowAnimation(doOnEnd)
        } else {
            // The idle listener is registered before the scroll starts; when it fires the row is
            // measured again, since it has moved, and the show begins.
            isScrolling = true
            recyclerView.doOnNextScrollState(RecyclerView.SCROLL_STATE_IDLE) {
                showTransactionAt(transactionPosition)
                currentAnimator = startShowAnimation(doOnEnd)
                isScrolling = false
            }
            recyclerView.smoothScrollToPositionSafe(transactionPosition)
        }
    }

    /**
     * Durations and delays are in milliseconds.
     */
    companion object {
        private const val DURATION = 500L
        private const val OVERLAY_ALPHA = 0.80f
        private const val INTRO_LEFT_DELAY = 6700L
        private const val TITLE_DELAY = 700L
        private const val SUBTITLE_DELAY = 800L
        private const val FADE_TEXT_DELAY = 6200L
    }
}
