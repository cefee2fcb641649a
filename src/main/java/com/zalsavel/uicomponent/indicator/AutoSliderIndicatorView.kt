/*
 * Draws a horizontal row of thin bars, one for each slide, from a state object supplied by Epoxy.
 * Each state change rebuilds every child. The current slide becomes a dark track with a white fill
 * that grows with elapsed time, and every other slide is a plain dark bar.
 */
package com.zalsavel.uicomponent.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class AutoSliderIndicatorView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    attrs: Int = 0
) : LinearLayout(context, attributes, attrs) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * Setting the state always triggers a full rebuild of the bars.
     */
    @ModelProp
    fun setState(state: AutoSliderIndicatorViewState) = updateSlides(state)

    /**
     * Clears the old bars first, so repeated binds do not pile up children. If slideAmount is zero
     * or negative, the range is empty and nothing is shown.
     */
    private fun updateSlides(state: AutoSliderIndicatorViewState) {
        removeAllViews()

        (1..state.slideAmount)
            .map {
                // currentSlide is zero-based while the range is one-based. With currentSlide 1,
                // the second bar is active.
                when (it) {
                    state.currentSlide + 1 -> createActiveSlide(View(context), state.elapsedTime, state.oneSlideTime)
                    else -> createInactiveSlide(View(context))
                }
            }.forEach {
                addView(it)
            }
    }

    /**
     * Builds a 32x3 dp track with an 8 dp leading margin, holding a white child whose width shows
     * progress.
     */
    private fun createActiveSlide(view: View, elapsedTime: Int, oneSlideTime: Int): View {
        return LinearLayout(view.context).apply {
            orientation = HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                view.dpToPx(32),
                view.dpToPx(3)
            ).apply {
                marginStart = view.dpToPx(8)
            }
            setBackgroundColor(view.getColor(R.color.dark_gray))
            addView(
                View(view.context).apply {
                    setBackgroundColor(view.getColor(R.color.white))
                    // Integer math: elapsedTime 2500 with oneSlideTime 5000 gives 32 * 2500 / 5000
                    // = 16 dp. oneSlideTime must not be zero.
                    layoutParams = LinearLayout.LayoutParams(
                        view.dpToPx((32 * elapsedTime / oneSlideTime)),
                        view.dpToPx(3)
                    )
                })
        }
    }

    /**
     * Reuses the passed view as a 32x3 dp dark bar with the same 8 dp margin as the active track.
     */
    private fun createInactiveSlide(view: View): View {
        return view.apply {
            setBackgroundColor(view.getColor(R.color.dark_gray))
            layoutParams = LinearLayout.LayoutParams(
                view.dpToPx(32),
                view.dpToPx(3)
            ).apply {
                marginStart = view.dpToPx(8)
            }
        }
    }
}
