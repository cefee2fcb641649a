/*
 * An Epoxy view that shows a count and a sum for used AirBacks on a black, padded row that spans
 * the parent's width and wraps its height. The layout is inflated and attached while the view is
 * constructed, init then styles the container, and Epoxy calls bind with each new entity so both
 * texts are replaced on every rebind.
 */
package com.zalsavel.feature.airback.history.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.databinding.ViewUsedAirbacksBinding
import com.zalsavel.feature.airback.history.presentation.entity.UsedAirBackUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class UsedAirBacksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // The layout is inflated with the black AirBack theme, the view itself keeps the given context.
    private val binding: ViewUsedAirbacksBinding = ViewUsedAirbacksBinding::class.inflate(
        LayoutInflater.from(ContextThemeWrapper(this.context, R.style.AppTheme_AirBack_Black)),
        this,
        true
    )

    /**
     * Both horizontal sides share one dimension and both vertical sides share another, and each is
     * truncated to whole pixels by toInt.
     */
    init {
        setBackgroundColor(getColor(R.color.black))
        updatePadding(
            left = getDimension(R.dimen.products_padding_horizontal_16dp).toInt(),
            right = getDimension(R.dimen.products_padding_horizontal_16dp).toInt(),
            top = getDimension(R.dimen.products_padding_vertical_14dp).toInt(),
            bottom = getDimension(R.dimen.products_padding_vertical_14dp).toInt()
        )
    }

    /**
     * As a model property, the generated model stores the entity and passes it here whenever the
     * view is bound.
     */
    @ModelProp
    fun bind(uiEntity: UsedAirBackUiEntity) {
        binding.textUsedAirBacksCounter.setText(uiEntity.count)
        binding.textUsedAirBacksAmount.setText(uiEntity.sum)
    }
}
