/*
 * Shifts each ViewPager2 page sideways in proportion to its position so that neighbouring promo
 * cards stay partly visible. The shift is recalculated from the current screen width on every
 * frame.
 */
package com.zalsavel.feature.cardshowcase.presentation.pagetransformers

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.library.resources.extensions.dpToPx

class PromoCardsPageTransformer(
    private val context: Context
) : ViewPager2.PageTransformer {

    companion object {
        private const val INITIAL_WIDTH_DP = 280
    }

    // Recomputed on each access so that the current screen width is used
    private val offsetPx: Int
        get() = context.dpToPx(INITIAL_WIDTH_DP - context.resources.displayMetrics.widthPixels.toFloat() / context.resources.displayMetrics.density)

    override fun transformPage(page: View, position: Float) {
        // The offset is 280 dp minus the screen width in dp, converted to pixels. For example, on
        // a 360 dp screen it is -80 dp, so the page at position 1 is pulled 80 dp left towards the
        // centre.
        page.translationX = position * offsetPx
    }

}
