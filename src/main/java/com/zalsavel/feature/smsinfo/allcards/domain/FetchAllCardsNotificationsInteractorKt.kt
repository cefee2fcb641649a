/*
 * Converts one SmsInfo and its card into a display item and picks which phone to show in masked
 * form.
 */
@file:JvmName("FetchAllCardsNotificationsInteractorKt")

package com.zalsavel.feature.smsinfo.allcards.domain

import com.zalsavel.domain.entity.notifications.SmsInfo
import com.zalsavel.domain.entity.notifications.SmsInfoStatus
import com.zalsavel.feature.smsinfo.allcards.domain.entity.SmsInfoItem
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.phone.formatHiddenPhone
import com.zalsavel.library.phone.isHiddenPhone
import com.zalsavel.library.phone.toHiddenPhone

/**
 * The notification's phone is used only when it is present and the status is ACTIVE. Otherwise the
 * profile phone is shown, so an inactive notification that carries a phone still displays the
 * profile number.
 */
fun SmsInfo.mapToSmsInfoItem(
    card: Card,
    userPhoneFromProfile: String
): SmsInfoItem = SmsInfoItem(
    cardFullImageUrl = card.cardFullImageUrl,
    smallIconRes = card.paymentSystem.smallIconRes,
    cardName = card.title,
    maskCardNum = card.cardNumberPart,
    bankProductId = card.bankProductId,
    phoneNumber = phone
        ?.takeIf { status == SmsInfoStatus.ACTIVE }
        .let { phoneFromNotification ->
            phoneFromNotification ?: userPhoneFromProfile
        }
        .let { userPhone ->
            when (userPhone.isHiddenPhone()) {
                // A phone already in hidden form is only formatted, while any other phone is
                // hidden first, so both branches end in formatHiddenPhone.
                true -> userPhone.formatHiddenPhone()
                false -> userPhone.toHiddenPhone().formatHiddenPhone()
            }
        },
    status = status,
    infoFee = infoFee
)
