/*
 * Holds display values for an attached card; create copies the title and the rename permission
 * from its restrictions and maps any bank design to a BankDesignUiEntity.
 */
package com.zalsavel.feature.attached.card.info.presentation

import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard

internal data class AttachCardInfoUiEntity(
    val title: String,
    val renameAllowed: Boolean,
    val bankDesignUiEntity: BankDesignUiEntity?
) {

    companion object {

        fun create(attachedCard: AttachedCard): AttachCardInfoUiEntity {
            // When the card has no bank design, bankDesignUiEntity is null rather than a default
            // design.
            val bankDesign = attachedCard.bankDesign?.run {
                BankDesignUiEntity(bgColorInt, textColorInt, bankLogoUrl)
            }

            return AttachCardInfoUiEntity(
                attachedCard.title,
                attachedCard.restrictions.isRenameAllowed(),
                bankDesign
            )
        }
    }

}
