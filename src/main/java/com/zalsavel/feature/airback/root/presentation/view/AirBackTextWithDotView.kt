/*
 * Shows one line of text with a dot as an Epoxy model view, using the padding and text set by its
 * model. Padding comes in dp and is turned into pixels before it is applied.
 */
package com.zalsavel.feature.airback.root.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.airback.databinding.ViewAirbackTextWithDotBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.model.ViewSpaces

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AirBackTextWithDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewAirbackTextWithDotBinding::class.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null value clears the padding on all four sides; ViewSpaces(16, 12, 16, 12) gives 16 dp at
     * the sides and 12 dp at the top and bottom.
     */
    @ModelProp
    fun setPadding(viewSpaces: ViewSpaces?) {
        // This four-int call resolves to the platform View overload, not back to this method.
        setPadding(
            dpToPx(viewSpaces?.left ?: 0),
            dpToPx(viewSpaces?.top ?: 0),
            dpToPx(viewSpaces?.right ?: 0),
            dpToPx(viewSpaces?.bottom ?: 0)
        )
    }

    @ModelProp
    fun setText(text: String) {
        // The text goes to the description view inside the inflated layout.
        return binding.textDescription.setText(text)
    }
}
