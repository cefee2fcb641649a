/*
 * Full-screen Epoxy view for the hidden-products stub, laid out vertically with its inflated
 * content centred on the primary background colour.
 */
package com.zalsavel.feature.privacy.products.presentation.hiddenproducts.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.privacy.products.R
import com.zalsavel.feature.privacy.products.databinding.ViewHiddenProductsStubBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.requireColorFromAttr

/**
 * With match-parent width and height set by Epoxy, this stub takes the whole list area.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class HiddenProductsStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run in declaration order, so the binding is ready before init.
     */
    val binding = inflate<ViewHiddenProductsStubBinding>(true)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        setBackgroundColor(requireColorFromAttr(R.attr.color_bg_primary))
    }
}
