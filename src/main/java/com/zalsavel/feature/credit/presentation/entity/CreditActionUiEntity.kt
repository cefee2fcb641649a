/*
 * Defines the fixed set of actions offered for a credit, each a singleton that passes an icon, a
 * title string, colour attributes and an enabled flag up to BankProductActionUiEntity. Because the
 * class is sealed, a when over it can cover every action without an else branch.
 */
package com.zalsavel.feature.credit.presentation.entity

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalsavel.feature.credit.R
import com.zalsavel.uicomponent.feature.bankproduct.entity.BankProductActionUiEntity

/**
 * Defaults give a blue icon tint, primary text colour and enabled state, and only RenameDisabled
 * overrides any of them.
 */
sealed class CreditActionUiEntity(
    @DrawableRes iconRes: Int,
    @AttrRes iconTintAttr: Int = R.attr.color_bg_blue,
    @StringRes textRes: Int,
    @AttrRes textColorAttr: Int = R.attr.color_text_primary,
    enabled: Boolean = true
) : BankProductActionUiEntity(
    iconRes = iconRes,
    iconTintAttr = iconTintAttr,
    textRes = textRes,
    textColorAttr = textColorAttr,
    enabled = enabled
) {
    object Requisites : CreditActionUiEntity(
        iconRes = R.drawable.icon_credit_menu_requisit_48dp,
        textRes = R.string.bank_product_details_requisites_link_title
    )
    object Tariff : CreditActionUiEntity(
        iconRes = R.drawable.icon_credit_menu_info_48dp,
        textRes = R.string.credit_more_info_title
    )
    object AvailableDocuments : CreditActionUiEntity(
        iconRes = R.drawable.icon_credit_menu_document_48p,
        textRes = R.string.card_documents_link_title
    )
    object Faq : CreditActionUiEntity(
        iconRes = R.drawable.icon_credit_menu_faq_48dp,
        textRes = R.string.credit_faq_action_title
    )
    object Archive : CreditActionUiEntity(
        iconRes = R.drawable.icon_credit_menu_archive_48dp,
        textRes = R.string.credit_archive_action_title
    )
    object Rename : CreditActionUiEntity(
        iconRes = R.drawable.icon_pencil_48dp,
        textRes = R.string.credit_rename_action_title
    )
    /**
     * Keeps Rename's icon and title but tints both with the secondary text colour and sets enabled
     * to false, so it is a separate entry from Rename.
     */
    object RenameDisabled : CreditActionUiEntity(
        iconRes = R.drawable.icon_pencil_48dp,
        iconTintAttr = R.attr.color_text_secondary,
        textRes = R.string.credit_rename_action_title,
        textColorAttr = R.attr.color_text_secondary,
        enabled = false
    )
    object OperationHistory : CreditActionUiEntity(
        iconRes = R.drawable.icon_credit_menu_history_48dp,
        textRes = R.string.bank_product_details_link_history_title
    )
    object Insurance : CreditActionUiEntity(
        iconRes = R.drawable.icon_credit_menu_insurance_48dp,
        textRes = R.string.credit_insurance_action_title
    )
    /**
     * Unlike the other actions, this one uses a 40dp send-money icon rather than a 48dp credit
     * menu icon.
     */
    object RepaymentAccounts : CreditActionUiEntity(
        iconRes = R.drawable.icon_40_send_money,
        textRes = R.string.credit_repayment_account_action_title
    )
    object PaymentsSchedule : CreditActionUiEntity(
        iconRes = R.drawable.icon_credit_menu_calendar_48dp,
        textRes = R.string.payments_schedule_screen_title
    )
}
