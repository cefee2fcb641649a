/*
 * An Epoxy model view that shows an image loaded from a URL at full width and wrapped height.
 * Padding is given in dp through a ViewSpaces prop and converted to pixels here.
 */
package com.zalsavel.uicomponent.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.model.ViewSpaces

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class UrlImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Hands the URL to the shared image loader extension each time the model binds this prop.
     */
    @ModelProp
    fun loadImageByUrl(url: String) {
        loadImage(url)
    }

    /**
     * Each side is converted from dp to pixels. A null ViewSpaces, or a null side, becomes zero
     * padding.
     */
    @ModelProp
    fun setPadding(viewSpaces: ViewSpaces?) {
        val left = dpToPx(viewSpaces?.left ?: 0)
        val top = dpToPx(viewSpaces?.top ?: 0)
        val right = dpToPx(viewSpaces?.right ?: 0)
        val bottom = dpToPx(viewSpaces?.bottom ?: 0)
        setPadding(left, top, right, bottom)
    }
}
