/*
 * Draws a loading placeholder for a card: a surface-coloured, elevated full-width item holding two
 * skeleton views. The skeleton animations start when the view is attached to a window, not at
 * construction. This means the animations run for the view that is actually on screen, including a
 * view attached again after being detached.
 */
package com.zalsavel.feature.cards.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cards.R
import com.zalsavel.feature.cards.databinding.ViewCardPlaceholderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.requireColorResFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CardPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCardPlaceholderBinding = inflate(attachToRoot = true)

    init {
        // The colour resource is resolved from the current theme's colorSurface attribute, so the
        // placeholder follows the theme instead of using a fixed colour.
        setBackgroundResource(requireColorResFromAttr(R.attr.colorSurface))
        elevation = getDimension(R.dimen.common_view_elevation)
    }

    /**
     * Called on each attach, so both skeletons start animating again whenever the view returns to
     * a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.skeletonContent.startSkeletonAnimation()
        binding.skeletonIcon.startSkeletonAnimation()
    }
}
