/*
 * Applies the KPP and beneficiary name revalidation to the whole scheme in one step, passing a
 * KppBeneficiaryCopier built from both masks to copySchemeRecipientState.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeRecipientState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class KppBeneficiaryReducer(
    private val kppMask: String,
    private val beneficiaryNameMask: String
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity =
        scheme.copySchemeRecipientState(KppBeneficiaryCopier(kppMask, beneficiaryNameMask))
}
