/*
 * Builds the fixed slide lists for the onboarding pager. createIntroSlides picks one of two
 * builders by a flag, and each builder makes a new list, so every call yields fresh layout-param
 * objects. Picture slides stretch their image between constraints and keep its shape with a
 * width-to-height ratio. The closing question-mark slide instead wraps its icon, pushes it to the
 * end side with full horizontal bias, and is the only slide in each list with a close button.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding.entity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
import androidx.constraintlayout.widget.Constraints
import com.zalsavel.feature.loyalty.airback.R
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * Every entry passed here is non-null, so listOfNotNull returns all five slides in order.
 */
private fun buildStandardSlides(): List<AirbackOnboardingSlidesUiEntity> = listOfNotNull(
    AirbackOnboardingSlidesUiEntity(
        image = R.drawable.image_airback_onboarding_1,
        title = R.string.onboarding_airback_1_title,
        description = R.string.onboarding_airback_1_text,
        imageStyle = ImageStyle(
            imageLayoutParams = Constraints.LayoutParams(
                MATCH_CONSTRAINT_SPREAD,
                MATCH_CONSTRAINT_SPREAD
            ).apply {
                // A bare number is read as width divided by height, so the image keeps that shape:
                // 354 px wide gives 300 px tall.
                dimensionRatio = "1.18"
            },
            spaces = ViewSpaces(16, 16, 56, 0)
        )
    ),
    AirbackOnboardingSlidesUiEntity(
        image = R.drawable.image_airback_onboarding_2,
        title = R.string.onboarding_airback_2_title,
        description = R.string.onboarding_airback_2_text,
        imageStyle = ImageStyle(
            imageLayoutParams = Constraints.LayoutParams(
                MATCH_CONSTRAINT_SPREAD,
                MATCH_CONSTRAINT_SPREAD
            ).apply {
                // A ratio of 3.25 gives a wide, short strip: 325 px wide gives 100 px tall.
                dimensionRatio = "3.25"
            },
            spaces = ViewSpaces(0, 110)
        )
    ),
    AirbackOnboardingSlidesUiEntity(
        image = R.drawable.image_airback_onboarding_3,
        title = R.string.onboarding_airback_3_title,
        description = R.string.onboarding_airback_3_text,
        imageStyle = ImageStyle(
            imageLayoutParams = Constraints.LayoutParams(
                MATCH_CONSTRAINT_SPREAD,
                MATCH_CONSTRAINT_SPREAD
            ).apply {
                dimensionRatio = "3.2"
            },
            spaces = ViewSpaces(0, 95)
        )
    ),
    AirbackOnboardingSlidesUiEntity(
        image = R.drawable.image_airback_onboarding_4,
        title = R.string.onboarding_airback_4_title,
        description = R.string.onboarding_airback_4_text,
        imageStyle = ImageStyle(
            imageLayoutParams = Constraints.LayoutParams(
                MATCH_CONSTRAINT_SPREAD,
                MATCH_CONSTRAINT_SPREAD
            ).apply {
                // At 1.87, 374 px of width gives 200 px of height.
                dimensionRatio = "1.87"
            },
            spaces = ViewSpaces(0, 35)
        )
    ),
    AirbackOnboardingSlidesUiEntity(
        image = R.drawable.icon_airback_question_mark,
        title = R.string.onboarding_airback_5_title,
        description = R.string.onboarding_airback_5_text,
        imageStyle = ImageStyle(
            imageLayoutParams = Constraints.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply { horizontalBias = 1.0f },
            spaces = ViewSpaces.SPACE_16_DP
        ),
        showCloseButton = true
    )
)

/**
 * Same pattern as the standard list, but with one picture slide before the closing question-mark
 * slide.
 */
private fun buildNoOpenCardSlides(): List<AirbackOnboardingSlidesUiEntity> = listOfNotNull(
    AirbackOnboardingSlidesUiEntity(
        image = R.drawable.image_airback_no_open_card_onboarding_1,
        title = R.string.airback_no_open_card_onboarding_slide1_title,
        description = R.string.airback_no_open_card_onboarding_slide1_text,
        imageStyle = ImageStyle(
            imageLayoutParams = Constraints.LayoutParams(
                MATCH_CONSTRAINT_SPREAD,
                MATCH_CONSTRAINT_SPREAD
            ).apply {
                // At 1.45, a 290 px wide image is drawn 200 px tall.
                dimensionRatio = "1.45"
            },
            spaces = ViewSpaces(16, 16, 56, 0)
        )
    ),
    AirbackOnboardingSlidesUiEntity(
        image = R.drawable.icon_airback_question_mark,
        title = R.string.airback_no_open_card_onboarding_slide2_title,
        description = R.string.airback_no_open_card_onboarding_slide2_text,
        imageStyle = ImageStyle(
            imageLayoutParams = Constraints.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply { horizontalBias = 1.0f },
            spaces = ViewSpaces.SPACE_16_DP
        ),
        showCloseButton = true
    )
)

/**
 * true returns the two-slide list from buildNoOpenCardSlides, and false returns the five-slide
 * standard list.
 */
fun createIntroSlides(isOpenCard: Boolean): List<AirbackOnboardingSlidesUiEntity> =
    if (isOpenCard) buildNoOpenCardSlides() else buildStandardSlides()
