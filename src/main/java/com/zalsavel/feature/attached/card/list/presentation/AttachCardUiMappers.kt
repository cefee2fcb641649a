package com.zalsavel.feature.attached.card.list.presentation

import com.zalsavel.feature.attached.card.info.presentation.BankDesignUiEntity
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard

/** The card as the attached cards widget shows it: the payment system's icon, the bank's colours. */
internal fun AttachedCard.toAttachCardUiEntity() = AttachCardUiEntity(
    id = cardId,
    title = title,
    maskCardNum = maskCardNum,
    bigIconRes = paymentSystem.bigIconRes,
    bankDesignUiEntity = bankDesign?.run { BankDesignUiEntity(bgColorInt, textColorInt, bankLogoUrl) },
)
