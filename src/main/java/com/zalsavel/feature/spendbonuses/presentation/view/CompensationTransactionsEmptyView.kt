/*
 * A full-size Epoxy view for an empty transaction list, showing a title and description and taking
 * an adjustable bottom padding. Epoxy sets each property through its annotated setter, and the
 * getters read back from the bound views.
 */
package com.zalsavel.feature.spendbonuses.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.ViewCompensationTransactionsEmptyBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getResourceIdFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class CompensationTransactionsEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        inflate<ViewCompensationTransactionsEmptyBinding>(LayoutInflater.from(context), this, true)

    /**
     * The getter reads the root's bottom padding.
     */
    var bottomOffset: Int
        get() = binding.root.paddingBottom
        @ModelProp set(bottomOffset) {
            // This also resets the left, top and right padding to zero, so any padding from the
            // layout on those sides is lost. For example, 48 yields padding (0, 0, 0, 48).
            binding.root.setPadding(0, 0, 0, bottomOffset)
            binding.root.requestLayout()
        }

    var description: CharSequence?
        get() = binding.description.text
        /**
         * As a TextProp, Epoxy can supply plain text or a string resource, and a null value clears
         * the text.
         */
        @TextProp set(value) {
            binding.description.text = value
        }

    var title: CharSequence?
        get() = binding.title.text
        @TextProp set(value) {
            binding.title.text = value
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The background comes from the theme's colorSurface. If the attribute does not resolve, 0
        // is passed and the view has no background.
        setBackgroundResource(getResourceIdFromAttr(R.attr.colorSurface) ?: 0)
    }
}
