/*
 * Defines the fixed set of actions the deposit details screen can offer, each a singleton pairing
 * an icon and label with tint and text colour attributes, all passed up to
 * BankProductActionUiEntity.
 */
package com.zalsavel.feature.depositdetails.presentation.details.entity

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalsavel.feature.depositdetails.R
import com.zalsavel.uicomponent.feature.bankproduct.entity.BankProductActionUiEntity

/**
 * Tint defaults to color_bg_blue and text colour to color_text_primary, so most subclasses supply
 * only an icon and a label.
 */
sealed class DepositDetailsActionUiEntity(
    @DrawableRes iconRes: Int,
    @AttrRes iconTintAttr: Int = R.attr.color_bg_blue,
    @StringRes textRes: Int,
    @AttrRes textColorAttr: Int = R.attr.color_text_primary
) : BankProductActionUiEntity(
    iconRes = iconRes,
    iconTintAttr = iconTintAttr,
    textRes = textRes,
    textColorAttr = textColorAttr
) {

    /**
     * Objects rather than data classes, so each action is a single instance compared by identity,
     * and a when over this sealed type needs no else branch.
     */
    object Requisites : DepositDetailsActionUiEntity(
        iconRes = R.drawable.icon_tariff_48dp,
        textRes = R.string.bank_product_details_requisites_link_title
    )

    object Statement : DepositDetailsActionUiEntity(
        iconRes = R.drawable.icon_references_48dp,
        textRes = R.string.bank_product_details_reference_title
    )

    object About : DepositDetailsActionUiEntity(
        iconRes = R.drawable.icon_information_48dp,
        textRes = R.string.deposit_tariff_title
    )

    object Privacy : DepositDetailsActionUiEntity(
        iconRes = R.drawable.icon_privacy_48dp,
        textRes = R.string.privacy_title
    )

    /**
     * Close is the only action that overrides both defaults, drawing its icon and text in
     * color_text_danger.
     */
    object Close : DepositDetailsActionUiEntity(
        iconRes = R.drawable.icon_close_circle_48dp,
        iconTintAttr = R.attr.color_text_danger,
        textRes = R.string.deposit_close_title,
        textColorAttr = R.attr.color_text_danger
    )
}
