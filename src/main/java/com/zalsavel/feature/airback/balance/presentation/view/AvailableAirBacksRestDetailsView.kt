/*
 * Shows the remaining AirBacks detail block in an Epoxy list. It uses the same layout and flow as
 * AvailableAirBacksDetailsView but has its own title and rest-specific active and inactive segment
 * drawables. bind sets the counter text and forwards progressSize and currentProgressValue to
 * AirBackProgressView.setProgress, which rebuilds one segment per unit of size.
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
import com.zalsavel.feature.airback.balance.presentation.entity.AvailableAirBacksRestUiEntity
import com.zalsavel.feature.airback.databinding.ViewAllAirbacksDetailsBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AvailableAirBacksRestDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewAllAirbacksDetailsBinding

    init {
        // Inflating through a wrapper themed with the black AirBack style keeps the layout's
        // styled attributes independent of the host screen's theme.
        val wrapper = ContextThemeWrapper(context, R.style.AppTheme_AirBack_Black)
        val inflater = LayoutInflater.from(wrapper)
        binding = inflate(inflater, this, true)

        setPadding(dpToPx(16), dpToPx(24), dpToPx(16), dpToPx(24))
    }

    @ModelProp
    fun bind(
        uiEntity: AvailableAirBacksRestUiEntity
    ) = with(binding) {
        // The title comes from a fixed resource rather than from the entity, so it is the same on
        // every bind.
        textAvailableAirBacksDetailsTitle.text = getString(R.string.air_back_available_details_rest_title)
        textAvailableAirBacksDetailsCounter.text = uiEntity.counterText
        airbackProgressAllDetails.setProgress(
            active = R.drawable.background_airback_rest_element_active,
            inactive = R.drawable.background_airback_rest_element_inactive,
            viewsAmount = uiEntity.progressSize,
            progress = uiEntity.currentProgressValue
        )
    }}
