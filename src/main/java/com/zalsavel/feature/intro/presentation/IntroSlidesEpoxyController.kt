/*
 * Builds one Epoxy model per intro slide and gives every slide the same pixel heights for its text
 * block and for the bottom area with the indicator and buttons. Dimensions come from the resource
 * reader and are summed into one container height. That height, the combined height and the
 * slide's text are passed to each model, and link taps in the text go to the supplied listener.
 */
package com.zalsavel.feature.intro.presentation

import androidx.annotation.DimenRes
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.intro.R
import com.zalsavel.feature.intro.domain.IntroSlide
import com.zalsavel.feature.intro.domain.IntroSlideType
import com.zalsavel.feature.intro.presentation.view.IntroSlideViewModel_
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.contains
import com.zalsavel.library.resources.ResourceReader

class IntroSlidesEpoxyController(
    private val resourceReader: ResourceReader,
    private val onTextLinkClickListener: (String) -> Unit
) : TypedEpoxyController<List<IntroSlide>>() {

    /**
     * Each dimension is read through androidLazy rather than in the constructor, then truncated to
     * whole pixels by toInt.
     */
    private val buttonHeight by androidLazyDimen(R.dimen.fragment_intro_button_height)
    private val bottomMargin by androidLazyDimen(R.dimen.fragment_intro_bottom_margin)
    private val twoButtonsBottomMargin by androidLazyDimen(R.dimen.fragment_intro_two_buttons_bottom_margin)
    private val twoButtonsBetweenMargin by androidLazyDimen(R.dimen.fragment_intro_two_buttons_between_margin)
    private val indicatorSize by androidLazyDimen(R.dimen.fragment_intro_indicator_size)
    private val indicatorMargin by androidLazyDimen(R.dimen.fragment_intro_indicator_margin)
    private val textBlockHeight by androidLazyDimen(R.dimen.fragment_intro_text_block_height)

    private fun androidLazyDimen(@DimenRes dimenId: Int) = androidLazy {
        resourceReader.getDimension(dimenId).toInt()
    }

    // Height of the indicator and button area; larger when any slide shows two buttons.
    private fun createTextAndButtonsContainerSize(slides: List<IntroSlide>) = when {
        // The two-button sum counts two button heights and the gap between them. With indicator 8,
        // margin 16, button 48, gap 12 and bottom 24, that is 156, against 96 for one button.
        slides.contains { it.type == IntroSlideType.TWO_BUTTONS } -> intArrayOf(
            indicatorSize,
            indicatorMargin,
            buttonHeight,
            twoButtonsBetweenMargin,
            buttonHeight,
            twoButtonsBottomMargin
        )
        else -> intArrayOf(indicatorSize, indicatorMargin, buttonHeight, bottomMargin)
    }.sum()

    /**
     * Measuring once across all slides keeps the layout aligned even if only one slide has two
     * buttons.
     */
    override fun buildModels(slides: List<IntroSlide>) {
        val textAndButtonsContainerSize = createTextAndButtonsContainerSize(slides)

        // The ids are list positions, so models are keyed by order, not content. The first Triple
        // value adds the text block height to the container height.
        slides.forEachIndexed { index, slide ->
            add(
                IntroSlideViewModel_()
                    .id(index)
                    .image(slide.image)
                    .title(slide.title)
                    .sizesAndDescription(
                        Triple(
                            textBlockHeight + textAndButtonsContainerSize,
                            textAndButtonsContainerSize,
                            slide.text
                        )
                    )
                    .onTextLinkClickListener(onTextLinkClickListener)
            )
        }
    }
}
