/*
 * Plays a one-off intro over the analytics screen. The intro layout is inflated once with every
 * fading view at alpha 0. runAnimations attaches it to scene, fills its own chart container from
 * the given state, and aligns and sizes it to the real chartsContainer. It then plays ten alpha
 * animators together in one AnimatorSet, timed only by the constants' start delays. When the set
 * ends, finishIntro detaches the layout and calls the caller's callback; currentAnimator holds the
 * running set so cancelAnimations can stop it.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.addListener
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.databinding.ViewIntroCardAnalyticsBinding
import com.zalsavel.library.presentation.extensions.locationOnScreen
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.withAlpha

internal class CardAnalyticsIntroController(
    private val scene: ViewGroup,
    private val chartsContainer: ViewPager2
) {

    /**
     * attachToRoot is false, so the root joins scene only in runAnimations; it is already attached
     * during a run, so another runAnimations must wait until finishIntro removes it.
     */
    private val binding: ViewIntroCardAnalyticsBinding = inflate(
        ViewIntroCardAnalyticsBinding::class,
        LayoutInflater.from(scene.context),
        scene,
        false
    )

    private val color = scene.getColor(R.color.black)

    private val firstOverlayDrawable = ColorDrawable(color)
    /**
     * Darkens top to bottom from 27% to 99% of the colour; with the view alpha capped at 0.6, the
     * bottom shows at about 0.99 × 0.6 ≈ 0.59.
     */
    private val secondOverlayDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(color.withAlpha(0.27F), color.withAlpha(0.99F))
    )
    /**
     * Non-null only while a set is playing; cleared by finishIntro or cancelAnimations.
     */
    private var currentAnimator: Animator? = null

    init {
        // Swallows clicks so they don't reach the views below the intro
        binding.root.setOnClickListener { }

        // Every view that later fades in starts at alpha 0, so nothing flashes when the root is
        // added before the start delays run out.
        binding.imageFirstOverlay.apply {
            setImageDrawable(firstOverlayDrawable)
            alpha = 0F
        }
        binding.imageSecondOverlay.apply {
            setImageDrawable(secondOverlayDrawable)
            alpha = 0F
        }

        binding.textTitle.alpha = 0F
        binding.textSubtitle.alpha = 0F
        binding.imageHand.alpha = 0F

        // Stays hidden until the first overlay fade-in starts, 1220 ms into the set.
        binding.containerCharts.isGone = true
    }

    // <editor-fold desc="[ Public ]">

    fun runAnimations(analyticsState: CardAnalyticsState, doOnEnd: () -> Unit) {
        // Attach and bind come first so the chart copy is filled and placed before any animator
        // starts.
        scene.addView(binding.root)
        bindState(analyticsState)
        updateChartsGuideline()
        sizeChartSpaces()

        // The children start together, so each one's timing comes only from its startDelay; the
        // set ends with the last of them, the overlay fade-outs at 5840 + 860 = 6700 ms.
        AnimatorSet().apply {
            playTogether(
                createFirstOverlayFadeIn(doOnStart = { binding.containerCharts.isVisible = true }),
                createSecondOverlayFadeIn(),
                createHandFadeIn(),
                createTitleFadeIn(),
                createSubtitleFadeIn(),

                createFirstOverlayFadeOut(doOnEnd = { binding.containerCharts.isGone = true }),
                createSecondOverlayFadeOut(),
                createHandFadeOut(),
                createTitleFadeOut(),
                createSubtitleFadeOut()
            )
            // On Android, cancelling a set also notifies its end listeners, so finishIntro runs
            // after cancelAnimations as well.
            addListener(onEnd = { finishIntro(doOnEnd) })
            start()
        }.also {
            currentAnimator = it
        }
    }

    fun cancelAnimations() {
        // Cancelling leads to finishIntro through the onEnd listener, which removes the root and
        // calls doOnEnd; the null assignment covers the case where nothing was running.
        currentAnimator?.cancel()
        currentAnimator = null
    }

    // </editor-fold>

    // <editor-fold desc="[ Private ]">

    private fun bindState(state: CardAnalyticsState) {
        // Inside apply, binding resolves to the chart container's own binding, so the income chart
        // and its texts hidden below belong to that copy; INVISIBLE keeps their layout space while
        // only the expenses chart shows.
        binding.containerCharts.apply {
            analyticsState = state
            period = state.currentPeriod
            setValues()

            arrayOf(
                binding.pieChartIncome,
                binding.textIncomeChartTitle,
                binding.textIncomeChartSubtitle
            ).forEach { it.visibility = View.INVISIBLE }
        }
    }

    private fun updateChartsGuideline() {
        // The chart's screen y becomes the guideline offset inside the intro, which lines up only
        // when the intro root's top sits at screen y 0.
        val (_, y) = chartsContainer.locationOnScreen
        binding.guidelineChartsTop.setGuidelineBegin(y)
    }

    private fun sizeChartSpaces() {
        // The spaces take the width and height from the chart copy's layout params, not from
        // measured sizes.
        val chartBinding = binding.containerCharts.binding

        binding.spaceExpensesChart.updateLayoutParams {
            width = chartBinding.pieChartExpenses.layoutParams.width
            height = chartBinding.pieChartExpenses.layoutParams.height
        }

        binding.spaceIncomeChart.updateLayoutParams {
            width = chartBinding.pieChartIncome.layoutParams.width
            height = chartBinding.pieChartIncome.layoutParams.height
        }

        // Places the hand near the expenses chart centre: for a 240 × 240 px chart at 3× density,
        // marginStart = 120 − 36 = 84 and topMargin = 120 − 9 = 111.
        binding.imageHand.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = (chartBinding.pieChartExpenses.layoutParams.width / 2) - binding.imageHand.dpToPx(12)
            topMargin = (chartBinding.pieChartExpenses.layoutParams.height / 2) - binding.imageHand.dpToPx(3)
        }
    }

    private fun finishIntro(doOnEnd: () -> Unit) {
        // Cleared first so a later cancelAnimations finds nothing to cancel; the root is removed
        // before doOnEnd runs, so the callback sees the intro gone.
        currentAnimator = null
        scene.removeView(binding.root)
        doOnEnd()
    }

    // </editor-fold>

    // <editor-fold desc="[ Animators ]">

    private fun createTitleFadeIn(): Animator {
        // Shows the title from 2080 to 2780 ms.
        return ObjectAnimator.ofFloat(binding.textTitle, View.ALPHA, 0F, 1F).apply {
            duration = CARD_ANALYTICS_INTRO_ANIMATION_TITLE_FADE_IN_DELAY_MS
            startDelay = CARD_ANALYTICS_INTRO_ANIMATION_TITLE_FADE_IN_START_DELAY_MS
        }
    }

    private fun createSubtitleFadeIn(): Animator {
        // Runs from 2310 to 2780 ms, ending with the title fade-in.
        return ObjectAnimator.ofFloat(binding.textSubtitle, View.ALPHA, 0F, 1F).apply {
            duration = CARD_ANALYTICS_INTRO_ANIMATION_SUBTITLE_FADE_IN_DELAY_MS
            startDelay = CARD_ANALYTICS_INTRO_ANIMATION_SUBTITLE_FADE_IN_START_DELAY_MS
        }
    }

    private fun createHandFadeIn(): Animator {
        return ObjectAnimator.ofFloat(binding.imageHand, View.ALPHA, 0F, 1F).apply {
            duration = CARD_ANALYTICS_INTRO_ANIMATION_HAND_FADE_IN_DELAY_MS
            startDelay = CARD_ANALYTICS_INTRO_ANIMATION_HAND_FADE_IN_START_DELAY_MS
        }
    }

    private fun createFirstOverlayFadeIn(doOnStart: () -> Unit): Animator {
        // Peaks at 0.6 alpha, the value the fade-out starts from, so the overlay never jumps; the
        // start listener reveals the chart copy under it.
        return ObjectAnimator.ofFloat(binding.imageFirstOverlay, View.ALPHA, 0F, 0.6F).apply {
            duration = CARD_ANALYTICS_INTRO_ANIMATION_FIRST_OVERLAY_FADE_IN_DELAY_MS
            startDelay = CARD_ANALYTICS_INTRO_ANIMATION_FIRST_OVERLAY_FADE_IN_START_DELAY_MS
            addListener(onStart = { doOnStart() })
        }
    }

    private fun createSecondOverlayFadeIn(): Animator {
        return ObjectAnimator.ofFloat(binding.imageSecondOverlay, View.ALPHA, 0F, 0.6F).apply {
            duration = CARD_ANALYTICS_INTRO_ANIMATION_SECOND_OVERLAY_FADE_IN_DELAY_MS
            startDelay = CARD_ANALYTICS_INTRO_ANIMATION_SECOND_OVERLAY_FADE_IN_START_DELAY_MS
        }
    }

    private fun createTitleFadeOut(): Animator {
        // Runs from 5370 to 5840 ms and ends as the overlays begin to fade out.
        return ObjectAnimator.ofFloat(binding.textTitle, View.ALPHA, 1F, 0F).apply {
            duration = CARD_ANALYTICS_INTRO_ANIMATION_TITLE_FADE_OUT_DELAY_MS
            startDelay = CARD_ANALYTICS_INTRO_ANIMATION_TITLE_FADE_OUT_START_DELAY_MS
        }
    }

    private fun createSubtitleFadeOut(): Animator {
        return ObjectAnimator.ofFloat(binding.textSubtitle, View.ALPHA, 1F, 0F).apply {
            duration = CARD_ANALYTICS_INTRO_ANIMATION_SUBTITLE_FADE_OUT_DELAY_MS
            startDelay = CARD_ANALYTICS_INTRO_ANIMATION_SUBTITLE_FADE_OUT_START_DELAY_MS
        }
    }

    private fun createHandFadeOut(): Animator {
        return ObjectAnimator.ofFloat(binding.imageHand, View.ALPHA, 1F, 0F).apply {
            duration = CARD_ANALYTICS_INTRO_ANIMATION_HAND_FADE_OUT_DELAY_MS
            startDelay = CARD_ANALYTICS_INTRO_ANIMATION_HAND_FADE_OUT_START_DELAY_MS
        }
    }

    private fun createFirstOverlayFadeOut(doOnEnd: () -> Unit): Animator {
        // Runs from 5840 to 6700 ms; its end listener hides the chart copy once the overlay is
        // clear.
        return ObjectAnimator.ofFloat(binding.imageFirstOverlay, View.ALPHA, 0.6F, 0F).apply {
            duration = CARD_ANALYTICS_INTRO_ANIMATION_FIRST_OVERLAY_FADE_OUT_DELAY_MS
            startDelay = CARD_ANALYTICS_INTRO_ANIMATION_FIRST_OVERLAY_FADE_OUT_START_DELAY_MS
            addListener(onEnd = { doOnEnd() })
        }
    }

    private fun createSecondOverlayFadeOut(): Animator {
        return ObjectAnimator.ofFloat(binding.imageSecondOverlay, View.ALPHA, 0.6F, 0F).apply {
            duration = CARD_ANALYTICS_INTRO_ANIMATION_SECOND_OVERLAY_FADE_OUT_DELAY_MS
            startDelay = CARD_ANALYTICS_INTRO_ANIMATION_SECOND_OVERLAY_FADE_OUT_START_DELAY_MS
        }
    }

    // </editor-fold>
}
