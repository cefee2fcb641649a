/*
 * Displays a card limit period that cannot be edited: setData writes the entity's name as the
 * title and its amountText as the subtitle. There are no callbacks or listeners, so binding is the
 * only way its content changes.
 */
package com.zalsavel.feature.cardlimits.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitPeriodUiEntity
import com.zalsavel.feature.databinding.ViewCardLimitLockedPeriodBinding
import com.zalsavel.library.presentation.extensions.inflate

/** A simple view to display the information of a card limit period. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class CardLimitLockedPeriodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCardLimitLockedPeriodBinding =
        inflate(ViewCardLimitLockedPeriodBinding::class, LayoutInflater.from(context), this, true)

    @ModelProp
    fun setData(data: CardLimitPeriodUiEntity) {
        // Both texts are written on every bind, so a recycled view never shows the previous
        // period's values.
        with(binding) {
            textTitle.setText(data.name)
            textSubtitle.setText(data.amountText)
        }
    }
}
