/*
 * Moves a MotionLayout's progress with ViewPager2 scrolling, so the animation follows swipes
 * between slides of different types. Progress rests at 0 on NORMAL slides and at 1 on every other
 * type. While a swipe crosses between types, the page offset is mapped onto that range.
 * updateSlides must supply the slides before the scroll callbacks index into them, and it re-syncs
 * progress for the current position.
 */
package com.zalsavel.feature.intro.presentation.view

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.feature.intro.domain.IntroSlide
import com.zalsavel.feature.intro.domain.IntroSlideType
import com.zalsavel.library.extensions.replaceItems

/**
 * Класс для корректного определения происходящей анимации из-за сдвигов ViewPager2.
 */
internal class MotionPositionTracker(
    viewPager: ViewPager2,
    private val motionLayout: MotionLayout
) : ViewPager2.OnPageChangeCallback() {

    /**
     * The page last seen at rest, with a zero pixel offset; it is the origin of the next swipe.
     */
    private var currentPosition = 0

    private val slides = mutableListOf<IntroSlide>()

    init {
        viewPager.run {
            unregisterOnPageChangeCallback(this@MotionPositionTracker)
            registerOnPageChangeCallback(this@MotionPositionTracker)
        }
    }

    private fun syncProgress() {
        if (slides[currentPosition].type != IntroSlideType.NORMAL) {
            motionLayout.setProgress(1f)
        } else {
            motionLayout.setProgress(0f)
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        if (positionOffsetPixels == 0) {
            currentPosition = position
            syncProgress()
        } else {
            // ViewPager2 reports the left visible page, so a forward swipe from page 2 gives
            // position 2, while a backward swipe gives position 1 with an offset that falls from
            // 1.
            val isLeftToRight = position == currentPosition && positionOffsetPixels > 0
            val nextPosition = if (isLeftToRight) position + 1 else position
            val currentSlideType = slides[currentPosition].type
            val nextSlideType = slides[nextPosition].type
            if (nextSlideType != currentSlideType) {
                // For example, NORMAL to another type at offset 0.3 gives 0.3 going forward; going
                // backward from page 2, position 1 at offset 0.7 gives 1 - 0.7 = 0.3.
                motionLayout.setProgress(
                    if (currentSlideType == IntroSlideType.NORMAL && nextSlideType != IntroSlideType.NORMAL) {
                        backwardProgress(isLeftToRight, positionOffset)
                    } else when {
                        // Two different non-NORMAL types keep the progress at 1.
                        currentSlideType != IntroSlideType.NORMAL && nextSlideType == IntroSlideType.NORMAL ->
                            forwardProgress(isLeftToRight, positionOffset)
                        else -> 1f
                    }
                )
            }
        }
    }

    fun updateSlides(slides: List<IntroSlide>) {
        this.slides.replaceItems(slides)
        // The sync is skipped for an empty list, because syncProgress indexes into it.
        if (slides.isNotEmpty()) {
            syncProgress()
        }
    }

    private fun backwardProgress(isLeftToRight: Boolean, positionOffset: Float) =
        if (isLeftToRight) positionOffset else (1 - positionOffset)

    private fun forwardProgress(isLeftToRight: Boolean, positionOffset: Float) =
        if (isLeftToRight) (1 - positionOffset) else positionOffset
}
