package com.zalsavel.feature.offers.showcase.presentation.pagetransformers

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.library.resources.extensions.dpToPx

/**
 * Page transformer for view pager with translation offset on x axis for side pages.
 *
 * @property context Context.
 */
internal class AvailableCardsPageTransformer(private val context: Context) : ViewPager2.PageTransformer {

    /**
     * Offset is 272 dp minus screen width in dp, converted to pixels. On a 360 dp screen that
     * gives -88 dp, so side pages are drawn toward the centre.
     */
    private fun calculateTranslationDistance(): Int {
        val screenWidth = context.resources.displayMetrics.run { widthPixels / density }
        return context.dpToPx(CARD_OFFSET_FROM_SCREEN_BORDER - screenWidth)
    }

    override fun transformPage(page: View, position: Float) {
        // Position 0 keeps the current page in place; position ±1 moves neighbours by the full
        // offset. Recomputed each call, so it follows the current display metrics.
        page.translationX = position * calculateTranslationDistance()
    }

    private companion object {
        const val CARD_OFFSET_FROM_SCREEN_BORDER = 272
    }
}
