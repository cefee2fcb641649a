/*
 * Displays one numbered item about partner conditions. The number label and the header and
 * description come from two separate Epoxy model properties, and each setter writes only its own
 * views.
 */
package com.zalsavel.feature.spendbonuses.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.databinding.ItemSpendBonusesPartnerInfoPointBinding
import com.zalsavel.feature.spendbonuses.presentation.entity.PartnerInfoPointUiEntity
import com.zalsavel.library.presentation.extensions.inflate

/**
 * A view is used to display information about the conditions of partners.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PartnerInfoPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding = inflate<ItemSpendBonusesPartnerInfoPointBinding>()

    /**
     * The number arrives already formatted as a string and is shown exactly as given.
     */
    @ModelProp
    fun setNumber(number: String) {
        binding.textNumber.text = number
    }

    @ModelProp
    fun setPoint(point: PartnerInfoPointUiEntity) {
        // Both fields of the entity are copied to their text views without any formatting.
        binding.textHeader.text = point.header
        binding.textDescription.text = point.description
    }
}
