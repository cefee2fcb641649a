/*
 * A newer-design variant of the slide: a ProportionalConstraintLayout with padding on every side
 * and a translucent light background. It exposes the same four Epoxy props as
 * GeolocationSlideView, bound to buttonPositive and buttonNegative.
 */
package com.zalsavel.feature.geolocation.sliderwidget.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.geolocation.R
import com.zalsavel.feature.geolocation.databinding.ViewGeolocationSlideNewDesignBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.view.ProportionalConstraintLayout

/**
 * Custom view for geolocation slider
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class GeolocationSlideViewNewDesign @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ProportionalConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewGeolocationSlideNewDesignBinding =
        inflate(LayoutInflater.from(context), this, true)

    init {
        // Equal padding on all four sides, for example 32 px at 2x density.
        val padding: Int = dpToPx(16)
        setPadding(padding, padding, padding, padding)
        // The alpha set below applies to the drawable installed here, so it must come after
        // setBackgroundResource. A later background change would replace this drawable and its
        // alpha.
        setBackgroundResource(R.drawable.slider_geolocation_light_bg)
        // About 70% opacity
        background.alpha = 178
    }

    @CallbackProp
    fun setOnPositiveClickListener(listener: (() -> Unit)?) {
        // A null listener leaves a no-op click handler in place rather than removing the old one,
        // so the button stays clickable.
        binding.buttonPositive.setOnClickListener { listener?.invoke() }
    }

    @TextProp
    fun setPositiveText(text: CharSequence) {
        binding.buttonPositive.text = text
    }

    @CallbackProp
    fun setOnNegativeClickListener(listener: (() -> Unit)?) {
        // As for the positive button, the wrapper is always installed and only invokes a non-null
        // callback.
        binding.buttonNegative.setOnClickListener { listener?.invoke() }
    }

    @TextProp
    fun setNegativeText(text: CharSequence) {
        binding.buttonNegative.text = text
    }
}
