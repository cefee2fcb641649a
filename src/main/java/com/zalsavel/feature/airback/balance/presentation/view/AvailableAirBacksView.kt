/*
 * Shows the available AirBacks summary in an Epoxy list: a counter, a description and a segmented
 * progress bar on a black background. The view is themed and padded once, at construction. Each
 * bind only replaces the two texts and asks AirBackProgressView to rebuild its segments from
 * progressSize and currentProgressValue, so the same instance can be rebound to a different
 * entity.
 */
package com.zalsavel.feature.airback.balance.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.balance.presentation.entity.AvailableAirBacksUiEntity
import com.zalsavel.feature.airback.databinding.ViewAvailableAirbacksBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AvailableAirBacksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewAvailableAirbacksBinding

    init {
        val wrapper = ContextThemeWrapper(context, R.style.AppTheme_AirBack_Black)
        val inflater = LayoutInflater.from(wrapper)
        binding = inflate(inflater, this, true)

        // The black background is set on the view itself, so it covers the whole area, including
        // the padding set below.
        setBackgroundColor(getColor(R.color.black))

        // getDimension returns a float pixel value, and toInt truncates it; for example, 42.5 px
        // becomes 42.
        setPadding(
            getDimension(R.dimen.products_padding_horizontal_16dp).toInt(),
            getDimension(R.dimen.products_padding_vertical_24dp).toInt(),
            getDimension(R.dimen.products_padding_horizontal_16dp).toInt(),
            getDimension(R.dimen.products_padding_vertical_24dp).toInt(),
        )
    }

    @ModelProp
    fun bind(
        uiEntity: AvailableAirBacksUiEntity
    ) = with(binding) {
        textAvailableAirBacksCounter.text = uiEntity.counterText
        textAvailableAirBacksInfo.text = uiEntity.description
        airbackProgress.setProgress(
            active = R.drawable.background_airback_element_active,
            inactive = R.drawable.background_airback_element_inactive,
            viewsAmount = uiEntity.progressSize,
            progress = uiEntity.currentProgressValue
        )
    }
}
