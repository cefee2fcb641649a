/*
 * An Epoxy-generated model view that shows a drawable resource at full width and wrapped height.
 * The model's image prop is passed straight through to the image view.
 */
package com.zalsavel.uicomponent.image

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ItemImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Expects a drawable resource ID, which it sets directly as the image content.
     */
    @ModelProp
    fun setImage(@DrawableRes imageRes: Int) {
        setImageResource(imageRes)
    }
}
