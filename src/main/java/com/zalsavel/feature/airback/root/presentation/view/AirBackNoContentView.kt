/*
 * Shows an empty-state block as an Epoxy model view with a title, a description and an optional
 * image. The layout is inflated into this ConstraintLayout once, and bind copies the state's
 * fields onto its views.
 */
package com.zalsavel.feature.airback.root.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.airback.databinding.ViewAirbackNoContentBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AirBackNoContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this view makes the layout's views children of the ConstraintLayout.
     */
    private val binding =
        ViewAirbackNoContentBinding::class.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun bind(uiEntity: AirBackNoContentViewState) = with(binding) {
        textTitle.text = uiEntity.title
        textDescription.text = uiEntity.description
        // Invisible rather than gone, so a hidden image still takes its space and the texts stay
        // in place.
        imageNoContent.isInvisible = !uiEntity.showImage
    }
}
