/*
 * An Epoxy model view that inflates a button layout and lets the generated model push state, color
 * and elevation into it through the annotated setters. The click handler reads clickListener at
 * click time, so a listener set after construction still works. setState turns the state's dp
 * margins into padding on this container and always assigns a background.
 */
package com.zalsavel.uicomponent.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewActionButtonBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null makes a click do nothing; it is never captured at registration, only read when a click
     * arrives.
     */
    @set:CallbackProp var clickListener: (() -> Unit)? = null

    private val binding: ViewActionButtonBinding

    init {
        binding = LayoutInflater
            .from(context)
            .inflate<ViewActionButtonBinding>(this, true)
        with(binding.button) { setOnSingleClickListener { clickListener?.invoke() } }
        orientation = VERTICAL
        // Lets children draw past their bounds and into the padding around the button.
        clipToPadding = false
        clipChildren = false
    }

    @ModelProp
    fun setColorAttr(@AttrRes res: Int) {
        // A zero id means no attribute, so the current button color is left unchanged.
        if (res != 0) binding.button.setBackgroundColor(requireColorFromAttr(res))
    }

    @ModelProp
    fun setElevationResource(@DimenRes res: Int) {
        // A zero id resets elevation to 0 instead of keeping a value from an earlier model.
        elevation = if (res != 0) getDimension(res) else 0f
    }

    @ModelProp
    fun setState(newState: ActionButtonViewState?) {
        // A null state gives an enabled button with empty text and zero padding.
        binding.button.isEnabled = newState?.isEnabled ?: true
        binding.button.text = newState?.text ?: ""
        // Margins become padding of this container, e.g. default Margins give 16, 26, 16 and 26
        // dp, each converted to pixels.
        setPadding(
            newState?.let { dpToPx(it.margins.leftDp) } ?: 0,
            newState?.let { dpToPx(it.margins.topDp) } ?: 0,
            newState?.let { dpToPx(it.margins.rightDp) } ?: 0,
            newState?.let { dpToPx(it.margins.bottomDp) } ?: 0
        )
        // Falls back to color_bg_primary when no attribute is given, so a reused view never keeps
        // an earlier state's background.
        newState?.backgroundColorAttr?.let {
            setBackgroundResource(requireColorResFromAttr(it))
        } ?: setBackgroundResource(requireColorResFromAttr(R.attr.color_bg_primary))
    }
}
