/*
 * Full-screen Epoxy view for the archived-products stub: a vertical LinearLayout that centres its
 * inflated content on the theme's primary background colour.
 */
package com.zalsavel.feature.privacy.products.presentation.hiddenproducts.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.privacy.products.R
import com.zalsavel.feature.privacy.products.databinding.ViewArchivedProductsStubBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.requireColorFromAttr

/**
 * Epoxy sizes this view to match its parent in both dimensions, so the stub fills the list.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class ArchivedProductsStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above init, so the binding exists before the layout settings below run.
     */
    val binding = inflate<ViewArchivedProductsStubBinding>(true)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        setBackgroundColor(requireColorFromAttr(R.attr.color_bg_primary))
    }
}
