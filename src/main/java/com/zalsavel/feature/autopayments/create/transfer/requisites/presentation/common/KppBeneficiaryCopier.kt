/*
 * Revalidates two optional recipient inputs in one copy: KPP against its mask with the validity
 * flag fixed to true, and the beneficiary name through copyValidated with its own mask string.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.copyValidatedWithMask

internal class KppBeneficiaryCopier(
    private val kppMask: String,
    private val beneficiaryNameMask: String
) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {

    /**
     * The safe calls leave a null kpp or beneficiaryName as null, so recipients without these
     * fields pass through with no change to them.
     */
    override fun invoke(recipient: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient =
        recipient.copy(
            kpp = recipient.kpp?.copyValidatedWithMask(kppMask, true),
            beneficiaryName = recipient.beneficiaryName?.copyValidated(beneficiaryNameMask)
        )
}
