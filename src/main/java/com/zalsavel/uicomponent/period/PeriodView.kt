/*
 * An Epoxy model view for picking a period on a discrete step seek bar, with minimum and maximum
 * labels and a text for the current choice. Epoxy supplies a PeriodViewState through setState and
 * sets two callback props. The seek bar's point changes go to periodChangedListener, and its
 * change-finish events go to periodSelectedListener. The finish listener is detached while a new
 * state is applied.
 */
package com.zalsavel.uicomponent.period

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewPeriodBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PeriodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewPeriodBinding>(attachToRoot = false)

    private var state: PeriodViewState? = null

    @set:CallbackProp
    var periodChangedListener: ((periodItemValue: Int) -> Unit)? = null

    @set:CallbackProp
    var periodSelectedListener: ((periodItemValue: Int) -> Unit)? = null

    init {
        val horizontalPadding = dpToPx(16)
        setPadding(horizontalPadding, 0, horizontalPadding, dpToPx(40))
        // Children may draw beyond their own bounds into this padding instead of being cut off.
        clipChildren = false
        clipToPadding = false

        setBackgroundColor(getColor(R.color.white))
        binding.stepSeekBar.pointColor = getColor(R.color.brand_blue)
    }

    private fun bindStepSeekBarListeners() {
        binding.stepSeekBar.setPointChangeListener { periodItemValue: Int ->
            periodChangedListener?.invoke(periodItemValue)
        }
        binding.stepSeekBar.setPointChangeFinishListener { periodItemValue: Int ->
            periodSelectedListener?.invoke(
                periodItemValue
            )
        }
    }

    private fun PeriodViewState.updatePointCount() {
        // This compares against the previous state, so setState must assign this.state only after
        // this runs. A bar with one point or none is disabled.
        if (periods != state?.periods) {
            binding.stepSeekBar.pointCount = periods.size
            binding.stepSeekBar.isEnabled = binding.stepSeekBar.pointCount > 1
        }
    }

    private fun PeriodViewState.updateBoundaryLabels() {
        binding.textDurationMin.text = minPeriod
        binding.textDurationMax.text = maxPeriod
    }

    private fun PeriodViewState.updateSelectedPeriod() {
        binding.textDuration.text = selectedPeriod
        // indexOf gives the position in periods, for example 1 for value 6 in [3, 6, 12], and -1
        // when the value is absent.
        binding.stepSeekBar.setCurrentPoint(periods.indexOf(selectedPeriodValue))
        binding.stepSeekBar.setProgressToCurrentPoint()
    }

    @OnViewRecycled
    fun releaseListeners() {
        binding.stepSeekBar.setPointChangeFinishListener(null)
    }

    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        // Id 0 means no resource, so the elevation falls back to zero.
        elevation = if (resId != 0) getDimension(resId) else 0f
    }

    @ModelProp
    fun setState(state: PeriodViewState) {
        // Identical states skip all work, including the listener detach and rebind.
        if (state == this.state) return

        releaseListeners()

        state.run {
            updateBoundaryLabels()
            updatePointCount()
            updateSelectedPeriod()
        }

        this.state = state

        bindStepSeekBarListeners()
    }
}
