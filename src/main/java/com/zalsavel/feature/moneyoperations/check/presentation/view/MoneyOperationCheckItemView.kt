/*
 * Epoxy row view for one check item. It inflates its layout when built and, each time Epoxy binds
 * a MoneyOperationCheckItemUiEntity through setItem, copies the label and value into the two text
 * views. Both texts are overwritten on every bind, so a reused row keeps nothing from its previous
 * item.
 */
package com.zalsavel.feature.moneyoperations.check.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.moneyoperations.check.presentation.model.MoneyOperationCheckItemUiEntity
import com.zalsavel.feature.moneyoperations.databinding.ViewMoneyOperationCheckItemBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MoneyOperationCheckItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(
        ViewMoneyOperationCheckItemBinding::class,
        LayoutInflater.from(this.context),
        this,
        true
    )

    @ModelProp
    fun setItem(item: MoneyOperationCheckItemUiEntity) {
        with(binding) {
            checkItemName.text = item.label
            checkItemValue.text = item.value
        }
    }
}
