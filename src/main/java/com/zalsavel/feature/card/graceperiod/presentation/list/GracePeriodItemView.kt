package com.zalsavel.feature.card.graceperiod.presentation.list

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.card.databinding.ItemGracePeriodAndDebtBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class GracePeriodItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val itemBinding: ItemGracePeriodAndDebtBinding =
        ItemGracePeriodAndDebtBinding::class.inflate(LayoutInflater.from(context), this, true)

    @set:CallbackProp
    var onInfoClick: ((String, String) -> Unit)? = null

    init {
        setBackgroundColor(Color.WHITE)
    }

    @ModelProp
    fun setState(state: GracePeriodUiEntityItem) {
        itemBinding.apply {
            textTitle.setText(state.title)
            // The info icon appears only when there is a description to show.
            icon.visibility = if (state.description != null) {
                VISIBLE
            } else {
                GONE
            }
            textDescription.setText(state.value)
            // With no description the icon is hidden and no listener is attached.
            if (state.description != null) {
                icon.setOnSingleClickListener {
                    // The dialog title falls back to the row title when tooltip is null.
                    onInfoClick?.invoke(state.tooltip ?: state.title, state.description)
                }
            }
        }
    }
}
