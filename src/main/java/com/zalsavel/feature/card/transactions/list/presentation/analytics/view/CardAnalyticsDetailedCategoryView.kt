/*
 * Renders one tappable category row for card analytics as an Epoxy model view, showing a rounded
 * color indicator, a title, an amount and percents. The generated model calls each @ModelProp
 * setter on bind. Text setters write straight into the bound views, while the color setter only
 * recolors a drawable that is built once per view. Taps are wired to the background shape view
 * rather than to the row itself.
 */
package com.zalsavel.feature.card.transactions.list.presentation.analytics.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.feature.card.transactions.databinding.ItemCardAnalyticsDetailedCategoryBinding
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CardAnalyticsDetailedCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * As a callback prop, Epoxy allows it to be null and sets it back to null when the view is
     * unbound.
     */
    @set:CallbackProp
    var clickListener: ((CardAnalyticsCategoryUiEntity.Detailed) -> Unit)? = null

    /**
     * Must stay above init, because initializers run in declaration order and init uses it.
     * attachToRoot true makes the layout's views children of this row.
     */
    private val binding = inflate(
        ItemCardAnalyticsDetailedCategoryBinding::class,
        LayoutInflater.from(this.context),
        this,
        true,
    )

    // The Number overload yields the corner size in pixels as a float
    private val colorIndicatorDrawable = MaterialShapeDrawable(
        ShapeAppearanceModel.Builder().setAllCornerSizes(dpToPxPrecisely(4)).build(),
    )

    init {
        minHeight = dpToPx(24)

        val horizontalPadding = dpToPx(16)

        // Only start and end padding change; top and bottom keep their existing values.
        setPaddingRelative(
            horizontalPadding,
            paddingTop,
            horizontalPadding,
            paddingBottom,
        )

        binding.imageColorIndicator.setImageDrawable(colorIndicatorDrawable)
    }

    @ModelProp
    fun setCategoryColor(@ColorInt colorInt: Int) {
        colorIndicatorDrawable.fillColor = ColorStateList.valueOf(colorInt)
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.textName.text = title
    }

    @ModelProp
    fun setAmount(amount: String) {
        binding.textAmount.text = amount
    }

    @ModelProp
    fun setPercents(percents: String) {
        binding.textPercents.text = percents
    }

    @ModelProp
    fun setClickListener(listener: KeyedClickListener) {
        binding.cardBackgroundShape.setOnSingleClickListener(listener)
    }
}
