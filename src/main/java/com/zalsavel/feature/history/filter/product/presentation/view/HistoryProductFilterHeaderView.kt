/*
 * Renders the expandable header row of the product filter list as a full-width, wrap-height Epoxy
 * view. Epoxy pushes the title, the expanded flag and the click listener through the annotated
 * setters. The view keeps no state of its own beyond its inflated binding, so every visible change
 * comes from the model rebinding it.
 */
package com.zalsavel.feature.history.filter.product.presentation.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.feature.history.databinding.ItemHistoryProductFilterHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx

@SoftDeprecated("Перейти на design-kit")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HistoryProductFilterHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachment to this layout, so the binding's views become the header's
     * children.
     */
    private val binding: ItemHistoryProductFilterHeaderBinding = inflate(true)

    var onClickListener: KeyedClickListener? = null
        /**
         * The setter hands the value to setOnSingleClickListener and never assigns the field, so
         * reading the property keeps returning its initial null.
         */
        @ModelProp set(value) {
            setOnSingleClickListener(value)
        }

    init {
        // Padding is 16dp left and right, 13dp top and 15dp bottom, converted to pixels once at
        // construction.
        val horizontalPadding = dpToPx(16)
        updatePadding(left = horizontalPadding, top = dpToPx(13), right = horizontalPadding, bottom = dpToPx(15))
        setSelectableItemBackground()
    }

    @ModelProp
    fun setExpanded(expanded: Boolean) {
        // The arrow view itself decides what it draws for each value of expanded.
        binding.arrow.toggle(expanded)
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.textTitle.text = title
    }
}
