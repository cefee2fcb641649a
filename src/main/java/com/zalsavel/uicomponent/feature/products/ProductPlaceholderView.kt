/*
 * Shows a skeleton placeholder row for a product list entry while real data is not yet available,
 * as an Epoxy-generated view sized to match width and wrap height. The layout is inflated and
 * styled once at construction. The skeleton animation on both placeholder parts starts in
 * onAttachedToWindow, so it runs again on every attach rather than once.
 */
package com.zalsavel.uicomponent.feature.products

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewProductPlaceholderBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class ProductPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewProductPlaceholderBinding

    init {
        // Inflation attaches the layout straight to this ConstraintLayout, so the binding's views
        // are children of this view and there is no extra wrapper.
        binding = inflate(ViewProductPlaceholderBinding::class, LayoutInflater.from(context), this, true)
        setBackgroundResource(requireColorResFromAttr(R.attr.colorSurface))
        elevation = getDimension(R.dimen.common_view_elevation)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Both skeleton parts are started on every attach, so the two animations run together.
        binding.skeletonProductContent.startSkeletonAnimation()
        binding.skeletonProductIcon.startSkeletonAnimation()
    }
}
