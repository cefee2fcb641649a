/*
 * Epoxy-driven header row with a title and an optional arrow. The model passes an
 * ActiveOrdersHeaderViewState through setState, and that state alone decides the text and arrow. A
 * click anywhere on the row goes to onHeaderClick. The view keeps no expanded flag of its own, so
 * the caller must push a new state for the arrow to change.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewOrdersHeaderBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ActiveOrdersHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding =
        inflate(ViewOrdersHeaderBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Nullable so Epoxy can clear it; a click while it is null does nothing.
     */
    @set:CallbackProp
    var onHeaderClick: (() -> Unit)? = null

    init {
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)

        setOnSingleClickListener {
            onHeaderClick?.invoke()
        }
    }

    @ModelProp
    fun setState(state: ActiveOrdersHeaderViewState) {
        with(binding) {
            textTitle.setText(state.titleResId)

            updateArrow(state)
        }
    }

    private fun updateArrow(state: ActiveOrdersHeaderViewState) {
        with(binding) {
            // The arrow is hidden and not toggled when the header is not expandable; for example,
            // isExpandable=false with isExpanded=true still shows no arrow.
            rotatableArrow.isVisible = state.isExpandable
            if (state.isExpandable) {
                rotatableArrow.toggle(state.isExpanded)
            }
        }
    }
}
