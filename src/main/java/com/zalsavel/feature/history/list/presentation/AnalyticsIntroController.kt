/*
 * Plays a timed intro over the history analytics screen. An overlay layout is inflated and added
 * to the scene, its charts container and placeholder views are lined up with the real charts
 * pager, and one AnimatorSet fades overlays, hand, title and subtitle in and out on fixed delays.
 * runAnimations attaches the overlay and starts the set, and the set's end listener detaches it
 * and calls the caller's callback through finish. runningAnimator is the only state shared between
 * a run and cancelAnimations.
 */
package com.zalsavel.feature.history.list.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.history.databinding.ViewIntroHistoryAnalyticsBinding
import com.zalsavel.library.presentation.extensions.locationOnScreen
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.withAlpha

class AnalyticsIntroController(private val scene: ViewGroup, private val chartsContainer: ViewPager2) {

    /**
     * Inflated without attaching; each run adds this same root to the scene, and finish or
     * cancelAnimations removes it again.
     */
    private val binding = LayoutInflater.from(scene.context)
        .inflate<ViewIntroHistoryAnalyticsBinding>(scene, false)

    private val overlayColor = scene.getColor(R.color.black)
    /**
     * Both overlays are drawn from black: the first solid, the second a top-to-bottom gradient
     * from 27% to 99% opacity. The views' own alpha is what the animators change on top of that.
     */
    private val firstOverlayDrawable = ColorDrawable(overlayColor)
    private val secondOverlayDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(overlayColor.withAlpha(0.27f), overlayColor.withAlpha(0.99f))
    )

    /**
     * Kept only while a set plays, so cancelAnimations can stop it; both finish and
     * cancelAnimations clear it.
     */
    private var runningAnimator: Animator? = null

    /**
     * Everything that fades in starts fully transparent and the charts container starts hidden, so
     * nothing shows before its delayed animator reaches it.
     */
    init {
        // Giving the root a click listener makes it clickable, so taps on the intro are consumed
        // instead of reaching the screen below.
        binding.root.setOnClickListener(::onRootClick)
        with(binding.imageFirstOverlay) {
            setImageDrawable(firstOverlayDrawable)
            alpha = 0f
        }
        with(binding.imageSecondOverlay) {
            setImageDrawable(secondOverlayDrawable)
            alpha = 0f
        }
        binding.textTitle.alpha = 0f
        binding.textSubtitle.alpha = 0f
        binding.imageHand.alpha = 0f
        binding.containerCharts.visibility = View.GONE
    }

    private fun onRootClick(view: View) {
        // swallow
    }

    /**
     * Uses the real pager's on-screen y as the guideline's begin offset, so the overlay's chart
     * area starts at the same height as the pager.
     */
    private fun updateGuidelineTop() {
        val (_, y) = chartsContainer.locationOnScreen
        binding.guidelineChartsTop.setGuidelineBegin(y)
    }

    /**
     * Copies the declared layout params of the container's pie charts, not their measured sizes,
     * so the placeholder spaces get whatever size the chart layout declares.
     */
    private fun syncChartSpaceSizes() {
        val chartsBinding = binding.containerCharts.binding

        // Expenses space chart
        binding.spaceExpensesChart.updateLayoutParams {
            width = chartsBinding.pieChartExpenses.layoutParams.width
            height = chartsBinding.pieChartExpenses.layoutParams.height
        }

        // Income space chart
        binding.spaceIncomeChart.updateLayoutParams {
            width = chartsBinding.pieChartIncome.layoutParams.width
            height = chartsBinding.pieChartIncome.layoutParams.height
        }

        // Hand
        binding.imageHand.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Places the hand near the pie's centre, at half its width and height minus small dp
            // offsets. For example, a 300 px wide pie at density 3 gives a marginStart of 150 - 36
            // = 114 px.
            marginStart = chartsBinding.pieChartExpenses.layoutParams.width / 2 -
                    binding.imageHand.dpToPx(12)
            topMargin = chartsBinding.pieChartExpenses.layoutParams.height / 2 -
                    binding.imageHand.dpToPx(3)
        }
    }

    /**
     * Shared end path. It clears the running set, detaches the overlay, and only then notifies the
     * caller.
     */
    private fun finish(onEnd: () -> Unit) {
        runningAnimator = null
        scene.removeView(binding.root)
        onEnd()
    }

    private fun createHandAppearAnimator(): Animator {
        return ObjectAnimator.ofFloat(binding.imageHand, View.ALPHA, 0f, 1f).apply {
            duration = 700L
            startDelay = 2080L
        }
    }

    /**
     * onStart fires when the 1220 ms delay ends, which runAnimations uses to reveal the charts
     * just as the overlay begins to darken.
     */
    private fun createFirstOverlayFadeInAnimator(onStart: () -> Unit): Animator {
        // Stops at 0.6, which is also the fixed start value of the matching fade-out.
        return ObjectAnimator.ofFloat(binding.imageFirstOverlay, View.ALPHA, 0f, 0.6f).apply {
            duration = 860L
            startDelay = 1220L
            addListener(object :Animator.AnimatorListener{
                override fun onAnimationEnd(animator: Animator) = Unit

                override fun onAnimationStart(animator: Animator) {
                    onStart()
                }

                override fun onAnimationCancel(animator: Animator) = Unit

                override fun onAnimationRepeat(animator: Animator) = Unit
            })
        }
    }

    private fun createSecondOverlayFadeInAnimator(): Animator {
        return ObjectAnimator.ofFloat(binding.imageSecondOverlay, View.ALPHA, 0f, 0.6f).apply {
            duration = 860L
            startDelay = 1220L
        }
    }

    private fun createSubtitleFadeInAnimator(): Animator {
        return ObjectAnimator.ofFloat(binding.textSubtitle, View.ALPHA, 0f, 1f).apply {
            duration = 470L
            startDelay = 2310L
        }
    }

    private fun createTitleFadeInAnimator(): Animator {
        return ObjectAnimator.ofFloat(binding.textTitle, View.ALPHA, 0f, 1f).apply {
            duration = 700L
            startDelay = 2080L
        }
    }

    private fun createHandFadeOutAnimator(): Animator {
        return ObjectAnimator.ofFloat(binding.imageHand, View.ALPHA, 1f, 0f).apply {
            duration = 780L
            startDelay = 5370L
        }
    }

    /**
     * onEnd fires at 5840 + 860 = 6700 ms, the latest end of any animator in the set, and
     * runAnimations uses it to hide the charts again.
     */
    private fun createFirstOverlayFadeOutAnimator(onEnd: () -> Unit): Animator {
        return ObjectAnimator.ofFloat(binding.imageFirstOverlay, View.ALPHA, 0.6f, 0f).apply {
            duration = 860L
            startDelay = 5840L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) = Unit

                override fun onAnimationEnd(animator: Animator) = onEnd()

                override fun onAnimationCancel(animator: Animator) = Unit

                override fun onAnimationStart(animator: Animator) = Unit
            })
        }
    }

    private fun createSecondOverlayFadeOutAnimator(): Animator {
        return ObjectAnimator.ofFloat(binding.imageSecondOverlay, View.ALPHA, 0.6f, 0f).apply {
            duration = 860L
            startDelay = 5840L
        }
    }

    private fun createSubtitleFadeOutAnimator(): Animator {
        return ObjectAnimator.ofFloat(binding.textSubtitle, View.ALPHA, 1f, 0f).apply {
            duration = 470L
            startDelay = 5370L
        }
    }

    private fun createTitleFadeOutAnimator(): Animator {
        return ObjectAnimator.ofFloat(binding.textTitle, View.ALPHA, 1f, 0f).apply {
            duration = 470L
            startDelay = 5370L
        }
    }

    /**
     * Gives the charts container the current filters and period and computes its values. It then
     * makes the income chart and its texts invisible but still space-taking, so only the expenses
     * chart shows.
     */
    private fun prepareCharts(analyticsState: HistoryAnalyticsState, filtersState: HistoryFiltersState) {
        with(binding.containerCharts) {
            this.filtersState = filtersState
            period = analyticsState.currentPeriod
            setValues()
            // Here binding resolves to the charts container's own binding, because the with
            // receiver is the innermost implicit receiver.
            arrayOf(
                binding.pieChartIncome,
                binding.textIncomeChartTitle,
                binding.textIncomeChartSubtitle
            ).forEach { it.visibility = View.INVISIBLE }
        }
    }

    /**
     * Cancelling a started AnimatorSet also delivers onAnimationEnd, so the set's listener can
     * still run finish with the caller's callback.
     */
    fun cancelAnimations() {
        runningAnimator?.cancel()
        runningAnimator = null
        scene.removeView(binding.root)
    }

    /**
     * Order matters: the overlay is attached and the charts prepared before the pager position is
     * read and sizes are copied. The charts are forced GONE again so a repeated run starts hidden.
     */
    fun runAnimations(analyticsState: HistoryAnalyticsState, filtersState: HistoryFiltersState, doOnEnd: () -> Unit) {
        scene.addView(binding.root)
        binding.containerCharts.visibility = View.GONE
        prepareCharts(analyticsState, filtersState)
        updateGuidelineTop()
        syncChartSpaceSizes()
        // Timeline: the overlays fade to 0.6 over 1220–2080 ms, the title and hand appear over
        // 2080–2780 ms, and the subtitle over 2310–2780 ms. Hand, title and subtitle fade out from
        // 5370 ms, and the overlays fade out over 5840–6700 ms, when the set ends.
        runningAnimator = AnimatorSet().apply {
            playTogether(
                createFirstOverlayFadeInAnimator {
                    binding.containerCharts.visibility = View.VISIBLE
                },
                createSecondOverlayFadeInAnimator(),
                createHandAppearAnimator(),
                createTitleFadeInAnimator(),
                createSubtitleFadeInAnimator(),
                createFirstOverlayFadeOutAnimator {
                    binding.containerCharts.visibility = View.GONE
                },
                createSecondOverlayFadeOutAnimator(),
                createHandFadeOutAnimator(),
                createTitleFadeOutAnimator(),
                createSubtitleFadeOutAnimator()
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) = Unit

                override fun onAnimationEnd(animator: Animator) = finish(doOnEnd)

                override fun onAnimationCancel(animator: Animator) = Unit

                override fun onAnimationStart(animator: Animator) = Unit
            })
            start()
        }
    }
}
