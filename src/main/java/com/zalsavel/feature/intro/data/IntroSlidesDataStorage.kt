/*
 * Holds fixed catalogs of intro slides as drawable and string resource ids, each built lazily by
 * lazyListOfNotNulls. The catalogs are a single two-button new-background slide, three premium
 * slides and three light premium slides.
 */
package com.zalsavel.feature.intro.data

import com.zalsavel.feature.intro.R
import com.zalsavel.feature.intro.domain.IntroSlide
import com.zalsavel.feature.intro.domain.IntroSlideType
import com.zalsavel.feature.intro.domain.IntroSlidesStorage
import com.zalsavel.library.extensions.lazyListOfNotNulls
import javax.inject.Inject

internal class IntroSlidesDataStorage @Inject constructor() : IntroSlidesStorage {

    /**
     * The only regular slide carries INTRO_SLIDE_ID_NEW_BACKGROUND as its customId and sets both
     * button texts for the TWO_BUTTONS type.
     */
    override val slides: List<IntroSlide> by lazyListOfNotNulls(
        IntroSlide(
            image = R.drawable.image_new_background_slide,
            title = R.string.new_background_intro_title,
            text = R.string.new_background_intro_description,
            type = IntroSlideType.TWO_BUTTONS,
            primaryButtonText = R.string.new_background_intro_primary_button_text,
            secondaryButtonText = R.string.new_background_intro_secondary_button_text,
            customId = INTRO_SLIDE_ID_NEW_BACKGROUND
        )
    )


    /**
     * Positional arguments here fill image, title and text, leaving the other IntroSlide
     * parameters at their defaults.
     */
    override val premiumSlides: List<IntroSlide> by lazyListOfNotNulls(
        IntroSlide(R.drawable.image_premium_slide_1, R.string.intro_premium_1_title, R.string.intro_premium_1_text),
        IntroSlide(R.drawable.image_premium_slide_2, R.string.intro_premium_2_title, R.string.intro_premium_2_text),
        IntroSlide(R.drawable.image_premium_slide_3, R.string.intro_premium_3_title, R.string.intro_premium_3_text)
    )

    /**
     * The first slide reuses intro_premium_1_text, and slides two and three reuse the premium
     * drawables, so only titles and some texts differ from the premium set.
     */
    override val lightPremiumSlides: List<IntroSlide> by lazyListOfNotNulls(
        IntroSlide(R.drawable.image_light_premium_slide_1, R.string.intro_light_premium_1_title, R.string.intro_premium_1_text),
        IntroSlide(R.drawable.image_premium_slide_2, R.string.intro_light_premium_2_title, R.string.intro_light_premium_2_text),
        IntroSlide(R.drawable.image_premium_slide_3, R.string.intro_light_premium_3_title, R.string.intro_light_premium_3_text)
    )

}
