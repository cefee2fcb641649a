/*
 * Defines the fixed set of actions on an account's details screen, each a singleton that passes an
 * icon, an icon tint attribute, a label and a text color attribute up to
 * BankProductActionUiEntity.
 */
package com.zalsavel.feature.account.presentation.entity

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.zalsavel.feature.account.R
import com.zalsavel.uicomponent.feature.bankproduct.entity.BankProductActionUiEntity

/**
 * About, Requisites, Privacy and Statement name only iconRes and textRes, so they keep the blue
 * icon tint and primary text color defaults.
 */
sealed class AccountDetailsActionUiEntity(
    @DrawableRes iconRes: Int,
    @AttrRes iconTintAttr: Int = R.attr.color_bg_blue,
    @StringRes textRes: Int,
    @AttrRes textColorAttr: Int = R.attr.color_text_primary
) : BankProductActionUiEntity(iconRes, iconTintAttr, textRes, textColorAttr) {

    object About :
        AccountDetailsActionUiEntity(R.drawable.icon_information_48dp, textRes = R.string.account_more_info)

    object Requisites : AccountDetailsActionUiEntity(
        R.drawable.icon_tariff_48dp,
        textRes = R.string.bank_product_details_requisites_link_title
    )

    object Privacy : AccountDetailsActionUiEntity(R.drawable.icon_privacy_48dp, textRes = R.string.privacy_title)

    object Statement : AccountDetailsActionUiEntity(
        R.drawable.icon_references_48dp,
        textRes = R.string.bank_product_details_reference_title
    )

    /**
     * The arguments are positional, so both the icon tint and the text color take the danger
     * attribute instead of the defaults.
     */
    object Close : AccountDetailsActionUiEntity(
        R.drawable.icon_close_circle_48dp,
        R.attr.color_text_danger,
        R.string.account_button_close,
        R.attr.color_text_danger
    )
}
