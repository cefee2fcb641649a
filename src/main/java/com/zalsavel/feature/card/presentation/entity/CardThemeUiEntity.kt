/*
 * Defines the fixed set of visual themes a card screen can take. Each theme is a singleton object
 * holding Android color and drawable resource IDs for the card text, subtitle, collapsed toolbar
 * and background. Families that vary by tier are nested sealed classes, so a caller can match a
 * whole family with an is check or match one tier exactly, and a when over the hierarchy can be
 * exhaustive. Every theme uses white_50 for the collapsed toolbar, and text and subtitle always
 * pair as white with white_70 or black with black_50. Only Main and Private leave the background
 * image null; every other theme draws an image over the default background color.
 */
package com.zalsavel.feature.card.presentation.entity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalsavel.feature.card.R

/**
 * The constructor takes raw resource IDs, so only the annotations check that a color slot gets a
 * color and an image slot gets a drawable. backgroundColorRes is a var, but every theme is an
 * object, so assigning it on one theme changes it everywhere that theme is held. No theme shown
 * here sets subtitleIconRes, so it stays null.
 */
sealed class CardThemeUiEntity(
    @ColorRes open val textColorRes: Int,
    @ColorRes open val subtitleColorRes: Int,
    @ColorRes open val toolbarTextCollapsedColorRes: Int,
    @ColorRes open val toolbarCollapsedColorRes: Int,
    @ColorRes open var backgroundColorRes: Int = R.color.brand_blue,
    @DrawableRes open val backgroundImageRes: Int? = null,
    @DrawableRes open val subtitleIconRes: Int? = null
) {
    // Main card types
    object Main : CardThemeUiEntity(
        textColorRes = R.color.white,
        subtitleColorRes = R.color.white_70,
        toolbarTextCollapsedColorRes = R.color.black,
        toolbarCollapsedColorRes = R.color.white_50,
        backgroundColorRes = R.color.brand_blue
    )

    /**
     * Has the same colors as Main but a gradient drawable instead of no image, and it falls back
     * to the brand_blue background default.
     */
    object Open : CardThemeUiEntity(
        textColorRes = R.color.white,
        subtitleColorRes = R.color.white_70,
        toolbarTextCollapsedColorRes = R.color.black,
        toolbarCollapsedColorRes = R.color.white_50,
        backgroundImageRes = R.drawable.bg_blue_vertical_gradient
    )

    // Travel cards
    sealed class Travel(
        @ColorRes override val textColorRes: Int,
        @ColorRes override val subtitleColorRes: Int,
        @ColorRes override val toolbarTextCollapsedColorRes: Int,
        @ColorRes override val toolbarCollapsedColorRes: Int,
        @DrawableRes override val backgroundImageRes: Int?,
    ) : CardThemeUiEntity(
        textColorRes = textColorRes,
        subtitleColorRes = subtitleColorRes,
        toolbarTextCollapsedColorRes = toolbarTextCollapsedColorRes,
        toolbarCollapsedColorRes = toolbarCollapsedColorRes,
        backgroundImageRes = backgroundImageRes
    ) {
        /**
         * The parent redeclares all five values as overrides, so each tier picks its own colors.
         * The superclass constructor receives the same values, so reads through the base type and
         * through the override agree.
         */
        object Optimum : Travel(
            textColorRes = R.color.black,
            subtitleColorRes = R.color.black_50,
            toolbarTextCollapsedColorRes = R.color.black,
            toolbarCollapsedColorRes = R.color.white_50,
            backgroundImageRes = R.drawable.bg_travel_optimum
        )

        /**
         * Unlike Optimum and Base, this tier pairs white text with white_70 subtitle and white
         * collapsed toolbar text.
         */
        object Premium : Travel(
            textColorRes = R.color.white,
            subtitleColorRes = R.color.white_70,
            toolbarTextCollapsedColorRes = R.color.white,
            toolbarCollapsedColorRes = R.color.white_50,
            backgroundImageRes = R.drawable.bg_travel_premium
        )

        /**
         * Has the same colors as Optimum; only the drawable differs.
         */
        object Base : Travel(
            textColorRes = R.color.black,
            subtitleColorRes = R.color.black_50,
            toolbarTextCollapsedColorRes = R.color.black,
            toolbarCollapsedColorRes = R.color.white_50,
            backgroundImageRes = R.drawable.bg_travel_base
        )
    }

    // Lukoil cards
    sealed class Lukoil(
        @DrawableRes override val backgroundImageRes: Int?,
    ) : CardThemeUiEntity(
        textColorRes = R.color.white,
        subtitleColorRes = R.color.white_70,
        toolbarTextCollapsedColorRes = R.color.white,
        toolbarCollapsedColorRes = R.color.white_50,
        backgroundImageRes = backgroundImageRes
    ) {
        /**
         * In this family the parent fixes all four colors and each tier passes only a background
         * image, so a color change in the parent applies to all three tiers at once.
         */
        object Optimum : Lukoil(
            backgroundImageRes = R.drawable.bg_lukoil_optimum
        )

        object Premium : Lukoil(
            backgroundImageRes = R.drawable.bg_lukoil_premium
        )

        object Base : Lukoil(
            backgroundImageRes = R.drawable.bg_lukoil_base
        )
    }

    // Auto cards
    sealed class Auto(
        @DrawableRes override val backgroundImageRes: Int?,
    ) : CardThemeUiEntity(
        textColorRes = R.color.white,
        subtitleColorRes = R.color.white_70,
        toolbarTextCollapsedColorRes = R.color.black,
        toolbarCollapsedColorRes = R.color.white_50,
        backgroundImageRes = backgroundImageRes
    ) {
        /**
         * Follows the same fixed-color pattern, except that the collapsed toolbar text is black
         * even though the card text is white.
         */
        object Optimum : Auto(
            backgroundImageRes = R.drawable.bg_avtocard_optimum
        )

        object Premium : Auto(
            backgroundImageRes = R.drawable.bg_avtocard_premium
        )

        object Base : Auto(
            backgroundImageRes = R.drawable.bg_avtocard_base
        )
    }

    // Utair cards
    sealed class Utair(
        @DrawableRes override val backgroundImageRes: Int?,
    ) : CardThemeUiEntity(
        textColorRes = R.color.white,
        subtitleColorRes = R.color.white_70,
        toolbarTextCollapsedColorRes = R.color.white,
        toolbarCollapsedColorRes = R.color.white_50,
        backgroundImageRes = backgroundImageRes
    ) {
        /**
         * The fixed colors of this family match the first fixed-color family value for value; only
         * the drawables differ.
         */
        object Optimum : Utair(
            backgroundImageRes = R.drawable.bg_utair_optimum
        )

        object Premium : Utair(
            backgroundImageRes = R.drawable.bg_utair_premium
        )

        object Base : Utair(
            backgroundImageRes = R.drawable.bg_utair_base
        )
    }

    // Special cards
    object Aeroflot : CardThemeUiEntity(
        textColorRes = R.color.black,
        subtitleColorRes = R.color.black_50,
        toolbarTextCollapsedColorRes = R.color.black,
        toolbarCollapsedColorRes = R.color.white_50,
        backgroundImageRes = R.drawable.bg_aeroflot
    )

    /**
     * Like Main and Open, it has white card text but black collapsed toolbar text.
     */
    object GoodThings : CardThemeUiEntity(
        textColorRes = R.color.white,
        subtitleColorRes = R.color.white_70,
        toolbarTextCollapsedColorRes = R.color.black,
        toolbarCollapsedColorRes = R.color.white_50,
        backgroundImageRes = R.drawable.bg_good_deeds
    )

    /**
     * It is one of two themes with no image, and the only one that replaces the brand_blue
     * background default, here with indigo, so its look comes from the plain color alone.
     */
    object Private : CardThemeUiEntity(
        textColorRes = R.color.white,
        subtitleColorRes = R.color.white_70,
        toolbarTextCollapsedColorRes = R.color.white,
        toolbarCollapsedColorRes = R.color.white_50,
        backgroundColorRes = R.color.indigo
    )

    object Got : CardThemeUiEntity(
        textColorRes = R.color.white,
        subtitleColorRes = R.color.white_70,
        toolbarTextCollapsedColorRes = R.color.white,
        toolbarCollapsedColorRes = R.color.white_50,
        backgroundImageRes = R.drawable.bg_game_of_trone
    )

    /**
     * Like Travel, this family redeclares every value so its tiers set their own colors; its tiers
     * are Standard, Premium and Gold, with no Optimum or Base.
     */
    sealed class Rzd(
        @ColorRes override val textColorRes: Int,
        @ColorRes override val subtitleColorRes: Int,
        @ColorRes override val toolbarTextCollapsedColorRes: Int,
        @ColorRes override val toolbarCollapsedColorRes: Int,
        @DrawableRes override val backgroundImageRes: Int?,
    ) : CardThemeUiEntity(
        textColorRes = textColorRes,
        subtitleColorRes = subtitleColorRes,
        toolbarTextCollapsedColorRes = toolbarTextCollapsedColorRes,
        toolbarCollapsedColorRes = toolbarCollapsedColorRes,
        backgroundImageRes = backgroundImageRes
    ) {
        object Standard : Rzd(
            textColorRes = R.color.white,
            subtitleColorRes = R.color.white_70,
            toolbarTextCollapsedColorRes = R.color.white,
            toolbarCollapsedColorRes = R.color.white_50,
            backgroundImageRes = R.drawable.bg_rzd_standard
        )

        // Its values are identical to Travel.Premium, including the bg_travel_premium drawable, so
        // the two render alike but stay distinct objects, and an is Travel check does not match
        // this one.
        object Premium : Rzd(
            textColorRes = R.color.white,
            subtitleColorRes = R.color.white_70,
            toolbarTextCollapsedColorRes = R.color.white,
            toolbarCollapsedColorRes = R.color.white_50,
            backgroundImageRes = R.drawable.bg_travel_premium
        )

        // It is the only tier in this family with black text and black_50 subtitle.
        object Gold : Rzd(
            textColorRes = R.color.black,
            subtitleColorRes = R.color.black_50,
            toolbarTextCollapsedColorRes = R.color.black,
            toolbarCollapsedColorRes = R.color.white_50,
            backgroundImageRes = R.drawable.bg_rzd_gold
        )
    }

    // Virtual cards
    object SmartCard : CardThemeUiEntity(
        textColorRes = R.color.black,
        subtitleColorRes = R.color.black_50,
        toolbarTextCollapsedColorRes = R.color.black,
        toolbarCollapsedColorRes = R.color.white_50,
        backgroundImageRes = R.drawable.bg_digitalcard
    )
}
