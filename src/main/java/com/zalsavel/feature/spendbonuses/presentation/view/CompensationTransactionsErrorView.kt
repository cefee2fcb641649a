/*
 * Shows a full-size, vertically centered error screen. Its title, description and button label are
 * set as Epoxy props, and button taps go to an optional callback. The binding is inflated once
 * into this layout, and each text setter writes straight to its child view. The click listener
 * installed in init reads errorButtonListener on every tap, so the callback can be swapped or
 * cleared later without rebinding.
 */
package com.zalsavel.feature.spendbonuses.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.databinding.ViewCompensationTransactionsErrorBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getResourceIdFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
internal class CompensationTransactionsErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewCompensationTransactionsErrorBinding>(true)

    /**
     * Text of the title.
     */
    var title: CharSequence?
        get() = binding.title.text
        @TextProp set(value) {
            binding.title.text = value
        }

    /**
     * Text of the description.
     */
    var description: CharSequence?
        get() = binding.description.text
        @TextProp set(value) {
            binding.description.text = value
        }

    /**
     * Text of the button.
     */
    var buttonText: CharSequence?
        get() = binding.button.text
        @TextProp set(value) {
            binding.button.text = value
        }

    /**
     * Bottom padding of the root view in pixels.
     */
    var bottomOffset: Int
        get() = binding.root.paddingBottom
        @ModelProp set(value) {
            // setPadding replaces all four sides, so left, top and right padding become 0; for
            // example a value of 48 gives padding (0, 0, 0, 48).
            binding.root.setPadding(0, 0, 0, value)
            binding.root.requestLayout()
        }

    private var errorButtonListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // If the attribute resolves to no resource id, 0 is passed, which leaves the view without
        // a background.
        setBackgroundResource(getResourceIdFromAttr(com.zalsavel.feature.R.attr.colorSurface) ?: 0)

        // The lambda looks up errorButtonListener at click time rather than capturing it, so taps
        // do nothing while the listener is null.
        binding.button.setOnSingleClickListener { errorButtonListener?.invoke() }
    }

    @CallbackProp
    fun setErrorButtonListener(listener: (() -> Unit)?) {
        errorButtonListener = listener
    }
}
