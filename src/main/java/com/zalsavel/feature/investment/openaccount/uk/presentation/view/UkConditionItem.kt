/*
 * Full-width Epoxy row that shows a title and a value. setState copies both strings from
 * UkConditionItemViewState. It also derives icon visibility, clickability and focusability from
 * whether a clickListener is set, and a tap invokes the current listener if there is one.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.databinding.ItemUkConditionBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class UkConditionItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {

    private var binding: ItemUkConditionBinding =
        inflate(ItemUkConditionBinding::class, LayoutInflater.from(this.context), this, true)

    init {
        setSelectableItemBackground()
        // clickListener is read when the tap happens, not at construction.
        setOnSingleClickListener { clickListener?.invoke() }
    }

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    @ModelProp
    fun setState(state: UkConditionItemViewState) = with(binding) {
        textTitle.text = state.titleText
        textValue.text = state.valueText

        // One flag drives the icon and the interaction. For example, a null listener gives a
        // hidden icon and a row that is neither clickable nor focusable. The flag is taken when
        // setState runs, so a listener set later has no effect until the next setState.
        val isClickable = clickListener != null
        imageIcon.isVisible = isClickable
        root.isClickable = isClickable
        root.isFocusable = isClickable
    }
}
