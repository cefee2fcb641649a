/*
 * Shifts each ViewPager2 page sideways in proportion to its position, so the neighbouring cards
 * are drawn in toward the current one.
 */
package com.zalsavel.feature.cardorderv2.showcase.presentation.pagetransformers

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.library.resources.extensions.dpToPx

internal class AvailableCardsPageTransformer(private val context: Context) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = position * computeTranslationOffset()
    }

    private fun computeTranslationOffset(): Int {
        // For a 360 dp wide screen the offset is dpToPx(272 - 360) = dpToPx(-88), so a page at
        // position 1 moves 88 dp left. Wider screens pull pages in further.
        val (screenWidth, density) = context.resources.displayMetrics.let { Pair(it.widthPixels, it.density) }
        return context.dpToPx(STATIC_TRANSLATION_OFFSET_DP - screenWidth / density)
    }

    companion object {
        private const val STATIC_TRANSLATION_OFFSET_DP = 272
    }
}
