/*
 * Converts SmsInfo, SmsInfoItem and Card domain data into the UI entities of the SMS-info screens.
 * Fee text is built through ResourceReader by two formatters, because the single-card screen and
 * the card list use different string templates. CardUiEntity carries a tariffLink and a currency,
 * which match the extra parameters that SmsInfo.toUiEntity takes alongside the user's phone. The
 * list mapper branches on status, and the boolean useFreePush changes only the wording of the
 * status.
 */
@file:JvmName("UiEntityMappersKt")

package com.zalsavel.feature.smsinfo.common.presentation.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.notifications.SmsInfo
import com.zalsavel.domain.entity.notifications.SmsInfoFee
import com.zalsavel.domain.entity.notifications.SmsInfoStatus
import com.zalsavel.feature.R
import com.zalsavel.feature.smsinfo.activation.presentation.entity.CardUiEntity
import com.zalsavel.feature.smsinfo.activation.presentation.entity.SmsInfoUiEntity
import com.zalsavel.feature.smsinfo.allcards.domain.entity.SmsInfoItem
import com.zalsavel.feature.smsinfo.allcards.presentation.entity.SmsInfoItemUiEntity
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.money.format
import com.zalsavel.library.phone.formatHiddenPhone
import com.zalsavel.library.phone.isHiddenPhone
import com.zalsavel.library.phone.toHiddenPhone
import com.zalsavel.library.resources.ResourceReader

/**
 * Card-screen fee text is null when no fee is known. The Fixed and Unknown templates also receive
 * the literal "tariffs" as an extra format argument.
 */
private fun SmsInfo.formatSmsInfoFee(
    resourceReader: ResourceReader
): String? {
    return when (val fee = infoFee) {
        null -> null
        is SmsInfoFee.Fixed -> resourceReader.getString(
            R.string.notifications_card_fee_template,
            fee.text,
            "tariffs"
        )
        is SmsInfoFee.Free -> resourceReader.getString(R.string.notifications_fee_free)
        is SmsInfoFee.Unknown -> resourceReader.getString(
            R.string.notifications_card_fee_by_tariffs, "tariffs"
        )
    }
}

/**
 * List counterpart of formatSmsInfoFee. It handles null and Free the same way, but Fixed and
 * Unknown use shorter templates that take no "tariffs" argument.
 */
private fun SmsInfoItem.formatSmsInfoItemFee(
    resourceReader: ResourceReader
): String? {
    return when (val fee = this.infoFee) {
        null -> null
        is SmsInfoFee.Fixed -> resourceReader.getString(
            R.string.notifications_fee_template,
            fee.text
        )
        is SmsInfoFee.Free -> resourceReader.getString(R.string.notifications_fee_free)
        is SmsInfoFee.Unknown -> resourceReader.getString(R.string.notifications_fee_by_tariffs)
    }
}

/**
 * The currency is found by passing the enum name of the card's currency to fromCode as a code, so
 * every card currency name must be a code that fromCode accepts.
 */
fun Card.toUiEntity() = CardUiEntity(
    bankProductId = bankProductId,
    cardId = cardId,
    cardName = title,
    cardFullImageUrl = cardFullImageUrl,
    number = cardNumberPart,
    smallIconRes = paymentSystem.smallIconRes,
    tariffLink = tariff.url,
    currency = Money.Currency.fromCode(currency.name)
)

/**
 * The stored phone is shown only while the status is ACTIVE. When it is inactive, or the phone is
 * null, userPhone is shown instead. The price is produced only for a non-null fee, which is
 * converted to Long and wrapped as Money in the given currency.
 */
fun SmsInfo.toUiEntity(
    resourceReader: ResourceReader,
    userPhone: String,
    tariffLink: String?,
    currency: Money.Currency
) = SmsInfoUiEntity(
    phone = (phone?.takeIf { status == SmsInfoStatus.ACTIVE } ?: userPhone).let {
        // The number is always masked before display. An already hidden number is only formatted,
        // and any other number is hidden first.
        if (it.isHiddenPhone()) it.formatHiddenPhone() else it.toHiddenPhone().formatHiddenPhone()
    },
    isEnabled = status == SmsInfoStatus.ACTIVE,
    price = fee?.let { resourceReader.getString(R.string.notifications_price, Money(it.toLong(), currency).format()) },
    feeText = formatSmsInfoFee(resourceReader),
    tariffLink = tariffLink,
    offerLink = "https://online.bank.example/Content/doc/SMSInfo_Oferta.pdf"
)

/**
 * The when has no else branch, so it covers every SmsInfoStatus value. The variants differ in
 * which card fields they keep.
 */
fun SmsInfoItem.toUiEntity(
    useFreePush: Boolean,
    resourceReader: ResourceReader
): SmsInfoItemUiEntity = when (status) {
    // Only the active variant carries fee text, and its status uses the success colour.
    SmsInfoStatus.ACTIVE -> SmsInfoItemUiEntity.Activated(
        bankProductId = bankProductId,
        cardFullImageUrl = cardFullImageUrl,
        smallIconRes = smallIconRes,
        cardName = cardName,
        maskCardNum = maskCardNum,
        phoneNumber = phoneNumber,
        feeText = formatSmsInfoItemFee(resourceReader),
        statusRes = R.string.notifications_unknown_item_status_active,
        statusColorAttrRes = R.attr.color_text_success
    )

    // Inactive items keep the phone but drop the fee. With useFreePush, they show the free-push
    // wording for the status.
    SmsInfoStatus.INACTIVE -> SmsInfoItemUiEntity.Unactivated(
        bankProductId = bankProductId,
        cardFullImageUrl = cardFullImageUrl,
        smallIconRes = smallIconRes,
        cardName = cardName,
        maskCardNum = maskCardNum,
        phoneNumber = phoneNumber,
        statusRes = if (useFreePush) {
            R.string.notifications_free_push_item_status_inactive
        } else {
            R.string.notifications_item_status_inactive
        },
        statusColorAttrRes = R.attr.color_text_secondary
    )

    // Error items carry only the card's identity and image, with no phone, fee, status text or
    // colour.
    SmsInfoStatus.ERROR -> SmsInfoItemUiEntity.Error(
        bankProductId = bankProductId,
        cardFullImageUrl = cardFullImageUrl,
        smallIconRes = smallIconRes,
        cardName = cardName,
        maskCardNum = maskCardNum
    )

    // Undefined status yields a stub that has status text and colour but no phone or fee.
    SmsInfoStatus.UNDEFINED -> SmsInfoItemUiEntity.Stub(
        bankProductId = bankProductId,
        cardFullImageUrl = cardFullImageUrl,
        smallIconRes = smallIconRes,
        cardName = cardName,
        maskCardNum = maskCardNum,
        statusRes = if (useFreePush) {
            R.string.notifications_free_push_with_undefined_status
        } else {
            R.string.notifications_undefined
        },
        statusColorAttrRes = R.attr.color_text_secondary
    )
}
