/*
 * Defines fixed display presets for a subheader. Each entry sets the start text style and colour,
 * which texts and arrows are shown, whether the loading placeholder appears, and the background
 * and end-text colour attributes. The state extension copies one entry's values onto the view
 * model, so a caller picks a mode instead of setting each property.
 */
package com.zalsavel.design.kit.components.subheader

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.zalsavel.design.kit.R

/**
 * The AttrRes parameters are theme attributes that the view resolves to colours.
 * startTextAppearanceAttrRes holds a style resource that is applied directly as a text appearance.
 */
enum class SubheaderMode(
    @StyleRes val startTextAppearanceAttrRes: Int,
    @AttrRes val colorStartTextAttr: Int,
    val startTextVisibility: Boolean,
    val endTextVisibility: Boolean,
    val startArrowVisibility: Boolean,
    val endArrowVisibility: Boolean,
    val loadingIsVisible: Boolean,
    @AttrRes val colorBackgroundAttr: Int,
    @AttrRes val textEndColorAttr: Int
) {
    /**
     * Shows the start arrow and both texts, with no end arrow.
     */
    START_ARROW(
        startTextAppearanceAttrRes = R.style.TextAppearance_Openbank_BodyM,
        colorStartTextAttr = R.attr.color_text_secondary,
        startTextVisibility = true,
        endTextVisibility = true,
        startArrowVisibility = true,
        endArrowVisibility = false,
        loadingIsVisible = false,
        colorBackgroundAttr = R.attr.color_bg_primary,
        textEndColorAttr = R.attr.color_text_clickable
    ),
    /**
     * Shows the start text and the end arrow. The end text stays hidden even when textEnd is set.
     */
    END_ARROW(
        startTextAppearanceAttrRes = R.style.TextAppearance_Openbank_BodyM,
        colorStartTextAttr = R.attr.color_text_secondary,
        startTextVisibility = true,
        endTextVisibility = false,
        startArrowVisibility = false,
        endArrowVisibility = true,
        loadingIsVisible = false,
        colorBackgroundAttr = R.attr.color_bg_primary,
        textEndColorAttr = R.attr.color_text_clickable
    ),
    /**
     * Shows both texts and no arrows. Only this entry styles the start text with BodyN and the
     * primary text colour; every other entry uses BodyM and the secondary colour.
     */
    TWO_TEXTS(
        startTextAppearanceAttrRes = R.style.TextAppearance_Openbank_BodyN,
        colorStartTextAttr = R.attr.color_text_primary,
        startTextVisibility = true,
        endTextVisibility = true,
        startArrowVisibility = false,
        endArrowVisibility = false,
        loadingIsVisible = false,
        colorBackgroundAttr = R.attr.color_bg_primary,
        textEndColorAttr = R.attr.color_text_clickable
    ),
    /**
     * Shows only the start text.
     */
    TITLE(
        startTextAppearanceAttrRes = R.style.TextAppearance_Openbank_BodyM,
        colorStartTextAttr = R.attr.color_text_secondary,
        startTextVisibility = true,
        endTextVisibility = false,
        startArrowVisibility = false,
        endArrowVisibility = false,
        loadingIsVisible = false,
        colorBackgroundAttr = R.attr.color_bg_primary,
        textEndColorAttr = R.attr.color_text_clickable
    ),
    /**
     * Hides both texts and both arrows and shows the skeleton placeholder. SubheaderView starts
     * its animation when the placeholder becomes visible.
     */
    LOADING(
        startTextAppearanceAttrRes = R.style.TextAppearance_Openbank_BodyM,
        colorStartTextAttr = R.attr.color_text_secondary,
        startTextVisibility = false,
        endTextVisibility = false,
        startArrowVisibility = false,
        endArrowVisibility = false,
        loadingIsVisible = true,
        colorBackgroundAttr = R.attr.color_bg_primary,
        textEndColorAttr = R.attr.color_text_clickable
    )
}
