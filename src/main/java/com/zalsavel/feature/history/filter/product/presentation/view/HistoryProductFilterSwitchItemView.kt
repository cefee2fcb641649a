/*
 * Renders the filter row that holds only a switch, as a full-width Epoxy view whose checked state
 * and tap callback come from its model. The row's click handler only invokes the callback and does
 * not change the switch itself. The checked state shown therefore changes only when the model sets
 * it again.
 */
package com.zalsavel.feature.history.filter.product.presentation.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.feature.history.databinding.ItemHistoryProductFilterSwitchBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx

@SoftDeprecated("Перейти на design-kit")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HistoryProductFilterSwitchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemHistoryProductFilterSwitchBinding = inflate(true)

    private var clickListener: (() -> Unit)? = null
    var onClickListener: (() -> Unit)?
        get() = clickListener
        /**
         * Epoxy may clear this callback prop to null. The click handler reads it on each tap, so
         * null just makes taps do nothing.
         */
        @CallbackProp set(value) {
            clickListener = value
        }

    init {
        // The row is at least 60dp tall with 16dp side padding. Vertical padding is left as the
        // layout provides it.
        minHeight = dpToPx(60)
        val horizontalPadding = dpToPx(16)
        updatePadding(left = horizontalPadding, right = horizontalPadding)
        setSelectableItemBackground()
        // The lambda looks the callback up at tap time, so replacing onClickListener later needs
        // no new registration.
        setOnSingleClickListener { onClickListener?.invoke() }
    }

    @ModelProp
    fun setChecked(value: Boolean) {
        binding.switcher.isChecked = value
    }
}
