/*
 * Defines the fixed set of actions shown on an accumulation's details screen, each a singleton
 * holding the drawable, text and theme color attributes that are passed to
 * BankProductActionUiEntity. Every action except Close keeps the default blue icon tint and
 * primary text color, while Close overrides both with the danger color attribute.
 */
package com.zalsavel.feature.accumulation.presentation.details.entitiy

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.zalsavel.feature.accumulation.R
import com.zalsavel.uicomponent.feature.bankproduct.entity.BankProductActionUiEntity

/**
 * Tint and text color are theme attribute ids, not color values, so they resolve against the
 * current theme; the defaults apply unless a subclass passes its own.
 */
sealed class AccumulationDetailsActionUiEntity(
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
    object OperationHistory : AccumulationDetailsActionUiEntity(
        iconRes = R.drawable.icon_40_history,
        textRes = R.string.accumulation_operation_history
    )

    object Rename : AccumulationDetailsActionUiEntity(
        iconRes = R.drawable.icon_40_edit,
        textRes = R.string.accumulation_rename
    )

    object About : AccumulationDetailsActionUiEntity(
        iconRes = R.drawable.icon_40_info,
        textRes = R.string.accumulation_more_info
    )

    object Privacy : AccumulationDetailsActionUiEntity(
        iconRes = R.drawable.icon_40_hide,
        textRes = R.string.privacy_title
    )

    object Requisites : AccumulationDetailsActionUiEntity(
        iconRes = R.drawable.icon_40_requisit,
        textRes = R.string.bank_product_details_requisites_link_title
    )

    object References : AccumulationDetailsActionUiEntity(
        iconRes = R.drawable.icon_40_doc_accepted,
        textRes = R.string.bank_product_details_reference_title
    )

    object IncreaseRate : AccumulationDetailsActionUiEntity(
        iconRes = R.drawable.icon_40_percent,
        textRes = R.string.increase_rate_title
    )

    /**
     * Only action that sets both color attributes, so its icon and label render in the danger
     * color.
     */
    object Close : AccumulationDetailsActionUiEntity(
        iconRes = R.drawable.icon_40_close_red,
        iconTintAttr = R.attr.color_text_danger,
        textRes = R.string.account_button_close,
        textColorAttr = R.attr.color_text_danger
    )
}
