/*
 * A reducer over the scheme, built from the raw kpp input and the beneficiary name text. It
 * rewrites only the recipient part, through copySchemeRecipientState, so that both fields hold
 * validated copies of these values.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeRecipientState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.copyValidatedWithMask

/**
 * A kpp counts as filled only when its text, with spaces removed, is exactly this many characters
 * long.
 */
private const val KPP_LENGTH = 9

/**
 * [ViewState]-reducer, который запускает валидацию полей kpp и beneficiaryName
 * в [RequisitesSchemeUiEntity.Recipient].
 */
internal class SchemeRecipientReducer(
    private val kppMask: String,
    private val beneficiaryNameValue: String
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(
        scheme: RequisitesSchemeUiEntity
    ): RequisitesSchemeUiEntity {
        return scheme.copySchemeRecipientState {
            it.run {
            // For example, the kppMask "1234 56789" becomes "123456789", which has 9 characters,
            // so isMaskFilled is true. The mask "1234 5" gives 5 characters and false. A null kpp
            // or beneficiaryName stays null and is not validated.
            copy(
                kpp = kpp?.copyValidatedWithMask(
                    text = kppMask.replace(" ", ""),
                    isMaskFilled = kppMask.replace(" ", "").length == KPP_LENGTH
                ),
                beneficiaryName = beneficiaryName?.copyValidated(
                    text = beneficiaryNameValue
                )
            )
            }
        }
    }
}
