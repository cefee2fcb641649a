/*
 * Builds the ordered list of Plus status intro slides, each pairing a drawable with a title and a
 * description string.
 */
@file:JvmName("PlusStatusIntroSlideUiEntityKt")

package com.zalsavel.feature.loyalty.plus.intro.presentation.entity

import com.zalsavel.feature.loyalty.plus.R
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * The toggle is read on each call, so every call reflects its current state; the first four slides
 * are always present.
 */
internal fun createIntroSlides(): List<PlusStatusIntroSlideUiEntity> {
    // takeIf yields null when the toggle is off, and listOfNotNull drops that null, so the list
    // has five slides when on and four when off, in the order written.
    return listOfNotNull(
        PlusStatusIntroSlideUiEntity(
            R.drawable.image_plus_intro_congrats,
            R.string.plus_status_intro_congrats_title,
            R.string.plus_status_intro_congrats_description
        ),
        PlusStatusIntroSlideUiEntity(
            R.drawable.image_plus_intro_cashback,
            R.string.plus_status_intro_cashback_title,
            R.string.plus_status_intro_cashback_description
        ),
        PlusStatusIntroSlideUiEntity(
            R.drawable.image_plus_intro_insurance,
            R.string.plus_status_intro_insurance_title,
            R.string.plus_status_intro_insurance_description
        ),
        PlusStatusIntroSlideUiEntity(
            R.drawable.image_plus_intro_bonus,
            R.string.plus_status_intro_bonus_title,
            R.string.plus_status_intro_bonus_description
        ),
        // The premium card slide is shown only when its feature toggle is on
        PlusStatusIntroSlideUiEntity(
            R.drawable.image_plus_intro_free,
            R.string.plus_status_intro_free_title,
            R.string.plus_status_intro_free_description
        ).takeIf { Features.plusStatusIntroPremiumCardFeature.flipperPointIsEnabled() }
    )
}
