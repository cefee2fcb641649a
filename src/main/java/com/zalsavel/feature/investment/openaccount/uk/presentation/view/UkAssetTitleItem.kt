/*
 * Full-width Epoxy row that shows a title and a rotatable arrow reflecting an expanded flag. The
 * generated model supplies a UkAssetTitleItemViewState through setState, along with an optional
 * clickListener. A tap runs whichever listener is current.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.databinding.ItemUkAssetTitleBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class UkAssetTitleItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {

    private var binding: ItemUkAssetTitleBinding =
        inflate(ItemUkAssetTitleBinding::class, LayoutInflater.from(this.context), this, true)

    init {
        setSelectableItemBackground()
        // The lambda reads clickListener at tap time, so a listener assigned after construction
        // still works, and a null listener makes the tap do nothing.
        setOnSingleClickListener { clickListener?.invoke() }
    }

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    @ModelProp
    fun setState(state: UkAssetTitleItemViewState) {
        binding.apply {
            textTitle.text = state.titleText
            rotatableArrow.toggle(state.isExpanded)
            // Clickable and focusable follow the value clickListener has when setState runs, so
            // they are only accurate if the listener is set before the state.
            root.isClickable = clickListener != null
            root.isFocusable = clickListener != null
        }
    }
}
