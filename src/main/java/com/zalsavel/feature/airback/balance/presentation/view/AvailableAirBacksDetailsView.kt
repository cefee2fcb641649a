/*
 * Shows the available AirBacks detail block in an Epoxy list: a fixed title, a counter text and a
 * segmented progress bar. bind copies the entity's counter text and passes progressSize and
 * currentProgressValue to AirBackProgressView.setProgress, which clamps the value and rebuilds the
 * segments. It shares its layout with AvailableAirBacksRestDetailsView; only the title string and
 * the segment drawables differ.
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
import com.zalsavel.feature.airback.balance.presentation.entity.AvailableAirBacksDetailsUiEntity
import com.zalsavel.feature.airback.databinding.ViewAllAirbacksDetailsBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AvailableAirBacksDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewAllAirbacksDetailsBinding

    init {
        // The themed wrapper makes the inflated layout take the black AirBack style, whatever
        // context hosts the view.
        val wrapper = ContextThemeWrapper(context, R.style.AppTheme_AirBack_Black)
        val inflater = LayoutInflater.from(wrapper)
        binding = inflate(inflater, this, true)

        // Padding is set after inflation, in pixels converted from 16 dp at the sides and 24 dp at
        // the top and bottom.
        setPadding(dpToPx(16), dpToPx(24), dpToPx(16), dpToPx(24))
    }

    @ModelProp
    fun bind(
        uiEntity: AvailableAirBacksDetailsUiEntity
    ) = with(binding) {
        textAvailableAirBacksDetailsTitle.text = getString(R.string.air_back_available_details_title)
        textAvailableAirBacksDetailsCounter.text = uiEntity.counterText
        airbackProgressAllDetails.setProgress(
            active = R.drawable.background_airback_element_active,
            inactive = R.drawable.background_airback_element_inactive,
            viewsAmount = uiEntity.progressSize,
            progress = uiEntity.currentProgressValue
        )
    }}
