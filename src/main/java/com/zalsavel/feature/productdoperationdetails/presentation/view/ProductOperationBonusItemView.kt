/*
 * Epoxy-managed row that shows one bonus as a name and a value. Epoxy creates it at full width and
 * wrapped height and passes the bonus through the generated model's prop.
 */
package com.zalsavel.feature.productdoperationdetails.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
import com.zalsavel.feature.databinding.ViewProductOperationBonusItemBinding
import com.zalsavel.feature.productdoperationdetails.presentation.model.BonusesUiEntity
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = MATCH_WIDTH_WRAP_HEIGHT)
internal class ProductOperationBonusItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The last argument true attaches the inflated layout to this view, so the binding's children
     * are present from construction.
     */
    private val binding: ViewProductOperationBonusItemBinding = inflate(
        ViewProductOperationBonusItemBinding::class,
        LayoutInflater.from(this.context),
        this,
        true,
    )

    /**
     * Epoxy calls this on each bind; both texts are overwritten, so a recycled row does not keep
     * the previous bonus's texts.
     */
    @ModelProp
    fun setBonus(item: BonusesUiEntity.Bonus) {
        with(binding) {
            bonusName.text = item.name
            bonusValue.text = item.value
        }
    }
}
