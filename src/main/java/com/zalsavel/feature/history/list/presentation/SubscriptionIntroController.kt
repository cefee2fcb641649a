/*
 * Runs a subscription intro on top of a transaction list. After a short wait it scrolls the target
 * row into full view if needed, places a header over that row, and plays one AnimatorSet that
 * reveals an overlay, a bound copy of the transaction, the texts and a close button, then later
 * hides them on schedule. Tapping close pauses that set and plays a shorter hide set starting from
 * the current values. Fields carry state between steps: layoutHeader captures the row and both
 * header margins, runAnimations sets closeClickListener first, and scrollPending plus
 * currentAnimator make up isRunning. Both the show and hide sets end in finishAnimation, which
 * detaches the overlay and calls the caller's callback.
 */
package com.zalsavel.feature.history.list.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.databinding.ViewIntroSubscriptionBinding
import com.zalsavel.library.presentation.extensions.ViewProperties
import com.zalsavel.library.presentation.extensions.delayed
import com.zalsavel.library.presentation.extensions.doOnNextScrollState
import com.zalsavel.library.presentation.extensions.locationOnScreen
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.playNotNullTogether
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.smoothScrollToPositionSafe
import com.zalsavel.library.presentation.insets.addTopSystemWindowInsetToMargin
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity
import com.zalsavel.uicomponent.transactions.view.setTransaction
import kotlin.math.abs

/**
 * Header margins closer than this many pixels count as already in place, and no header movement is
 * animated.
 */
private const val HEADER_COLLAPSE_MARGINS_THRESHOLD = 20
/**
 * Length of every reveal and hide step except the subtitle fade-in, which takes 450 ms.
 */
private const val REVEALING_DURATION = 500L
/**
 * Delay before the scheduled fade-out of the overlay, close button and header. Title and subtitle
 * start one REVEALING_DURATION earlier, so they are gone by then.
 */
private const val TOTAL_INTRO_DURATION = 6700L
/**
 * Peak overlay alpha, and also the fixed start value of the scheduled overlay fade-out.
 */
private const val OVERLAY_ALPHA = 0.8f

class SubscriptionIntroController(
    private val scene: ViewGroup,
    private val recyclerView: RecyclerView,
) {
    /**
     * The cast throws at construction if the list uses any other layout manager.
     */
    private val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    private val binding: ViewIntroSubscriptionBinding = scene.inflate<ViewIntroSubscriptionBinding>(false)
    private val overlayDrawable = ColorDrawable(scene.getColor(R.color.black))
    /**
     * Assigned in runAnimations before any set is built; createCloseButtonFadeIn reads it when its
     * fade starts.
     */
    private lateinit var closeClickListener: () -> Unit
    /**
     * The real list row at the target position, set by findTransactionView; once found it stays
     * set.
     */
    private lateinit var transactionView: View
    /**
     * Screen y of the list top, and the margin that puts the header directly above the row;
     * layoutHeader fills both.
     */
    private var initialTopMargin = 0
    private var targetTopMargin = 0
    /**
     * True from runAnimations until the show set is created, covering the 600 ms wait and any
     * scroll.
     */
    private var scrollPending: Boolean = false
    private var currentAnimator: Animator? = null

    init {
        with(binding) {
            // Swallows taps so they don't reach the list underneath the intro
            root.setOnClickListener { }
            imageOverlay.setImageDrawable(overlayDrawable)
            imageOverlay.alpha = 0f

            textIntroTitle.alpha = 0f
            textIntroSubtitle.alpha = 0f
            imageClose.alpha = 0f

            transaction.visibility = View.GONE
        }
    }

    /**
     * Assumes the view's params are MarginLayoutParams; any other type throws ClassCastException.
     */
    private var View.topMargin: Int
        get() = (layoutParams as ViewGroup.MarginLayoutParams).topMargin
        set(value) {
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = value
        }

    /**
     * Looks the row up only while transactionView is unset, and returns false if the position has
     * no laid-out view yet.
     */
    private fun isTransactionReady(position: Int): Boolean {
        if (!::transactionView.isInitialized) {
            findTransactionView(position)
        }
        return ::transactionView.isInitialized
    }

    /**
     * Passing true for completelyVisible means a row cut off by the list edge counts as not
     * visible. Reading transactionView is safe only after isTransactionReady returned true, which
     * the && in runAnimations ensures.
     */
    private val isTransactionVisible: Boolean
        get() = layoutManager.isViewPartiallyVisible(transactionView, true, false)

    /**
     * For example, a list top at 200 and a target of 215 differ by 15, which is within 20. Both
     * header animators then return null and the header stays at its target.
     */
    private val isHeaderNearTarget: Boolean
        get() = abs(targetTopMargin - initialTopMargin) <= HEADER_COLLAPSE_MARGINS_THRESHOLD

    /**
     * Places the header at its target at once, before anything moves. For example, a list at y
     * 200, a row at y 900 and a 120 px header give a target of 780, and the show set later slides
     * the header from 780 up to 200.
     */
    private fun layoutHeader() {
        val initialTopLocation = recyclerView.locationOnScreen
        initialTopMargin = initialTopLocation[1]
        val packedTopLocation = transactionView.locationOnScreen
        val transactionTopMargin = packedTopLocation[1]
        targetTopMargin = transactionTopMargin - binding.header.height
        binding.header.topMargin = targetTopMargin
    }

    /**
     * isShowing true is used by the hide set: it fades from the current alpha at once. false is
     * the scheduled fade-out inside the show set, starting from 1 after TOTAL_INTRO_DURATION. In
     * both cases the close listener is dropped as the fade starts, so the button stops reacting
     * while it fades.
     */
    private fun createCloseButtonFade(isShowing: Boolean): Animator {
        return ObjectAnimator.ofFloat(
            binding.imageClose,
            View.ALPHA,
            if (isShowing) binding.imageClose.alpha else 1f,
            0f
        ).apply {
            duration = REVEALING_DURATION
            if (!isShowing) {
                startDelay = TOTAL_INTRO_DURATION
            }
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {}
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationStart(p0: Animator) {
                        binding.imageClose.setOnClickListener(null)
                    }
                },
            )
        }
    }

    /**
     * isShowing has the same meaning as in createCloseButtonFade. onEnd runs once the overlay is
     * fully transparent, and callers use it to hide the transaction copy.
     */
    private fun createOverlayFade(onEnd: () -> Unit, isShowing: Boolean): Animator {
        return ObjectAnimator.ofFloat(
            binding.imageOverlay,
            View.ALPHA,
            if (isShowing) binding.imageOverlay.alpha else OVERLAY_ALPHA,
            0f
        ).apply {
            duration = REVEALING_DURATION
            if (!isShowing) startDelay = TOTAL_INTRO_DURATION
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {
                        onEnd()
                    }

                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationStart(p0: Animator) {}
                }
            )
        }
    }

    private fun createSubtitleFade(isShowing: Boolean): Animator {
        return ObjectAnimator.ofFloat(
            binding.textIntroSubtitle,
            View.ALPHA,
            if (isShowing) binding.textIntroSubtitle.alpha else 1f, 0f
        ).apply {
            duration = REVEALING_DURATION
            // When scheduled, the start is 6700 - 500 = 6200 ms, so the subtitle is gone exactly
            // when the overlay starts fading at 6700 ms.
            if (!isShowing) startDelay = TOTAL_INTRO_DURATION - REVEALING_DURATION
        }
    }

    private fun createTitleFade(isShowing: Boolean): Animator {
        return ObjectAnimator.ofFloat(
            binding.textIntroTitle,
            View.ALPHA,
            if (isShowing) binding.textIntroTitle.alpha else 1f,
            0f
        ).apply {
            duration = REVEALING_DURATION
            // Same timing as the subtitle fade-out: when scheduled, it also ends at 6700 ms.
            if (!isShowing) startDelay = TOTAL_INTRO_DURATION - REVEALING_DURATION
        }
    }

    /**
     * Moves the header back down above the row, either from the list top after the scheduled delay
     * or from wherever it is during the hide set. It returns null under the same check as
     * createHeaderSlideAnimator, so the row's INVISIBLE and VISIBLE callbacks run both or neither.
     */
    private fun createHeaderMarginAnimator(onEnd: () -> Unit, isShowing: Boolean): Animator? {
        if (isHeaderNearTarget) return null
        return ObjectAnimator.ofInt(
            binding.header,
            ViewProperties.MARGIN_TOP,
            if (isShowing) binding.header.topMargin else initialTopMargin,
            targetTopMargin
        ).apply {
            duration = REVEALING_DURATION
            if (!isShowing) startDelay = TOTAL_INTRO_DURATION
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {
                        onEnd()
                    }

                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationStart(p0: Animator) {}
                }
            )
        }
    }

    /**
     * onStart runs at time 0 of the show set, revealing the transaction copy as the overlay starts
     * to darken.
     */
    private fun createOverlayFadeIn(onStart: () -> Unit): Animator {
        return ObjectAnimator.ofFloat(
            binding.imageOverlay,
            View.ALPHA,
            0f,
            OVERLAY_ALPHA
        ).apply {
            duration = REVEALING_DURATION
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {}
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationStart(p0: Animator) {
                        onStart()
                    }
                }
            )
        }
    }

    /**
     * Slides the header from above the row up to the list top; onStart hides the real row while
     * the header moves.
     */
    private fun createHeaderSlideAnimator(onStart: () -> Unit): Animator? {
        if (isHeaderNearTarget) return null
        return ObjectAnimator.ofInt(
            binding.header,
            ViewProperties.MARGIN_TOP,
            targetTopMargin,
            initialTopMargin
        ).apply {
            duration = REVEALING_DURATION
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {}
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationStart(p0: Animator) {
                        onStart()
                    }
                }
            )
        }
    }

    private fun createSubtitleFadeIn(): Animator {
        return ObjectAnimator.ofFloat(
            binding.textIntroSubtitle,
            View.ALPHA,
            0f,
            1f
        ).apply {
            // The subtitle appears over 800–1250 ms, just after the title's 700–1200 ms.
            duration = 450L
            startDelay = 800L
        }
    }

    private fun createTitleFadeIn(): Animator {
        return ObjectAnimator.ofFloat(
            binding.textIntroTitle,
            View.ALPHA,
            0f,
            1f
        ).apply {
            duration = REVEALING_DURATION
            startDelay = 700L
        }
    }

    private fun createCloseButtonFadeIn(): Animator {
        return ObjectAnimator.ofFloat(
            binding.imageClose,
            View.ALPHA,
            0f,
            1f
        ).apply {
            // The close listener is attached only as this fade begins at time 0 of the show set.
            duration = REVEALING_DURATION
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {}
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationStart(p0: Animator) {
                        binding.imageClose.setOnSingleClickListener(closeClickListener)
                    }
                },
            )
        }
    }

    /**
     * Common end of the show and hide sets: clears currentAnimator, detaches the overlay, then
     * runs onEnd.
     */
    private fun finishAnimation(onEnd: () -> Unit) {
        currentAnimator = null
        scene.removeView(binding.root)
        onEnd()
    }

    private fun bindTransaction(entity: TransactionUiEntity) {
        binding.transaction.setTransaction(entity)
    }

    /**
     * A started set also reports onAnimationEnd on cancel, so its end listener runs
     * finishAnimation and the callback it was given.
     */
    fun cancelAnimations() {
        currentAnimator?.cancel()
        currentAnimator = null
    }

    /**
     * Counts the wait-and-scroll phase as running, even though no animator exists yet.
     */
    fun isRunning(): Boolean = scrollPending || currentAnimator?.isRunning == true

    fun runAnimations(
        transactionPosition: Int,
        transactionUiEntity: TransactionUiEntity,
        doOnEnd: () -> Unit,
    ) {
        // Attached at once, before the 600 ms wait, so the root already consumes taps while the
        // row is being prepared.
        scene.addView(binding.root)
        binding.imageClose.addTopSystemWindowInsetToMargin()

        // Close path: the show set is paused so its scheduled fades stop, and a hide set runs from
        // the current values. Only when the hide set ends are the old set's listeners removed and
        // the set cancelled, so its own end listener cannot run finishAnimation and doOnEnd a
        // second time.
        val onTapClose = {
            val oldAnimator = currentAnimator
            currentAnimator?.pause()
            currentAnimator = createHideAnimator({
                oldAnimator?.removeAllListeners()
                oldAnimator?.cancel()
                doOnEnd()
            })
        }
        closeClickListener = onTapClose

        bindTransaction(transactionUiEntity)
        // Set before the delay so isRunning is already true during the wait.
        scrollPending = true
        delayed(600L) {
            if (isTransactionReady(transactionPosition) && isTransactionVisible) {
                layoutHeader()
                currentAnimator = createShowAnimator(doOnEnd)
                scrollPending = false
            } else {
                // Registered before the scroll starts, so the idle state that ends this scroll is
                // the one caught. The row is looked up again because scrolling can bind a
                // different view at that position.
                recyclerView.doOnNextScrollState(RecyclerView.SCROLL_STATE_IDLE) {
                    findTransactionView(transactionPosition)
                    layoutHeader()
                    currentAnimator = createShowAnimator(doOnEnd)
                    scrollPending = false
                }
                recyclerView.smoothScrollToPositionSafe(transactionPosition)
            }
        }
    }

    private fun findTransactionView(position: Int) {
        // The let assigns only on a non-null result, so a missing view leaves the previous
        // transactionView in place.
        layoutManager.findViewByPosition(position)?.let { transactionView = it }
    }

    /**
     * Built from whatever alphas and header margin are on screen now, with no delays, so it runs
     * for 500 ms and starts immediately.
     */
    private fun createHideAnimator(onEnd: () -> Unit): Animator = AnimatorSet().apply {
        playNotNullTogether(
            createCloseButtonFade(true),
            createOverlayFade({ binding.transaction.visibility = View.GONE }, true),
            createHeaderMarginAnimator({ transactionView.visibility = View.VISIBLE }, true),
            createTitleFade(true),
            createSubtitleFade(true),
        )
        addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    finishAnimation(onEnd)
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationStart(p0: Animator) {}
            }
        )
        start()
    }

    /**
     * Plays the reveal and the scheduled hide together. The reveal runs over the first 1250 ms,
     * the texts fade out over 6200–6700 ms, and the overlay, close button and header return over
     * 6700–7200 ms. The set then ends in finishAnimation.
     */
    private fun createShowAnimator(onEnd: () -> Unit): Animator = AnimatorSet().apply {
        playNotNullTogether(
            createCloseButtonFadeIn(),
            createOverlayFadeIn { binding.transaction.visibility = View.VISIBLE },
            createHeaderSlideAnimator { transactionView.visibility = View.INVISIBLE },
            createTitleFadeIn(),
            createSubtitleFadeIn(),
            createCloseButtonFade(false),
            createOverlayFade({ binding.transaction.visibility = View.GONE }, false),
            createHeaderMarginAnimator({ transactionView.visibility = View.VISIBLE }, false),
            createTitleFade(false),
            createSubtitleFade(false)
        )
        addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    finishAnimation(onEnd)
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationStart(p0: Animator) {}
            }
        )
        start()
    }
}
