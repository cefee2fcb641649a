/*
 * Holds the card header fields for attached card details. create copies the title, expiry month
 * and year, and masked number from an AttachedCard.
 */
package com.zalsavel.feature.attached.card.details.presentation.model

import com.zalsavel.feature.attached.card.info.presentation.BankDesignUiEntity
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard

data class AttachedCardDetailsUiEntity(
    val title: String,
    val expYear: String,
    val expMonth: String,
    val maskCardNum: String,
    val bankDesignUiEntity: BankDesignUiEntity? = null,
) {
    companion object {
        fun create(attachedCard: AttachedCard) = AttachedCardDetailsUiEntity(
            title = attachedCard.title,
            expYear = attachedCard.expYear,
            expMonth = attachedCard.expMonth,
            maskCardNum = attachedCard.maskCardNum,
            bankDesignUiEntity = attachedCard.bankDesign?.let {
                // This is built only when bankDesign is non-null. Otherwise bankDesignUiEntity is
                // null, which matches the constructor default.
                BankDesignUiEntity(
                    bgColorInt = it.bgColorInt,
                    textColorInt = it.textColorInt,
                    bankLogoUrl = it.bankLogoUrl,
                )
            },
        )
    }
}
