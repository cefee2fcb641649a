/*
 * Renders one category row for card analytics as an Epoxy model view, with a rounded color
 * indicator, a title and a clear icon. The generated model calls each @ModelProp setter on bind.
 * The text setter writes straight into the bound view, while the color setter only recolors a
 * drawable that is built once per view. The clear listener is attached to the clear icon.
 */
package com.zalsavel.feature.card.transactions.list.presentation.analytics.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.feature.card.transactions.databinding.ItemCardAnalyticsBaseCategoryBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CardAnalyticsBaseCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout. It must stay above init, because Kotlin runs initializers in declaration
     * order and init reads it.
     */
    private val binding = inflate(
        ItemCardAnalyticsBaseCategoryBinding::class,
        LayoutInflater.from(this.context),
        this,
        true,
    )

    // The Number overload yields the corner size in pixels as a float
    private val colorIndicatorDrawable = MaterialShapeDrawable(
        ShapeAppearanceModel.Builder().setAllCornerSizes(dpToPxPrecisely(4)).build()
    )

    init {
        minHeight = dpToPx(24)

        // Only start and end padding are replaced; top and bottom keep whatever the attributes or
        // style set.
        val horizontalPaddingPx = dpToPx(16)

        setPaddingRelative(
            horizontalPaddingPx,
            paddingTop,
            horizontalPaddingPx,
            paddingBottom,
        )

        // The drawable is attached once here. Later color changes mutate it in place, so it never
        // needs to be set again.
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
    fun setClearClickListener(listener: KeyedClickListener) {
        binding.imageClear.setOnSingleClickListener(listener)
    }
}
