/*
 * An Epoxy model view that fills the row width, wraps its height, and shows a title and a
 * description. Epoxy calls setTitle and setDescription to bind the text props. Each setter passes
 * its text to setNonNullOrHide on its own text view.
 */
package com.zalsavel.feature.registration.showcase.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.registration.databinding.ViewProductDescriptionBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class ProductDescriptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflates the layout and attaches it to this ConstraintLayout, so the views exist before any
     * setter runs.
     */
    private val binding = inflate<ViewProductDescriptionBinding>(attachToRoot = true)

    init {
        val padding16Dp = dpToPx(16)
        val padding10Dp = dpToPx(10)
        // Sets 16 dp of padding on the left, right and bottom sides, and 10 dp on the top.
        setPadding(padding16Dp, padding10Dp, padding16Dp, padding16Dp)
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        with(binding) {
            textTitle.setNonNullOrHide(title)
        }
    }

    @TextProp
    fun setDescription(description: CharSequence?) {
        binding.textDescription.setNonNullOrHide(description)
    }
}
