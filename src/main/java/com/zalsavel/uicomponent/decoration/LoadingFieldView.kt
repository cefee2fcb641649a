/*
 * FrameLayout that inflates the indeterminate loading layout as its only content and exposes
 * styling props to Epoxy. The three background setters share one prop group, so a model sets one
 * of them as the background source. Elevation comes from a dimension resource, where zero clears
 * it.
 */
package com.zalsavel.uicomponent.decoration

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.uicomponent.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoadingFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // The View.inflate overload attaches the inflated layout to this frame as a child.
        inflate(context, R.layout.view_indeterminate_text_loading, this)
    }

    /**
     * The overrides exist only to mark the platform setters as Epoxy props in the shared group.
     */
    @ModelProp(group = "backgroundColor")
    override fun setBackgroundColor(@ColorInt color: Int) {
        super.setBackgroundColor(color)
    }

    @ModelProp(group = "backgroundColor")
    fun setBackgroundColorRes(@ColorRes color: Int) {
        // A zero resource id is skipped, leaving whatever background the view already has.
        if (color != 0) {
            setBackgroundColor(getColor(color))
        }
    }

    @ModelProp(group = "backgroundColor")
    override fun setBackgroundResource(@DrawableRes background: Int) {
        super.setBackgroundResource(background)
    }

    @ModelProp
    fun setElevationResource(@DimenRes elevationRes: Int) {
        // Zero resets elevation to 0 instead of keeping a value from an earlier bind.
        this.elevation = if (elevationRes != 0) getDimension(elevationRes) else 0F
    }
}
