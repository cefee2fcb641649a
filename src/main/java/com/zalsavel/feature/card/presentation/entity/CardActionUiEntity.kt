/*
 * Defines the fixed set of card actions. Each action carries its icon, label string and colors as
 * Android resource ids. Every case is built through one sealed parent that forwards these values
 * to BankProductActionUiEntity, so a card action can be used wherever that base action type is
 * expected. Most cases are stateless singleton objects. Only InviteFriend and ConvertToSalaryCard
 * are data classes, because their badge text can differ per instance. Several actions share an
 * icon and differ only by label: Tariff and TariffAndCardDetails, GracePeriodAndDebt and Debt, and
 * Block and Unblock.
 */
package com.zalsavel.feature.card.presentation.entity

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalsavel.design.kit.components.controls.InfoState
import com.zalsavel.feature.presentation.R
import com.zalsavel.library.resources.TextResource
import com.zalsavel.uicomponent.feature.bankproduct.entity.BankProductActionUiEntity

/**
 * The icon and text are required resource ids, while the icon tint defaults to
 * R.attr.color_bg_blue, the text color to R.attr.color_text_primary and the badge to null. Every
 * argument is handed unchanged to the BankProductActionUiEntity constructor. Only Block and
 * Unblock override the colors, setting both tint and text to R.attr.color_text_danger.
 * InviteFriend and ConvertToSalaryCard derive the badge from badgeText: null gives no badge, while
 * a TextResource is wrapped as InfoState(it). The badge is declared as an override val, so the
 * value passed here overrides the parent's badge property.
 */
sealed class CardActionUiEntity(
    @DrawableRes iconRes: Int,
    @AttrRes iconTintAttr: Int = R.attr.color_bg_blue,
    @StringRes textRes: Int,
    @AttrRes textColorAttr: Int = R.attr.color_text_primary,
    override val badge: InfoState? = null,
) : BankProductActionUiEntity(
    iconRes = iconRes,
    iconTintAttr = iconTintAttr,
    textRes = textRes,
    textColorAttr = textColorAttr,
    badge = badge,
) {

    // region History
    object History : CardActionUiEntity(
        iconRes = R.drawable.icon_history_48dp,
        textRes = R.string.bank_product_details_link_history_title,
    )
    // endregion
    // region Loyalty
    object Loyalty : CardActionUiEntity(
        iconRes = R.drawable.icon_bonuses_48dp,
        textRes = R.string.card_loyalty_link_title,
    )
    // endregion
    // region AvailableDocuments
    object AvailableDocuments : CardActionUiEntity(
        iconRes = R.drawable.icon_document_48dp,
        textRes = R.string.card_documents_link_title,
    )
    // endregion
    // region TariffAndCardDetails
    object TariffAndCardDetails : CardActionUiEntity(
        iconRes = R.drawable.icon_information_48dp,
        textRes = R.string.card_tariff_and_card_details_link_title,
    )
    // endregion
    // region Tariff
    object Tariff : CardActionUiEntity(
        iconRes = R.drawable.icon_information_48dp,
        textRes = R.string.card_tariff_link_title,
    )
    // endregion
    data class InviteFriend(
        val badgeText: TextResource?,
    ) : CardActionUiEntity(
        iconRes = R.drawable.icon_invite_friend,
        textRes = R.string.bank_product_invite_friend_title,
        badge = badgeText?.let { InfoState(it) },
    )
    // region Requisites
    object Requisites : CardActionUiEntity(
        iconRes = R.drawable.icon_tariff_48dp,
        textRes = R.string.bank_product_details_requisites_link_title,
    )
    // endregion
    // region SmsInfo
    object SmsInfo : CardActionUiEntity(
        iconRes = R.drawable.icon_sms_48dp,
        textRes = R.string.bank_product_details_link_notifications_title,
    )
    // endregion
    // region ChangePin
    object ChangePin : CardActionUiEntity(
        iconRes = R.drawable.icon_key_48dp,
        textRes = R.string.card_change_pin_link_title,
    )
    // endregion
    // region Rename
    object Rename : CardActionUiEntity(
        iconRes = R.drawable.icon_pencil_48dp,
        textRes = R.string.card_rename_link_title,
    )
    // endregion
    // region Reissue
    object Reissue : CardActionUiEntity(
        iconRes = R.drawable.icon_wallet_two_arrows_48dp,
        textRes = R.string.card_reissue_link_title,
    )
    // endregion
    // region CloseCard
    object CloseCard : CardActionUiEntity(
        iconRes = R.drawable.icon_close_card_48dp,
        textRes = R.string.card_close_title,
    )
    // endregion
    // region Block
    object Block : CardActionUiEntity(
        iconRes = R.drawable.icon_lock_48dp,
        iconTintAttr = R.attr.color_text_danger,
        textRes = R.string.card_dialog_block_title,
        textColorAttr = R.attr.color_text_danger,
    )
    // endregion
    // region Unblock
    object Unblock : CardActionUiEntity(
        iconRes = R.drawable.icon_lock_48dp,
        iconTintAttr = R.attr.color_text_danger,
        textRes = R.string.card_unblock_title,
        textColorAttr = R.attr.color_text_danger,
    )
    // endregion
    // region RefinanceCredit
    object Refinance : CardActionUiEntity(
        iconRes = R.drawable.icon_credit_card_refinance_48dp,
        textRes = R.string.credit_card_refinance_title,
    )
    // endregion
    // region Limits
    object Limits : CardActionUiEntity(
        iconRes = R.drawable.icon_card_limits_48dp,
        textRes = R.string.card_limits_link_title,
    )
    // endregion
    // region Insurance
    object Insurance : CardActionUiEntity(
        iconRes = R.drawable.icon_insurance_shield_blue,
        textRes = R.string.card_insurance_title,
    )
    // endregion
    // region GracePeriodAndDebt
    object GracePeriodAndDebt : CardActionUiEntity(
        iconRes = R.drawable.ico_getmoney,
        textRes = R.string.bank_product_grace_period_and_debt,
    )
    // endregion
    // region Debt
    object Debt : CardActionUiEntity(
        iconRes = R.drawable.ico_getmoney,
        textRes = R.string.bank_product_debt,
    )
    // endregion
    // region AdditionalCard
    object AdditionalCard : CardActionUiEntity(
        iconRes = R.drawable.icon_additional_virtual_card,
        textRes = R.string.card_addition_card_title,
    )
    // endregion
    // region Privacy
    object Privacy : CardActionUiEntity(
        iconRes = R.drawable.icon_privacy_48dp,
        textRes = R.string.card_privacy_link_title,
    )
    // endregion
    // region Privilege
    object Privilege : CardActionUiEntity(
        iconRes = R.drawable.icon_card_privilege,
        textRes = R.string.card_privilege_link_title,
    )
    // endregion
    // region ConvertToSalaryCard
    data class ConvertToSalaryCard(
        val badgeText: TextResource?,
    ) : CardActionUiEntity(
        iconRes = R.drawable.icon_40_bank,
        textRes = R.string.card_convert_to_salary,
        badge = badgeText?.let { InfoState(it) },
    )
    // endregion
}
