/*
 * A ConstraintLayout with a month slider, min and max labels, a current-month text and an arrow
 * that collapses or expands the slider container. Assigning state redraws the view only when the
 * new state differs. setContentState maps the period values to seek bar points and wires the point
 * listeners. Dragging updates the text, and finishing a drag reports the chosen period to
 * changeListener. Clicking toggles the container by animating its height, using
 * SimpleAnimatorListener to react only when an animation ends.
 */
package com.zalsavel.feature.offers.details.presentation.view.period

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.ViewOfferDurationBinding
import com.zalsavel.library.presentation.extensions.inflate

class OfferPeriodView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view during construction, so it exists before init runs.
     */
    val binding = inflate(
            ViewOfferDurationBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Receives the period value, not its index, when a drag finishes; assigning state from code
     * does not call it.
     */
    var changeListener: ((Int) -> Unit)? = null
    /**
     * Starts true to match the arrow that setupView sets to expanded.
     */
    private var seekBarExpanded = true

    /**
     * The setter compares by data-class equality, so reassigning equal content keeps the seek bar
     * and listeners as they are.
     */
    var state = OfferPeriodState.create(emptyList(), 0, false)
        set(value) {
            if (value == field) return
            setContentState(value)
            field = value
        }

    private fun toggleExpanded(view: View) = setStateSeekBar(!seekBarExpanded)

    private fun collapse() {
        val offerDurationContainer = binding.offerDurationContainer
        startCollapse(offerDurationContainer)
        binding.viewOfferDurationArrow.toggle(false)
    }

    private fun expand() {
        val offerDurationContainer = binding.offerDurationContainer
        startExpand(offerDurationContainer)
        binding.viewOfferDurationArrow.toggle(true)
    }

    private fun setContentState(periodState: OfferPeriodState) {
        // With an empty list, both labels show 0.
        setDurationRange(periodState.periods.firstOrNull() ?: 0, periodState.periods.lastOrNull() ?: 0)
        binding.viewOfferDurationArrow.isVisible = periodState.isShowArrow
        if (periodState.isShowArrow) {
            setOnClickListener { view -> toggleExpanded(view) }
        } else {
            setOnClickListener(null)
        }
        with(binding.offerDurationSeekBarPeriod) {
            pointCount = periodState.periods.size
            // The seek bar works with indexes: periods [6, 12, 24] with currentPeriod 12 gives
            // point 1.
            currentPoint = periodState.periods.indexOf(periodState.currentPeriod)
            // Dragging is disabled when there is only one period or none.
            isEnabled = pointCount > 1
            setProgressToCurrentPoint()
            // Both listeners capture this periodState, so positions index into its list until the
            // next state replaces them.
            pointChangeListener = { position -> setCurrentDurationText(periodState.periods[position]) }
            pointChangeFinishListener = { position -> notifyPeriodChanged(periodState.periods[position]) }
        }
        setCurrentDurationText(periodState.currentPeriod)
    }

    private fun notifyPeriodChanged(period: Int) {
        setCurrentDurationText(period)
        changeListener?.invoke(period)
    }

    private fun setDurationRange(min: Int, max: Int) {
        binding.offerDurationDurationMin.text = formatMonth(min)
        binding.offerDurationDurationMax.text = formatMonth(max)
    }

    /**
     * Set text to the current duration in months
     */
    private fun setCurrentDurationText(month: Int) {
        // The month value is both the plural quantity and the format argument, so 1 picks the
        // singular form.
        binding.offerDurationText.text = context.resources.getQuantityString(
                R.plurals.month_plurals, month, month)
    }

    private fun setStateSeekBar(value: Boolean) {
        if (value) {
            expand()
        } else {
            collapse()
        }
        // The flag is updated after the animation starts, so the next click reverses the
        // direction.
        seekBarExpanded = value
    }

    private fun formatMonth(month: Int): String {
        return context.getString(R.string.offer_duration_month_short, month)
    }

    private fun setupView() {
        clipChildren = false
        clipToPadding = false
        // The arrow starts in the expanded position, matching seekBarExpanded.
        binding.viewOfferDurationArrow.toggle(true)
    }

    private fun startExpand(container: View) {
        // Measuring with UNSPECIFIED gives the natural height even when the container is GONE or
        // has zero height.
        container.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        ValueAnimator.ofInt(0, container.measuredHeight).apply {
            addUpdateListener { updateExpandHeight(container, it) }
            addListener(object : SimpleAnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    container.updateLayoutParams {
                        // Returning to WRAP_CONTENT after the animation lets later content changes
                        // resize the container.
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            })
            start()
        }
    }

    private fun startCollapse(container: View) {
        // The collapse starts from the current laid-out height.
        ValueAnimator.ofInt(container.height, 0).apply {
            addUpdateListener { updateCollapseHeight(container, it) }
            addListener(object : SimpleAnimatorListener {

                override fun onAnimationEnd(animation: Animator?) {
                    // GONE frees the space, so startExpand must measure again before animating.
                    container.visibility = View.GONE
                }
            })
            start()
        }
    }

    private fun updateExpandHeight(container: View, animation: ValueAnimator) {
        container.updateLayoutParams { height = animation.animatedValue as Int }
        // The container becomes visible on the first frame with a nonzero height, undoing the GONE
        // set by startCollapse.
        if (container.layoutParams.height > 0) {
            container.visibility = View.VISIBLE
        }
    }

    private fun updateCollapseHeight(container: View, animation: ValueAnimator) {
        container.updateLayoutParams { height = animation.animatedValue as Int }
    }

    /**
     * Runs after property initializers, so binding is ready when setupView uses the arrow.
     */
    init {
        setupView()
    }
}
