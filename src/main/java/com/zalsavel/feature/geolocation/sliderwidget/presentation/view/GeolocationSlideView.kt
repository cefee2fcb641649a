/*
 * A vertical, centred LinearLayout that holds a positive and a negative button. The text and click
 * callback of each button are set through Epoxy props, and the view fills its parent in both
 * directions.
 */
package com.zalsavel.feature.geolocation.sliderwidget.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.geolocation.databinding.ViewGeolocationSlideBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx

/**
 * Custom view for geolocation slider
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class GeolocationSlideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view itself; the true argument attaches the layout's children directly to
     * this view.
     */
    private val binding: ViewGeolocationSlideBinding = inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // 36 dp is converted to pixels for the screen density, for example 72 px at 2x. Vertical
        // padding stays zero.
        val horizontalPadding: Int = dpToPx(HORIZONTAL_PADDING_DP)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
    }

    @CallbackProp
    fun setOnPositiveClickListener(listener: (() -> Unit)?) {
        // A null listener still installs a click handler that does nothing, so the button keeps
        // responding to taps.
        binding.positiveButton.setOnClickListener { listener?.invoke() }
    }

    @TextProp
    fun setPositiveText(text: CharSequence) {
        binding.positiveButton.setText(text)
    }

    @CallbackProp
    fun setOnNegativeClickListener(listener: (() -> Unit)?) {
        // Same null handling as the positive button: the wrapper is always installed and only
        // invokes a non-null callback.
        binding.negativeButton.setOnClickListener { listener?.invoke() }
    }

    @TextProp
    fun setNegativeText(text: CharSequence) {
        binding.negativeButton.setText(text)
    }

    companion object {
        private const val HORIZONTAL_PADDING_DP = 36
    }
}
