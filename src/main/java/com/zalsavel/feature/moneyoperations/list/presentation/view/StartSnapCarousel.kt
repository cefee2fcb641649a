/*
 * Provides an Epoxy carousel with full-width, wrap-height layout that swaps the carousel's default
 * snapping for the library's StartSnapHelper and lets its model set an accessibility description.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.library.presentation.recycler.StartSnapHelper

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class StartSnapCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes styleAttr: Int = 0,
) : Carousel(context, attrs, styleAttr) {

    /**
     * Carousel asks this factory for a snap helper, and each call returns a new factory that
     * builds a new StartSnapHelper for the given context.
     */
    override fun getSnapHelperFactory(): SnapHelperFactory? =
        object : SnapHelperFactory() {
            override fun buildSnapHelper(context: Context): SnapHelper =
                StartSnapHelper(context)
        }

    /**
     * As a text prop it can be given text or a string resource by the model; a null value clears
     * the content description.
     */
    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }
}
