/*
 * Full-width Epoxy divider that inflates its binding layout into this FrameLayout and paints
 * itself light gray.
 */
package com.zalsavel.uicomponent.decoration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewShadowDividerBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShadowDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(
            ViewShadowDividerBinding::class,
            LayoutInflater.from(context),
            this,
            true
        )
        // A background is drawn behind the children, so the gray shows only where the inflated
        // layout leaves transparent areas.
        setBackgroundColor(getColor(R.color.light_gray))
    }
}
