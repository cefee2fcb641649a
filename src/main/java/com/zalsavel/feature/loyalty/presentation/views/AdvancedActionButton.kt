/*
 * Wraps one inflated button in a FrameLayout so Epoxy can bind it as a full-width row, with model
 * props for the button's text, enabled state and click callback. Background colour and padding go
 * on the container itself, not the button. The binding is attached at construction, and the init
 * block registers a single-click listener once. That listener reads clickListener each time it
 * fires, so the callback can be replaced later without registering again.
 */
package com.zalsavel.feature.loyalty.presentation.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.loyalty.databinding.ViewAdvancedActionButtonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AdvancedActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Values are in dp and are converted to pixels by setPaddingDp. Each side defaults to 0.
     */
    data class PaddingDp(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)

    private val binding = ViewAdvancedActionButtonBinding::class.inflate(LayoutInflater.from(getContext()), this, true)

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        // clickListener is read when the click happens, so while it is null a click does nothing.
        binding.button.setOnSingleClickListener { clickListener?.invoke() }
        // Together with clipChildren below, this lets children draw outside the padding and the
        // container's bounds.
        clipToPadding = false
        clipChildren = false
    }

    @ModelProp
    fun setText(text: String) {
        binding.button.text = text
    }

    @ModelProp
    @JvmOverloads
    fun setEnabledButton(isEnabled: Boolean = true) {
        binding.button.isEnabled = isEnabled
    }

    @ModelProp
    @JvmOverloads
    fun setContentBackgroundColorAttr(@AttrRes colorAttr: Int? = null) {
        // A null attr, which is the default, gives a transparent background.
        setBackgroundColor(colorAttr?.let { getColorFromAttr(colorAttr) } ?: Color.TRANSPARENT)
    }

    @ModelProp
    @JvmOverloads
    fun setPaddingDp(paddingDp: PaddingDp? = null) {
        // A null PaddingDp sets all four sides to 0 px. Otherwise each side is converted on its
        // own: PaddingDp(left = 16) gives dpToPx(16) on the left and dpToPx(0) on the other sides.
        setPadding(
            paddingDp?.let { dpToPx(it.left) } ?: 0,
            paddingDp?.let { dpToPx(it.top) } ?: 0,
            paddingDp?.let { dpToPx(it.right) } ?: 0,
            paddingDp?.let { dpToPx(it.bottom) } ?: 0
        )
    }

}
