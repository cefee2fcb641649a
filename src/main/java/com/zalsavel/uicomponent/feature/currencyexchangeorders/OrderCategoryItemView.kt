/*
 * Builds a tappable category row for Epoxy from three separate props, an arrow toggle, an image
 * resource and a title string resource, each pushed straight into the inflated binding. Clicks on
 * the binding root call the callback that setOnClickListener last stored, which Epoxy may replace
 * or clear with null.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.databinding.ViewOrdersCategoryItemBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OrderCategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewOrdersCategoryItemBinding>(true)

    private var clickListener: (() -> Unit)? = null

    fun getOnClickListener(): (() -> Unit)? = clickListener

    @ModelProp
    fun setArrowVisible(visible: Boolean) {
        // Setting isVisible to false makes the arrow GONE, so it frees its space instead of
        // leaving a gap.
        binding.iconArrow.isVisible = visible
    }

    @ModelProp
    fun setImageDrawableRes(@DrawableRes resId: Int) {
        binding.imageOrderCategory.setImageResource(resId)
    }

    @ModelProp
    fun setTitleRes(@StringRes resId: Int) {
        binding.textOrderCategoryTitile.text = getString(resId)
    }

    @CallbackProp
    fun setOnClickListener(clickListener: (() -> Unit)?) {
        this.clickListener = clickListener
    }

    /**
     * This block runs after the binding property above is initialized; moving it before that
     * declaration would read an uninitialized binding.
     */
    init {
        setSelectableItemBackground()
        binding.root.setOnSingleClickListener { clickListener?.invoke() }
    }
}
