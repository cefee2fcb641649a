/*
 * Shows one group header row on a white background. It binds the title, the arrow's expanded state
 * and a click target from a GracePeriodAndDebtUiEntity. The click listener reads onHeaderClick
 * only when a click happens and passes the entity's id.
 */
package com.zalsavel.feature.card.graceperiod.presentation.list

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.card.databinding.ViewGracePeriodBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class GracePeriodHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val headerBinding: ViewGracePeriodBinding =
        ViewGracePeriodBinding::class.inflate(LayoutInflater.from(context), this, true)

    /**
     * This stays null until it is set, and a click made while it is null does nothing.
     */
    @set:CallbackProp
    var onHeaderClick: ((String) -> Unit)? = null

    init {
        setBackgroundColor(Color.WHITE)
    }

    @ModelProp
    fun setState(state: GracePeriodAndDebtUiEntity) {
        headerBinding.textHeader.setText(state.title)
        // The arrow is given isExpanded on every bind, so a reused view takes the new row's state.
        headerBinding.rotatableArrow.toggle(state.isExpanded)
        headerBinding.containerHeader.setOnSingleClickListener { onHeaderClick?.invoke(state.id) }
    }
}
