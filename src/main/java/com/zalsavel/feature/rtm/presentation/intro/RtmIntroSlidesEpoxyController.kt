/*
 * Turns the list of intro slide entities into one slide view model per item, which the intro pager
 * shows through this controller's adapter.
 */
package com.zalsavel.feature.rtm.presentation.intro

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.rtm.R
import com.zalsavel.feature.rtm.presentation.intro.model.RtmOfferIntroUiEntity
import com.zalsavel.feature.rtm.presentation.intro.view.RtmIntroSlideViewModel_

internal class RtmIntroSlidesEpoxyController :
    TypedEpoxyController<List<RtmOfferIntroUiEntity>>() {

    private fun getMaxLineCount(intro: RtmOfferIntroUiEntity): Int {
        // A slide with both a non-blank button name and a non-blank URL gets 5 description lines,
        // any other gets 10; a slide with a name but a null URL gets 10.
        return if (!intro.buttonName.isNullOrBlank() && !intro.buttonUrl.isNullOrBlank()) 5 else 10
    }

    override fun buildModels(slides: List<RtmOfferIntroUiEntity>) {
        slides.forEachIndexed { i, intro ->
            add(
                RtmIntroSlideViewModel_().apply {
                    // IDs are list positions, so a slide keeps its id only while its index stays
                    // the same.
                    id(i)
                    image(Triple(intro.image, null, R.drawable.icon_40_light_illustration_horn_alert))
                    title(intro.title)
                    description(intro.description)
                    descriptionMaxLineCount(getMaxLineCount(intro))
                }
            )
        }
    }
}
