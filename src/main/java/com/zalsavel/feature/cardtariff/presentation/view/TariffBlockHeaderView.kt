/*
 * Renders a white, expandable header row for one tariff block inside an Epoxy list, showing a
 * condition name and a toggle image whose state follows isExpanded. Epoxy calls the annotated
 * property setters while binding a model. Each setter writes straight into the inflated binding.
 * Clicks on the row or on the toggle report itemId back through the callback.
 */
package com.zalsavel.feature.cardtariff.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.ViewTariffBlockHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TariffBlockHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTariffBlockHeaderBinding =
        inflate(ViewTariffBlockHeaderBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Not drawn anywhere. It is only handed to the toggle callback, and the default of -1 stays in
     * place until a model sets it.
     */
    @set:ModelProp
    var itemId = -1

    @set:ModelProp
    var isExpanded = false
        set(value) {
            field = value
            binding.imageToggle.toggle(value)
        }

    @set:ModelProp
    var conditionName = ""
        set(value) {
            field = value
            binding.textCondition.text = value
        }

    @set:CallbackProp
    var toggleClickListener: ((Int) -> Unit)? = null
        set(value) {
            field = value
            // The toggle is shown only when a callback exists. The row's own click listener is
            // cleared first, so a null callback leaves the row with no click action.
            binding.imageToggle.isVisible = value != null
            binding.root.setOnClickListener(null)

            value?.let {
                binding.imageToggle.setOnSingleClickListener {
                    // itemId is read when the click happens, not when the listener is attached.
                    // This keeps the reported id correct no matter which order Epoxy binds itemId
                    // and the callback in.
                    value(itemId)
                }
                binding.root.setOnSingleClickListener {
                    value(itemId)
                }
            }
        }

    init {
        setBackgroundColor(getColor(R.color.white))
    }

}
