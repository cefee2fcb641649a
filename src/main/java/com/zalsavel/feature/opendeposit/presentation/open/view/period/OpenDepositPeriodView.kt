/*
 * Wraps a PeriodView and reaches into its layout by id to set the title and the slider's point
 * colour; the state and the period listener pass straight through to it.
 */
package com.zalsavel.feature.opendeposit.presentation.open.view.period

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.period.PeriodView
import com.zalsavel.uicomponent.period.PeriodViewState
import com.zalsavel.uicomponent.stepseekbar.StepSeekBar

/**
 * The deposit term row of the open deposit form: the common period slider under a title, tinted
 * with the product's accent colour. It reports the index of the chosen term in the state's periods.
 */
class OpenDepositPeriodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val periodView = PeriodView(context)

    init {
        addView(periodView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setPadding(padding: ViewSpaces?) {
        // A null ViewSpaces, or a null side, counts as 0 dp; each side is converted from dp to
        // pixels.
        setPadding(
            context.dpToPx(padding?.left ?: 0),
            context.dpToPx(padding?.top ?: 0),
            context.dpToPx(padding?.right ?: 0),
            context.dpToPx(padding?.bottom ?: 0)
        )
    }

    fun setElevationResource(@DimenRes resId: Int) = periodView.setElevationResource(resId)

    fun setState(state: PeriodViewState) = periodView.setState(state)

    fun setColorAttr(@AttrRes colorAttr: Int) {
        // 0 stands for no attribute and leaves the colour as it is. A colour the theme can't
        // resolve, or a layout without step_seek_bar, is skipped quietly.
        if (colorAttr == 0) return
        getColorFromAttr(colorAttr)?.let { periodView.findViewById<StepSeekBar>(R.id.step_seek_bar)?.setPointColor(it) }
    }

    fun setTitle(title: CharSequence) {
        // Looked up by id in PeriodView's layout each time; if the layout has no text_header,
        // nothing is set.
        periodView.findViewById<TextView>(R.id.text_header)?.text = title
    }

    fun setPeriodIndexChangedListener(listener: ((index: Int) -> Unit)?) {
        // Passing null removes the listener.
        periodView.periodSelectedListener = listener
    }
}
