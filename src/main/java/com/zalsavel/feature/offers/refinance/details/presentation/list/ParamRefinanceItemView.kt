/*
 * Row view showing one name and value pair on a white background; Epoxy generates its model from
 * the annotated prop setter.
 */
package com.zalsavel.feature.offers.refinance.details.presentation.list

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.offers.databinding.ItemRefinanceBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ParamRefinanceItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built once when the view is constructed, so setState can write straight into the text
     * fields.
     */
    private val binding = inflate(ItemRefinanceBinding::class, LayoutInflater.from(this.context), this, true)

    init {
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Each bind overwrites both texts, so a recycled row keeps nothing from its previous item.
     */
    @ModelProp
    fun setState(state: ParamUiEntityItem) {
        with(binding) {
            textTitle.text = state.name
            textDescription.text = state.value
        }
    }
}
